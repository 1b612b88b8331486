/*
 * Binds the views of the activity_change_password layout, whose root is a LinearLayout, to typed
 * fields. These are three ClearableEditText password inputs, five RadioButtons, several text
 * views, a button, and the app bar with its toolbar. inflate creates the tree and hands the root
 * to bind, which looks up each required child by id and either builds the holder or throws, naming
 * the first missing id. The root is stored twice, as the private rootView returned by getRoot and
 * as the public loginView field, so both refer to the same object. The private constructor sets
 * all fields once.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is also stored in loginView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ClearableEditText editNewConfirmPassword;

  @NonNull
  public final ClearableEditText editNewPassword;

  @NonNull
  public final ClearableEditText editPassword;

  /**
   * Not a child lookup: bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout loginView;

  @NonNull
  public final RadioButton radioButtonHasAlpha;

  @NonNull
  public final RadioButton radioButtonHasMore;

  @NonNull
  public final RadioButton radioButtonHasNumber;

  @NonNull
  public final RadioButton radioButtonHasSpecial;

  @NonNull
  public final RadioButton radioButtonHasUppercase;

  @NonNull
  public final TextView sendByEmailPasswordText;

  /**
   * Typed as a plain View, so callers that need TextView methods on it must cast.
   */
  @NonNull
  public final View textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button buttonContinue,
      @NonNull ClearableEditText editNewConfirmPassword,
      @NonNull ClearableEditText editNewPassword, @NonNull ClearableEditText editPassword,
      @NonNull LinearLayout loginView, @NonNull RadioButton radioButtonHasAlpha,
      @NonNull RadioButton radioButtonHasMore, @NonNull RadioButton radioButtonHasNumber,
      @NonNull RadioButton radioButtonHasSpecial, @NonNull RadioButton radioButtonHasUppercase,
      @NonNull TextView sendByEmailPasswordText, @NonNull View textView11,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView16,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonContinue = buttonContinue;
    this.editNewConfirmPassword = editNewConfirmPassword;
    this.editNewPassword = editNewPassword;
    this.editPassword = editPassword;
    this.loginView = loginView;
    this.radioButtonHasAlpha = radioButtonHasAlpha;
    this.radioButtonHasMore = radioButtonHasMore;
    this.radioButtonHasNumber = radioButtonHasNumber;
    this.radioButtonHasSpecial = radioButtonHasSpecial;
    this.radioButtonHasUppercase = radioButtonHasUppercase;
    this.sendByEmailPasswordText = sendByEmailPasswordText;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A miss at any check breaks out with id still set to the id just looked up, and the code
    // after the block turns it into the error.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.editNewConfirmPassword;
      ClearableEditText editNewConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editNewPassword;
      ClearableEditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.editPassword;
      ClearableEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not updated here. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout loginView = (LinearLayout) rootView;

      id = R.id.radioButtonHasAlpha;
      RadioButton radioButtonHasAlpha = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHasAlpha == null) {
        break missingId;
      }

      id = R.id.radioButtonHasMore;
      RadioButton radioButtonHasMore = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHasMore == null) {
        break missingId;
      }

      id = R.id.radioButtonHasNumber;
      RadioButton radioButtonHasNumber = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHasNumber == null) {
        break missingId;
      }

      id = R.id.radioButtonHasSpecial;
      RadioButton radioButtonHasSpecial = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHasSpecial == null) {
        break missingId;
      }

      id = R.id.radioButtonHasUppercase;
      RadioButton radioButtonHasUppercase = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHasUppercase == null) {
        break missingId;
      }

      // The resource id contains an underscore while the field name is camelCase; an error message
      // would show the resource name as written in the layout.
      id = R.id.sendByEmailPassword_text;
      TextView sendByEmailPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (sendByEmailPasswordText == null) {
        break missingId;
      }

      // Looked up as a View, so a widget of any type with this id satisfies the binding.
      id = R.id.textView11;
      View textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and loginView receive the same object.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, appBar, buttonContinue,
          editNewConfirmPassword, editNewPassword, editPassword, loginView, radioButtonHasAlpha,
          radioButtonHasMore, radioButtonHasNumber, radioButtonHasSpecial, radioButtonHasUppercase,
          sendByEmailPasswordText, textView11, textView13, textView14, textView16, toolbar);
    }
    // Example: if radioButtonHasSpecial is absent, the three radio buttons checked before it are
    // found, the block breaks with id set to R.id.radioButtonHasSpecial, and that name follows the
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
