/*
 * Gives typed access to the views of the fragment_paycheck_by_email layout, whose root is a
 * LinearLayout: a toolbar and title, email and password fields with confirmation fields, their
 * error icons, a password-protect switch, a send button and a ConstraintLayout named
 * sendByEmailHideLayout. The inflate overloads create the view tree and pass it to bind, which
 * resolves thirteen child ids in order and then calls the private constructor. Binding is all or
 * nothing: the first absent id ends it with a NullPointerException, so every public field of a
 * returned instance refers to a real view.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;

public final class FragmentPaycheckByEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSend;

  /**
   * The four input fields use the app's ClearableEditText, so the layout must declare that class
   * for these ids. findChildViewById returns an unchecked generic type, so a different class would
   * fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ClearableEditText editConfirmEmail;

  @NonNull
  public final ClearableEditText editConfirmPassword;

  @NonNull
  public final ClearableEditText editEmail;

  @NonNull
  public final ClearableEditText editPassword;

  /**
   * Error indicators are plain ImageViews: there is one for the password and one for each
   * confirmation field, but none for editEmail.
   */
  @NonNull
  public final ImageView errorConfirmEmail;

  @NonNull
  public final ImageView errorConfirmPassword;

  @NonNull
  public final ImageView errorPassword;

  @NonNull
  public final ConstraintLayout sendByEmailHideLayout;

  @NonNull
  public final SwitchCompat switchPasswordProtect;

  /**
   * Field names follow the layout ids converted to camel case: tv_title becomes tvTitle, while
   * text keeps its name unchanged.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after all thirteen lookups succeed. The order must match that call: four
   * ClearableEditText and three ImageView parameters sit next to each other, so a swap would
   * compile and wire the wrong views.
   */
  private FragmentPaycheckByEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSend, @NonNull ClearableEditText editConfirmEmail,
      @NonNull ClearableEditText editConfirmPassword, @NonNull ClearableEditText editEmail,
      @NonNull ClearableEditText editPassword, @NonNull ImageView errorConfirmEmail,
      @NonNull ImageView errorConfirmPassword, @NonNull ImageView errorPassword,
      @NonNull ConstraintLayout sendByEmailHideLayout, @NonNull SwitchCompat switchPasswordProtect,
      @NonNull TextView text, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaycheckByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so LayoutInflater returns the layout's own root, then attaches by
   * hand; a true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentPaycheckByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paycheck_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id in this sequence: buttonSend is checked first, so a layout
   * lacking both buttonSend and tv_title reports buttonSend. The final cast needs rootView to be a
   * LinearLayout.
   */
  @NonNull
  public static FragmentPaycheckByEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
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

      // The resource id keeps the XML's snake case, tv_title, while the field is tvTitle; a lookup
      // must use the XML name.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have returned views.
      return new FragmentPaycheckByEmailBinding((LinearLayout) rootView, buttonSend,
          editConfirmEmail, editConfirmPassword, editEmail, editPassword, errorConfirmEmail,
          errorConfirmPassword, errorPassword, sendByEmailHideLayout, switchPasswordProtect, text,
          toolbar, tvTitle);
    }
    // For example, "com.telvebex.mobile:id/tv_title" is reported when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
