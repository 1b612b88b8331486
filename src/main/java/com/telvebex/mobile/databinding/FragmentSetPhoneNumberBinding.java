/*
 * Turns the fragment_set_phone_number tree into typed references. Both inflate overloads end in
 * bind, which looks up the continue button and the phone field under the root and builds the
 * binding only when both are found.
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
 * Holds the views of R.layout.fragment_set_phone_number, where a new phone number is entered
 * during sign-in. Its root must be a LinearLayout.
 */
public final class FragmentSetPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ClearableEditText etPhoneNumber;

  private FragmentSetPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue, @NonNull ClearableEditText etPhoneNumber) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.etPhoneNumber = etPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned tree stays detached until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root, which bind expects; parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_set_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first absent id, which the exception names.
   */
  @NonNull
  public static FragmentSetPhoneNumberBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the failing one; if
    // etPhoneNumber is absent, id is R.id.etPhoneNumber.
    int id;
    missingId: {
      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      ClearableEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after both
      // lookups succeed.
      return new FragmentSetPhoneNumberBinding((LinearLayout) rootView, buttonContinue,
          etPhoneNumber);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
