/*
 * Turns the phone-validation layout into one object whose fields are its phone and note text views
 * and its call-me and text-me buttons. inflate builds the view tree and bind looks up the four
 * children in order, throwing on the first one missing. Callers wire behavior through the returned
 * fields; this object holds no other state.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class IncludePhoneValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as AppCompatButton, so the layout must supply that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final AppCompatButton callMeBtn;

  @NonNull
  public final AppCompatButton textMeBtn;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPhone;

  private IncludePhoneValidationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton callMeBtn, @NonNull AppCompatButton textMeBtn,
      @NonNull TextView tvNote, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.callMeBtn = callMeBtn;
    this.textMeBtn = textMeBtn;
    this.tvNote = tvNote;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePhoneValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked for, is done separately
    // below.
    View root = inflater.inflate(R.layout.include_phone_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePhoneValidationBinding bind(@NonNull View rootView) {
    // If tvNote and tv_phone are both missing, the error names tvNote, since it is checked first.
    int id;
    missingId: {
      id = R.id.call_me_btn;
      AppCompatButton callMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (callMeBtn == null) {
        break missingId;
      }

      id = R.id.text_me_btn;
      AppCompatButton textMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (textMeBtn == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; a different root type throws
      // ClassCastException.
      return new IncludePhoneValidationBinding((LinearLayoutCompat) rootView, callMeBtn, textMeBtn,
          tvNote, tvPhone);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
