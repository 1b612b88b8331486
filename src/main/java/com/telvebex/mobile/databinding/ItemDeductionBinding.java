/*
 * Binds the item_deduction layout, a LinearLayoutCompat root with two TextViews, so inflate or
 * bind returns an object whose amount and code fields are both present, or else throws naming the
 * missing one.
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

public final class ItemDeductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView code;

  /**
   * Reached only through bind, so amount and code are never null.
   */
  private ItemDeductionBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView amount,
      @NonNull TextView code) {
    this.rootView = rootView;
    this.amount = amount;
    this.code = code;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only when attachToParent is true; a non-null parent otherwise just
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_deduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeductionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    // amount is looked up first, so if both ids are absent the exception names amount.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      return new ItemDeductionBinding((LinearLayoutCompat) rootView, amount, code);
    }
    // id holds the lookup that failed, and its full resource name is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
