/*
 * Turns the projected-balance layout into one object holding its title and balance text views.
 * Besides standalone inflation, IncludeRequestDetailsBinding calls bind on two separate included
 * copies of this layout, and each call yields its own instance.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class IncludeProjectedBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate instance exists for each included copy, so each refers only to the views inside its
   * own copy.
   */
  @NonNull
  public final TextView tvProjectedBalance;

  @NonNull
  public final TextView tvTitle;

  private IncludeProjectedBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProjectedBalance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvProjectedBalance = tvProjectedBalance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProjectedBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProjectedBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.include_projected_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProjectedBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are searched only below this root, so layouts that reuse tv_title elsewhere do not
      // collide with this lookup.
      id = R.id.tv_projected_balance;
      TextView tvProjectedBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectedBalance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new IncludeProjectedBalanceBinding((LinearLayout) rootView, tvProjectedBalance,
          tvTitle);
    }
    // When this bind runs from IncludeRequestDetailsBinding, this exception passes straight
    // through that caller's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
