/*
 * Binds the fragment_forgot_password layout into a holder with a LinearLayout root, a Button and a
 * ClearableEditText. Either inflate overload ends in bind(), which requires both views to exist
 * beneath the root before building the holder; buttonContinue is checked first, so with both
 * missing the error names it.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;

/**
 * Holds the views of R.layout.fragment_forgot_password, the user name step of the forgot-password
 * flow. Its root must be a LinearLayout.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  /**
   * Typed as the app's own ClearableEditText, so the layout must declare that class under this id;
   * a plain EditText there fails the typed assignment in bind() with a ClassCastException.
   */
  @NonNull
  public final ClearableEditText editUsername;

  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue, @NonNull ClearableEditText editUsername) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.editUsername = editUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent by hand below, which throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first absent id, which the exception names.
   */
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.editUsername;
      ClearableEditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so it throws only when the root has
      // another type and both views were found.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, buttonContinue,
          editUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
