/*
 * Holds typed references to the views of the fragment_forgot_password_new layout: a new-password
 * field and a confirm field, five RadioButtons, a continue button, and several labels and an
 * image. inflate builds the layout and passes its root to bind; bind can also be called on a root
 * that already exists. bind looks up each child in field order and throws on the first one
 * missing, so any instance it returns has every field set. Unlike the two info bindings, no public
 * field here refers to the root, and the root cast happens only after all lookups succeed.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;

public final class FragmentForgotPasswordNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ClearableEditText editNewConfirmPassword;

  @NonNull
  public final ClearableEditText editNewPassword;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView or1;

  @NonNull
  public final TextView or2;

  @NonNull
  public final TextView or3;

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

  /**
   * Bound from R.id.sendByEmailPassword_text; the field name drops the underscore, so searching
   * the layout for the field name will not find the id.
   */
  @NonNull
  public final TextView sendByEmailPasswordText;

  /**
   * Declared as View, unlike the other labels here, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private FragmentForgotPasswordNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinue, @NonNull ClearableEditText editNewConfirmPassword,
      @NonNull ClearableEditText editNewPassword, @NonNull ImageView imageView2,
      @NonNull TextView or1, @NonNull TextView or2, @NonNull TextView or3,
      @NonNull RadioButton radioButtonHasAlpha, @NonNull RadioButton radioButtonHasMore,
      @NonNull RadioButton radioButtonHasNumber, @NonNull RadioButton radioButtonHasSpecial,
      @NonNull RadioButton radioButtonHasUppercase, @NonNull TextView sendByEmailPasswordText,
      @NonNull View textView11, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.editNewConfirmPassword = editNewConfirmPassword;
    this.editNewPassword = editNewPassword;
    this.imageView2 = imageView2;
    this.or1 = or1;
    this.or2 = or2;
    this.or3 = or3;
    this.radioButtonHasAlpha = radioButtonHasAlpha;
    this.radioButtonHasMore = radioButtonHasMore;
    this.radioButtonHasNumber = radioButtonHasNumber;
    this.radioButtonHasSpecial = radioButtonHasSpecial;
    this.radioButtonHasUppercase = radioButtonHasUppercase;
    this.sendByEmailPasswordText = sendByEmailPasswordText;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object bind received, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, not the parent; attaching, if
    // asked for, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_forgot_password_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    // Binding comes after attaching, so a missing view throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordNewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonContinue;
      // A matching id on a view of another class causes ClassCastException at this assignment
      // rather than a null result.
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.or1;
      TextView or1 = ViewBindings.findChildViewById(rootView, id);
      if (or1 == null) {
        break missingId;
      }

      id = R.id.or2;
      TextView or2 = ViewBindings.findChildViewById(rootView, id);
      if (or2 == null) {
        break missingId;
      }

      id = R.id.or3;
      TextView or3 = ViewBindings.findChildViewById(rootView, id);
      if (or3 == null) {
        break missingId;
      }

      id = R.id.radioButtonHasAlpha;
      // Each RadioButton is bound on its own; the binding places none of them in a group and links
      // none to another.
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

      id = R.id.sendByEmailPassword_text;
      TextView sendByEmailPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (sendByEmailPasswordText == null) {
        break missingId;
      }

      id = R.id.textView11;
      // Because the declared type is View, any view class with this id is accepted, so this lookup
      // can fail only when the id is absent.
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

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // still has all children checked before ClassCastException is thrown.
      return new FragmentForgotPasswordNewBinding((ConstraintLayout) rootView, buttonContinue,
          editNewConfirmPassword, editNewPassword, imageView2, or1, or2, or3, radioButtonHasAlpha,
          radioButtonHasMore, radioButtonHasNumber, radioButtonHasSpecial, radioButtonHasUppercase,
          sendByEmailPasswordText, textView11, textView13, textView14, textView15);
    }
    // The id left by the last assignment before the break names the first missing view;
    // getResourceName gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names one view even when several are missing, since the checks stop at the first
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
