/*
 * Wraps an activity_login view tree in an object whose final fields are the sign-in form's views:
 * two buttons, the email and password fields, the remember-me checkbox and the support label.
 * inflate creates the tree and passes it to bind, which finds six children by id and builds the
 * object only when all are present. The root is a ScrollView, so getRoot and the cast in bind use
 * that type. The private constructor is reached only from bind.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;

/**
 * Binds R.layout.activity_login, the sign-in form. The root is the ScrollView that holds the form.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonAbout;

  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final ClearableEditText editEmail;

  @NonNull
  public final ClearableEditText editNewPassword;

  @NonNull
  public final CheckBox rememberMeCheckbox;

  @NonNull
  public final TextView supportCenterLabel;

  /**
   * Only stores what bind found; every argument has passed a null check by then.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button buttonAbout,
      @NonNull Button buttonSignIn, @NonNull ClearableEditText editEmail,
      @NonNull ClearableEditText editNewPassword, @NonNull CheckBox rememberMeCheckbox,
      @NonNull TextView supportCenterLabel) {
    this.rootView = rootView;
    this.buttonAbout = buttonAbout;
    this.buttonSignIn = buttonSignIn;
    this.editEmail = editEmail;
    this.editNewPassword = editNewPassword;
    this.rememberMeCheckbox = rememberMeCheckbox;
    this.supportCenterLabel = supportCenterLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the ScrollView itself, which is what bind expects to
    // cast.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_login. Views are checked in the order below, and the
   * first absent one ends the method with a NullPointerException naming its resource.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each lookup that comes back null breaks to the throw below. Example: if rememberMeCheckbox
    // is absent, the four lookups before it pass, id is R.id.rememberMeCheckbox, and that resource
    // name ends the message.
    missingId: {
      id = R.id.buttonAbout;
      Button buttonAbout = ViewBindings.findChildViewById(rootView, id);
      if (buttonAbout == null) {
        break missingId;
      }

      id = R.id.buttonSignIn;
      Button buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.editEmail;
      ClearableEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editNewPassword;
      ClearableEditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.rememberMeCheckbox;
      CheckBox rememberMeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeCheckbox == null) {
        break missingId;
      }

      id = R.id.supportCenterLabel;
      TextView supportCenterLabel = ViewBindings.findChildViewById(rootView, id);
      if (supportCenterLabel == null) {
        break missingId;
      }

      // Reached only after all six views were found; throws ClassCastException if the root is not
      // a ScrollView.
      return new ActivityLoginBinding((ScrollView) rootView, buttonAbout, buttonSignIn, editEmail,
          editNewPassword, rememberMeCheckbox, supportCenterLabel);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so callers never get one with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
