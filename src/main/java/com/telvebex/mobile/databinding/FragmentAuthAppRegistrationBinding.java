/*
 * Binds the views of the fragment_auth_app_registration layout to typed final fields, so callers
 * reach them without their own id lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each required child by id and builds the instance only when all eleven
 * are present. getRoot then returns the ConstraintLayout root. A missing child stops construction
 * with an exception naming the first absent id, so a binding object always holds non-null
 * references to every view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;

public final class FragmentAuthAppRegistrationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonNeverRemind;

  @NonNull
  public final Button buttonRemindLater;

  @NonNull
  public final View div;

  @NonNull
  public final ClearableEditText etCode;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvFirstInstructions;

  @NonNull
  public final TextView tvSecondInstructions;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null;
   * the argument order matches bind's final call.
   */
  private FragmentAuthAppRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinue, @NonNull Button buttonNeverRemind,
      @NonNull Button buttonRemindLater, @NonNull View div, @NonNull ClearableEditText etCode,
      @NonNull ImageView imageView2, @NonNull TextView textView15, @NonNull TextView tvCode,
      @NonNull TextView tvCodeHint, @NonNull TextView tvFirstInstructions,
      @NonNull TextView tvSecondInstructions) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonNeverRemind = buttonNeverRemind;
    this.buttonRemindLater = buttonRemindLater;
    this.div = div;
    this.etCode = etCode;
    this.imageView2 = imageView2;
    this.textView15 = textView15;
    this.tvCode = tvCode;
    this.tvCodeHint = tvCodeHint;
    this.tvFirstInstructions = tvFirstInstructions;
    this.tvSecondInstructions = tvSecondInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthAppRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthAppRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent; parent still supplies the layout params the root is inflated
    // with.
    View root = inflater.inflate(R.layout.fragment_auth_app_registration, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's top view, which bind
      // needs; callers that pass true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthAppRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the lookup that failed; lookups run in field-name order, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.buttonContinue;
      // findChildViewById is generic, so its result is cast to Button on assignment; a view with
      // this id but another class fails with ClassCastException here rather than being reported
      // missing.
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonNeverRemind;
      Button buttonNeverRemind = ViewBindings.findChildViewById(rootView, id);
      if (buttonNeverRemind == null) {
        break missingId;
      }

      id = R.id.buttonRemindLater;
      Button buttonRemindLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemindLater == null) {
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
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeHint;
      TextView tvCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tvFirstInstructions;
      TextView tvFirstInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstInstructions == null) {
        break missingId;
      }

      id = R.id.tvSecondInstructions;
      TextView tvSecondInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondInstructions == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; any other root
      // type throws ClassCastException instead of the missing-view error.
      return new FragmentAuthAppRegistrationBinding((ConstraintLayout) rootView, buttonContinue,
          buttonNeverRemind, buttonRemindLater, div, etCode, imageView2, textView15, tvCode,
          tvCodeHint, tvFirstInstructions, tvSecondInstructions);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // etCode is reported with a name ending in id/etCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
