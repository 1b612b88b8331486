/*
 * Binds the six child views of the fragment_auth_code layout to final fields. inflate delivers the
 * layout root to bind, which checks each id and constructs the binding only when none is missing.
 * getRoot returns the ConstraintLayout at the top of the layout.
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

public final class FragmentAuthCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final View div;

  @NonNull
  public final ClearableEditText etCode;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvSentToNumber;

  /**
   * Private and reachable only through bind, which has already confirmed that every argument is
   * non-null.
   */
  private FragmentAuthCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinue, @NonNull View div, @NonNull ClearableEditText etCode,
      @NonNull ImageView imageView2, @NonNull TextView textView15,
      @NonNull TextView tvSentToNumber) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.div = div;
    this.etCode = etCode;
    this.imageView2 = imageView2;
    this.textView15 = textView15;
    this.tvSentToNumber = tvSentToNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind expects;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_auth_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the view that could not be found. With buttonContinue present
    // and div missing, id ends as R.id.div and the lookups for etCode onward never run.
    missingId: {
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
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tvSentToNumber;
      TextView tvSentToNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSentToNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentAuthCodeBinding((ConstraintLayout) rootView, buttonContinue, div, etCode,
          imageView2, textView15, tvSentToNumber);
    }
    // Only reached through a break, so id always names a missing view at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
