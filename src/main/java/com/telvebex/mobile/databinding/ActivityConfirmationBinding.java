/*
 * Gives typed access to the sixteen child views of the activity_confirmation layout, whose root is
 * a ConstraintLayout. Calling either inflate overload, or calling bind on an existing tree, yields
 * a binding whose public final fields point at those children. bind looks them up one by one in a
 * fixed order. At the first absent id it leaves the labeled block and throws, so the private
 * constructor only ever receives a complete set. getRoot returns the ConstraintLayout to hand to
 * the activity. The fields are set once and never change.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class ActivityConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGo;

  /**
   * Declared as a plain View, so any view class under this id passes the lookup without a type
   * error.
   */
  @NonNull
  public final View div;

  /**
   * editFirstInitial and editLastName must be ClearableEditText in the layout. The lookup result
   * is cast on assignment, so a plain EditText under either id makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final ClearableEditText editFirstInitial;

  @NonNull
  public final ClearableEditText editLastName;

  @NonNull
  public final TextInputEditText editSocialSecurity;

  @NonNull
  public final AppCompatEditText editZipcode;

  @NonNull
  public final TextView goToLogin;

  /**
   * A Guideline only positions siblings inside the ConstraintLayout, yet its lookup is as required
   * as the others. Removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextInputLayout ssnTil;

  @NonNull
  public final TextView ssnTv;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView zipTv;

  /**
   * The argument order must match the call at the end of bind. Many parameters share the TextView
   * type, so swapping two of them would still compile but would put the wrong view in a field.
   */
  private ActivityConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGo, @NonNull View div, @NonNull ClearableEditText editFirstInitial,
      @NonNull ClearableEditText editLastName, @NonNull TextInputEditText editSocialSecurity,
      @NonNull AppCompatEditText editZipcode, @NonNull TextView goToLogin,
      @NonNull Guideline guideline7, @NonNull ImageView infoIv, @NonNull TextView nameTv,
      @NonNull TextInputLayout ssnTil, @NonNull TextView ssnTv, @NonNull TextView textView11,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull TextView zipTv) {
    this.rootView = rootView;
    this.buttonGo = buttonGo;
    this.div = div;
    this.editFirstInitial = editFirstInitial;
    this.editLastName = editLastName;
    this.editSocialSecurity = editSocialSecurity;
    this.editZipcode = editZipcode;
    this.goToLogin = goToLogin;
    this.guideline7 = guideline7;
    this.infoIv = infoIv;
    this.nameTv = nameTv;
    this.ssnTil = ssnTil;
    this.ssnTv = ssnTv;
    this.textView11 = textView11;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.zipTv = zipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params. Passing false keeps the
    // null parent from being touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true, addView attaches it
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id left at the view being looked for. For example, if
    // tvTitle is absent, the throw reports tvTitle, even when zipTv is missing too.
    missingId: {
      id = R.id.buttonGo;
      Button buttonGo = ViewBindings.findChildViewById(rootView, id);
      if (buttonGo == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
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
      // The SSN field is typed as TextInputEditText, separate from its TextInputLayout ssnTil
      // found below. Both ids must exist for bind to succeed.
      TextInputEditText editSocialSecurity = ViewBindings.findChildViewById(rootView, id);
      if (editSocialSecurity == null) {
        break missingId;
      }

      id = R.id.editZipcode;
      AppCompatEditText editZipcode = ViewBindings.findChildViewById(rootView, id);
      if (editZipcode == null) {
        break missingId;
      }

      id = R.id.goToLogin;
      TextView goToLogin = ViewBindings.findChildViewById(rootView, id);
      if (goToLogin == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.infoIv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.ssnTil;
      TextInputLayout ssnTil = ViewBindings.findChildViewById(rootView, id);
      if (ssnTil == null) {
        break missingId;
      }

      id = R.id.ssnTv;
      TextView ssnTv = ViewBindings.findChildViewById(rootView, id);
      if (ssnTv == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zipTv;
      TextView zipTv = ViewBindings.findChildViewById(rootView, id);
      if (zipTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with a ClassCastException if bind is given a tree with
      // another root type.
      return new ActivityConfirmationBinding((ConstraintLayout) rootView, buttonGo, div,
          editFirstInitial, editLastName, editSocialSecurity, editZipcode, goToLogin, guideline7,
          infoIv, nameTv, ssnTil, ssnTv, textView11, tvDescription, tvTitle, zipTv);
    }
    // id holds the id of the first missing view, which getResourceName turns into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
