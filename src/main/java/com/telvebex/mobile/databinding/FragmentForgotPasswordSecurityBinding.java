/*
 * Holds typed references to the views of the fragment_forgot_password_security layout, whose root
 * is a RelativeLayout: three question labels, three answer fields, cancel and continue buttons,
 * and three inner layouts. inflate builds the layout and gives its root to bind, or bind is called
 * on an existing root. bind checks each child in field order and throws on the first absent one,
 * so a returned binding has every field set. No field aliases the root, and the root is cast only
 * after all lookups pass.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentForgotPasswordSecurityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.answer_1; the numbered ids keep an underscore the field names drop, so
   * answer_2 maps to answer2 and question_3 to question3.
   */
  @NonNull
  public final EditText answer1;

  @NonNull
  public final EditText answer2;

  @NonNull
  public final EditText answer3;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button continueButton;

  /**
   * The inner layouts are required like every other view here, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final RelativeLayout forgotPasswordSecurityHideLayout;

  @NonNull
  public final LinearLayout forgotPasswordSecurityLoginFooter;

  @NonNull
  public final LinearLayout forgotPasswordSecurityTitleLayout;

  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView question2;

  @NonNull
  public final TextView question3;

  /**
   * Private so that instances are created only by bind, after every argument has passed its null
   * check.
   */
  private FragmentForgotPasswordSecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText answer1, @NonNull EditText answer2, @NonNull EditText answer3,
      @NonNull Button cancelButton, @NonNull Button continueButton,
      @NonNull RelativeLayout forgotPasswordSecurityHideLayout,
      @NonNull LinearLayout forgotPasswordSecurityLoginFooter,
      @NonNull LinearLayout forgotPasswordSecurityTitleLayout, @NonNull TextView question1,
      @NonNull TextView question2, @NonNull TextView question3) {
    this.rootView = rootView;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.forgotPasswordSecurityHideLayout = forgotPasswordSecurityHideLayout;
    this.forgotPasswordSecurityLoginFooter = forgotPasswordSecurityLoginFooter;
    this.forgotPasswordSecurityTitleLayout = forgotPasswordSecurityTitleLayout;
    this.question1 = question1;
    this.question2 = question2;
    this.question3 = question3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root handed to bind; it is not attached to anything unless inflate was told to
    // attach it.
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root instead of the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_forgot_password_security, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordSecurityBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.answer_1;
      // A view with this id but of a class other than EditText throws ClassCastException at this
      // assignment instead of yielding null.
      EditText answer1 = ViewBindings.findChildViewById(rootView, id);
      if (answer1 == null) {
        break missingId;
      }

      id = R.id.answer_2;
      EditText answer2 = ViewBindings.findChildViewById(rootView, id);
      if (answer2 == null) {
        break missingId;
      }

      id = R.id.answer_3;
      EditText answer3 = ViewBindings.findChildViewById(rootView, id);
      if (answer3 == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_security_hide_layout;
      // The field name is the id with underscores removed and words capitalised, so
      // forgot_password_security_hide_layout becomes forgotPasswordSecurityHideLayout.
      RelativeLayout forgotPasswordSecurityHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSecurityHideLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password_security_login_footer;
      LinearLayout forgotPasswordSecurityLoginFooter = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSecurityLoginFooter == null) {
        break missingId;
      }

      id = R.id.forgot_password_security_title_layout;
      LinearLayout forgotPasswordSecurityTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSecurityTitleLayout == null) {
        break missingId;
      }

      id = R.id.question_1;
      TextView question1 = ViewBindings.findChildViewById(rootView, id);
      if (question1 == null) {
        break missingId;
      }

      id = R.id.question_2;
      TextView question2 = ViewBindings.findChildViewById(rootView, id);
      if (question2 == null) {
        break missingId;
      }

      id = R.id.question_3;
      TextView question3 = ViewBindings.findChildViewById(rootView, id);
      if (question3 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes every lookup and then throws ClassCastException
      // at this cast.
      return new FragmentForgotPasswordSecurityBinding((RelativeLayout) rootView, answer1, answer2,
          answer3, cancelButton, continueButton, forgotPasswordSecurityHideLayout,
          forgotPasswordSecurityLoginFooter, forgotPasswordSecurityTitleLayout, question1, question2,
          question3);
    }
    // getResourceName converts the id of the first missing view into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
