/*
 * Binds the fragment_phone_code_validation layout. This layout holds the code entry field, the
 * continue and resend controls, and the text showing where a code was sent and how long it is
 * valid. inflate builds the tree and passes it to bind. bind resolves each view by id in
 * declaration order and builds the object only when all eight are found. The first absent id ends
 * binding with an exception naming it.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;

public final class FragmentPhoneCodeValidationBinding implements ViewBinding {
  /**
   * The top view of the tree. bind obtains it by casting the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass carrying this id satisfies the lookup.
   */
  @NonNull
  public final TextView btnResend;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final View div;

  /**
   * A custom view class from the app's ui.custom_views package. The view with this id must be a
   * ClearableEditText or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ClearableEditText etCode;

  /**
   * Declared as AppCompatImageView, so a view with this id of a class outside that hierarchy fails
   * the cast in bind.
   */
  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvCodeValidity;

  @NonNull
  public final TextView tvSentToNumber;

  /**
   * Private. bind is its only caller and has already null-checked each argument.
   */
  private FragmentPhoneCodeValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnResend, @NonNull Button buttonContinue, @NonNull View div,
      @NonNull ClearableEditText etCode, @NonNull AppCompatImageView imageView2,
      @NonNull TextView textView15, @NonNull TextView tvCodeValidity,
      @NonNull TextView tvSentToNumber) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.buttonContinue = buttonContinue;
    this.div = div;
    this.etCode = etCode;
    this.imageView2 = imageView2;
    this.textView15 = textView15;
    this.tvCodeValidity = tvCodeValidity;
    this.tvSentToNumber = tvSentToNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneCodeValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentPhoneCodeValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only supplies LayoutParams for the
    // root, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_phone_code_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView for the given id. A found view of the wrong class throws
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public static FragmentPhoneCodeValidationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if etCode is absent, id holds R.id.etCode at the break, imageView2 and the views
    // after it are never searched, and the message names etCode.
    missingId: {
      id = R.id.btnResend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.etCode;
      ClearableEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tvCodeValidity;
      TextView tvCodeValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValidity == null) {
        break missingId;
      }

      id = R.id.tvSentToNumber;
      TextView tvSentToNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSentToNumber == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new FragmentPhoneCodeValidationBinding((ConstraintLayout) rootView, btnResend,
          buttonContinue, div, etCode, imageView2, textView15, tvCodeValidity, tvSentToNumber);
    }
    // Turns the failing id into its package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
