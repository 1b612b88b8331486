/*
 * Wraps the item_request_type layout, whose root is its only view, a TextView, and exposes it
 * through a typed field. Both inflate overloads go through bind, which casts the root itself, so
 * getRoot and tvState return the same object.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvebex.mobile.R;

public final class ItemRequestTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvState;

  private ItemRequestTypeBinding(@NonNull TextView rootView, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * One-argument form passes a null parent and no attach, so the root comes back detached and
   * without parent-derived layout params.
   */
  @NonNull
  public static ItemRequestTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_request_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestTypeBinding bind(@NonNull View rootView) {
    // No child lookup happens here. A null root fails with the message rootView, and a root that
    // is not a TextView fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvState = (TextView) rootView;

    return new ItemRequestTypeBinding((TextView) rootView, tvState);
  }
}
