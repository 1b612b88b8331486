/*
 * Binds activity_paycheck_by_email, a LinearLayout screen with a toolbar, a title and a text. It
 * also holds email and confirm-email fields, password and confirm-password fields with error
 * icons, a password-protect switch, a hideable section and a send button. Both inflate overloads
 * inflate the layout detached, optionally attach it, and then pass the root to bind. bind looks up
 * the thirteen child ids in a fixed order, building the binding only if all are found and
 * otherwise throwing with the first missing id's name.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;

public final class ActivityPaycheckByEmailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button buttonSend;

  /**
   * Typed as the project's ClearableEditText, so the view with this id in the layout must be that
   * class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  public final ClearableEditText editConfirmEmail;

  public final ClearableEditText editConfirmPassword;

  public final ClearableEditText editEmail;

  public final ClearableEditText editPassword;

  /**
   * The error icons are plain ImageViews bound like any other view; this binding does nothing to
   * show or hide them.
   */
  public final ImageView errorConfirmEmail;

  public final ImageView errorConfirmPassword;

  public final ImageView errorPassword;

  public final ConstraintLayout sendByEmailHideLayout;

  public final SwitchCompat switchPasswordProtect;

  public final TextView text;

  public final Toolbar toolbar;

  /**
   * The field is camel-cased from the layout id tv_title, which is the name to look for in the
   * layout file.
   */
  public final TextView tvTitle;

  private ActivityPaycheckByEmailBinding(LinearLayout rootView, Button buttonSend,
      ClearableEditText editConfirmEmail, ClearableEditText editConfirmPassword,
      ClearableEditText editEmail, ClearableEditText editPassword, ImageView errorConfirmEmail,
      ImageView errorConfirmPassword, ImageView errorPassword,
      ConstraintLayout sendByEmailHideLayout, SwitchCompat switchPasswordProtect, TextView text,
      Toolbar toolbar, TextView tvTitle) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.editConfirmEmail = editConfirmEmail;
    this.editConfirmPassword = editConfirmPassword;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.errorConfirmEmail = errorConfirmEmail;
    this.errorConfirmPassword = errorConfirmPassword;
    this.errorPassword = errorPassword;
    this.sendByEmailHideLayout = sendByEmailHideLayout;
    this.switchPasswordProtect = switchPasswordProtect;
    this.text = text;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPaycheckByEmailBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityPaycheckByEmailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching happens
    // on the next lines, where parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_paycheck_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaycheckByEmailBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before every search, id is set to the view about to be looked up, so leaving the block early
    // leaves id pointing at the first absent view. Example: if only editPassword is missing, the
    // first four lookups succeed and the block exits with id equal to R.id.editPassword.
    missingId: {
      id = R.id.buttonSend;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.editConfirmEmail;
      ClearableEditText editConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmEmail == null) {
        break missingId;
      }

      id = R.id.editConfirmPassword;
      ClearableEditText editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editEmail;
      ClearableEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editPassword;
      ClearableEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.errorConfirmEmail;
      ImageView errorConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (errorConfirmEmail == null) {
        break missingId;
      }

      id = R.id.errorConfirmPassword;
      ImageView errorConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (errorConfirmPassword == null) {
        break missingId;
      }

      id = R.id.errorPassword;
      ImageView errorPassword = ViewBindings.findChildViewById(rootView, id);
      if (errorPassword == null) {
        break missingId;
      }

      id = R.id.sendByEmailHideLayout;
      ConstraintLayout sendByEmailHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendByEmailHideLayout == null) {
        break missingId;
      }

      id = R.id.switchPasswordProtect;
      SwitchCompat switchPasswordProtect = ViewBindings.findChildViewById(rootView, id);
      if (switchPasswordProtect == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The lookup uses R.id.tv_title while the local variable and field use the camel-case name.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all thirteen views exist. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityPaycheckByEmailBinding((LinearLayout) rootView, buttonSend,
          editConfirmEmail, editConfirmPassword, editEmail, editPassword, errorConfirmEmail,
          errorConfirmPassword, errorPassword, sendByEmailHideLayout, switchPasswordProtect, text,
          toolbar, tvTitle);
    }
    // getResourceName gives a "package:id/entry" string, for instance ending in id/tv_title, so
    // the exception names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
