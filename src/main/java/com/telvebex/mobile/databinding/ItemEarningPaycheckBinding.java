/*
 * Binds the item_earning_paycheck layout, whose LinearLayoutCompat root holds three required text
 * views: hours, amount and description. inflate builds and optionally attaches the tree, then
 * calls bind. bind looks up each child in a fixed order and builds the binding only when all three
 * are found.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemEarningPaycheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDescription;

  private ItemEarningPaycheckBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView hoursTextView, @NonNull TextView textAmount,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.hoursTextView = hoursTextView;
    this.textAmount = textAmount;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningPaycheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningPaycheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives this layout's own root; it is added
    // to parent only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_earning_paycheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningPaycheckBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // For example, if hoursTextView is found but textAmount is not, id is R.id.textAmount when the
    // break fires and textDescription is never looked up.
    missingId: {
      id = R.id.hoursTextView;
      TextView hoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextView == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The root cast is checked only after every child is found, and throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new ItemEarningPaycheckBinding((LinearLayoutCompat) rootView, hoursTextView,
          textAmount, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
