/*
 * Binds the layout R.layout.fragment_settings to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up eleven child views by ID and stores them, with the
 * ScrollView root, in a new instance whose fields are all final. Callers reach the buttons, the
 * language RadioGroup and its container through the public fields, and get the view to display
 * from getRoot. bind can also be called directly on a tree inflated elsewhere. Either way it fails
 * at once with a NullPointerException naming the first ID it cannot find.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Private; getRoot is its only accessor, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonChangeEmail;

  @NonNull
  public final Button buttonChangePassword;

  @NonNull
  public final Button buttonChangePhone;

  @NonNull
  public final RadioButton buttonEnglish;

  /**
   * Typed as AppCompatButton rather than Button, so the view with this ID must be an
   * AppCompatButton or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton buttonLogout;

  @NonNull
  public final Button buttonResetAuth;

  @NonNull
  public final Button buttonSelectCompany;

  @NonNull
  public final Button buttonSetAuth;

  @NonNull
  public final RadioButton buttonSpanish;

  @NonNull
  public final RadioGroup buttonsLanguage;

  @NonNull
  public final LinearLayout layoutChooseLanguage;

  /**
   * Private, so instances come only from bind, which has already checked every view for null; the
   * constructor itself checks nothing.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull Button buttonChangeEmail,
      @NonNull Button buttonChangePassword, @NonNull Button buttonChangePhone,
      @NonNull RadioButton buttonEnglish, @NonNull AppCompatButton buttonLogout,
      @NonNull Button buttonResetAuth, @NonNull Button buttonSelectCompany,
      @NonNull Button buttonSetAuth, @NonNull RadioButton buttonSpanish,
      @NonNull RadioGroup buttonsLanguage, @NonNull LinearLayout layoutChooseLanguage) {
    this.rootView = rootView;
    this.buttonChangeEmail = buttonChangeEmail;
    this.buttonChangePassword = buttonChangePassword;
    this.buttonChangePhone = buttonChangePhone;
    this.buttonEnglish = buttonEnglish;
    this.buttonLogout = buttonLogout;
    this.buttonResetAuth = buttonResetAuth;
    this.buttonSelectCompany = buttonSelectCompany;
    this.buttonSetAuth = buttonSetAuth;
    this.buttonSpanish = buttonSpanish;
    this.buttonsLanguage = buttonsLanguage;
    this.layoutChooseLanguage = layoutChooseLanguage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With true, LayoutInflater.inflate returns
    // the parent instead of the layout's root, and bind needs the root. Passing parent still gives
    // the root layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, with id still holding the
    // ID that failed. Only when all eleven lookups succeed does the return inside run. For
    // example, if the layout has no buttonLogout, the first four lookups pass and id becomes
    // R.id.buttonLogout. The break then skips the remaining six, and the message names
    // buttonLogout.
    missingId: {
      id = R.id.buttonChangeEmail;
      Button buttonChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeEmail == null) {
        break missingId;
      }

      id = R.id.buttonChangePassword;
      Button buttonChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePassword == null) {
        break missingId;
      }

      id = R.id.buttonChangePhone;
      Button buttonChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePhone == null) {
        break missingId;
      }

      id = R.id.buttonEnglish;
      RadioButton buttonEnglish = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnglish == null) {
        break missingId;
      }

      id = R.id.buttonLogout;
      AppCompatButton buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.buttonResetAuth;
      Button buttonResetAuth = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetAuth == null) {
        break missingId;
      }

      id = R.id.buttonSelectCompany;
      Button buttonSelectCompany = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectCompany == null) {
        break missingId;
      }

      id = R.id.buttonSetAuth;
      Button buttonSetAuth = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetAuth == null) {
        break missingId;
      }

      id = R.id.buttonSpanish;
      RadioButton buttonSpanish = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpanish == null) {
        break missingId;
      }

      id = R.id.buttonsLanguage;
      RadioGroup buttonsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLanguage == null) {
        break missingId;
      }

      id = R.id.layoutChooseLanguage;
      LinearLayout layoutChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseLanguage == null) {
        break missingId;
      }

      // Assumes fragment_settings has a ScrollView at its top; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentSettingsBinding((ScrollView) rootView, buttonChangeEmail,
          buttonChangePassword, buttonChangePhone, buttonEnglish, buttonLogout, buttonResetAuth,
          buttonSelectCompany, buttonSetAuth, buttonSpanish, buttonsLanguage, layoutChooseLanguage);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time instead of later, when a field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
