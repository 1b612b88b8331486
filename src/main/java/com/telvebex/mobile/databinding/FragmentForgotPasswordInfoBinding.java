/*
 * Holds typed references to the views of the fragment_forgot_password_info layout, so callers
 * reach its button, text fields and labels without repeated id lookups. An instance comes from
 * inflate, which builds the layout and hands the new root to bind, or from calling bind directly
 * on a root that already exists. bind checks every required child in a fixed order and throws on
 * the first one that is absent, so a returned binding has all of its fields set. The fields are
 * final and set once by the private constructor, so an instance describes one view tree for its
 * whole life.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;
import com.telvebex.mobile.ui.custom_views.SupportVectorTextView;

/**
 * Implements ViewBinding so code that holds any binding can reach its root through getRoot.
 */
public final class FragmentForgotPasswordInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ClearableEditText editFirstInitial;

  @NonNull
  public final ClearableEditText editLastName;

  @NonNull
  public final ClearableEditText editSocialSecurity;

  @NonNull
  public final AppCompatEditText editZipcode;

  @NonNull
  public final LinearLayoutCompat lntLayoutName;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout paycheckContainer;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final SupportVectorTextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvSocialSecurity;

  @NonNull
  public final TextView tvZipCode;

  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private FragmentForgotPasswordInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinue, @NonNull ClearableEditText editFirstInitial,
      @NonNull ClearableEditText editLastName, @NonNull ClearableEditText editSocialSecurity,
      @NonNull AppCompatEditText editZipcode, @NonNull LinearLayoutCompat lntLayoutName,
      @NonNull ConstraintLayout paycheckContainer, @NonNull TextView textView11,
      @NonNull SupportVectorTextView textView4, @NonNull TextView textView6,
      @NonNull TextView tvSocialSecurity, @NonNull TextView tvZipCode, @NonNull View view) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.editFirstInitial = editFirstInitial;
    this.editLastName = editLastName;
    this.editSocialSecurity = editSocialSecurity;
    this.editZipcode = editZipcode;
    this.lntLayoutName = lntLayoutName;
    this.paycheckContainer = paycheckContainer;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.tvSocialSecurity = tvSocialSecurity;
    this.tvZipCode = tvZipCode;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind; when inflate was called with attachToParent false, the
    // caller must add it to a container itself.
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to take layout params from and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params, and attaching is done below with
    // addView.
    View root = inflater.inflate(R.layout.fragment_forgot_password_info, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonContinue;
      // findChildViewById returns null when no descendant has the id; a view with the id but of
      // another class fails this assignment with ClassCastException instead of reaching the null
      // check.
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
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
      ClearableEditText editSocialSecurity = ViewBindings.findChildViewById(rootView, id);
      if (editSocialSecurity == null) {
        break missingId;
      }

      id = R.id.editZipcode;
      AppCompatEditText editZipcode = ViewBindings.findChildViewById(rootView, id);
      if (editZipcode == null) {
        break missingId;
      }

      id = R.id.lntLayoutName;
      LinearLayoutCompat lntLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (lntLayoutName == null) {
        break missingId;
      }

      // This cast is not checked for null and needs no lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining children are
      // checked.
      ConstraintLayout paycheckContainer = (ConstraintLayout) rootView;

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView4;
      SupportVectorTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvSocialSecurity;
      TextView tvSocialSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialSecurity == null) {
        break missingId;
      }

      id = R.id.tvZipCode;
      TextView tvZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tvZipCode == null) {
        break missingId;
      }

      id = R.id.view;
      // Lookups run in field order, so if both textView4 and view were absent the reported id
      // would be textView4's, because its check runs first.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentForgotPasswordInfoBinding((ConstraintLayout) rootView, buttonContinue,
          editFirstInitial, editLastName, editSocialSecurity, editZipcode, lntLayoutName,
          paycheckContainer, textView11, textView4, textView6, tvSocialSecurity, tvZipCode, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout without any one required view ends here with a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
