/*
 * Holds typed references to the views of the fragment_forgot_username_info layout: name and zip
 * fields, a Material text input for the social security field with its TextInputLayout, a submit
 * button, labels and a Guideline. inflate builds the layout and hands its root to bind, or bind is
 * called on an existing root. bind looks up each child in field order and throws on the first one
 * absent, so any returned binding has every field set. As in the password info binding,
 * paycheckContainer is the root itself rather than a looked-up child.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;

public final class FragmentForgotUsernameInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ClearableEditText editFirstInitial;

  @NonNull
  public final ClearableEditText editLastName;

  /**
   * Typed TextInputEditText, not ClearableEditText as the name fields are, so code written against
   * ClearableEditText methods will not compile against this field.
   */
  @NonNull
  public final TextInputEditText editSocialSecurity;

  @NonNull
  public final AppCompatEditText editZipcode;

  @NonNull
  public final TextView firstInitialDescr;

  /**
   * A Guideline only positions other views in a ConstraintLayout and draws nothing, yet it is
   * still required: a layout without it makes bind throw.
   */
  @NonNull
  public final Guideline guideline8;

  /**
   * Not found by id; bind stores the root here, so this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout paycheckContainer;

  /**
   * Material TextInputLayout bound by R.id.ssnTil; it is looked up on its own, and the binding
   * holds no link between it and editSocialSecurity.
   */
  @NonNull
  public final TextInputLayout ssnTil;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  /**
   * Private so that only bind creates instances, after all lookups have succeeded.
   */
  private FragmentForgotUsernameInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSubmit, @NonNull ClearableEditText editFirstInitial,
      @NonNull ClearableEditText editLastName, @NonNull TextInputEditText editSocialSecurity,
      @NonNull AppCompatEditText editZipcode, @NonNull TextView firstInitialDescr,
      @NonNull Guideline guideline8, @NonNull ConstraintLayout paycheckContainer,
      @NonNull TextInputLayout ssnTil, @NonNull TextView textView10, @NonNull TextView textView4,
      @NonNull TextView textView6, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.editFirstInitial = editFirstInitial;
    this.editLastName = editLastName;
    this.editSocialSecurity = editSocialSecurity;
    this.editZipcode = editZipcode;
    this.firstInitialDescr = firstInitialDescr;
    this.guideline8 = guideline8;
    this.paycheckContainer = paycheckContainer;
    this.ssnTil = ssnTil;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, the same object held in paycheckContainer.
    return rootView;
  }

  @NonNull
  public static FragmentForgotUsernameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotUsernameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout's root, not the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_forgot_username_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotUsernameInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonSubmit;
      // A view with this id but not a Button throws ClassCastException at this assignment instead
      // of returning null.
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editFirstInitial;
      ClearableEditText editFirstInitial = ViewBindings.findChildViewById(rootView, id);
      if (editFirstInitial == null) {
        break missingId;
      }

      id = R.id.editLastName;
      ClearableEditText editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.editSocialSecurity;
      TextInputEditText editSocialSecurity = ViewBindings.findChildViewById(rootView, id);
      if (editSocialSecurity == null) {
        break missingId;
      }

      id = R.id.editZipcode;
      AppCompatEditText editZipcode = ViewBindings.findChildViewById(rootView, id);
      if (editZipcode == null) {
        break missingId;
      }

      id = R.id.firstInitialDescr;
      TextView firstInitialDescr = ViewBindings.findChildViewById(rootView, id);
      if (firstInitialDescr == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      // Assigned by casting the root, with no lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here, before ssnTil and the labels are checked.
      ConstraintLayout paycheckContainer = (ConstraintLayout) rootView;

      id = R.id.ssnTil;
      TextInputLayout ssnTil = ViewBindings.findChildViewById(rootView, id);
      if (ssnTil == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      // Checks run in field order, so if both textView4 and textView9 were missing only
      // textView4's id would be reported.
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new FragmentForgotUsernameInfoBinding((ConstraintLayout) rootView, buttonSubmit,
          editFirstInitial, editLastName, editSocialSecurity, editZipcode, firstInitialDescr,
          guideline8, paycheckContainer, ssnTil, textView10, textView4, textView6, textView9);
    }
    // getResourceName turns the id of the first missing view into its package:type/entry name so
    // the message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned when a required view is missing; the caller gets a NullPointerException
    // naming that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
