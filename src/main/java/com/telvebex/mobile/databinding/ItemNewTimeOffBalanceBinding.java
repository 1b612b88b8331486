/*
 * Binds the time-off balance item layout, exposing a title and a body text view beside the
 * ConstraintLayout root. inflate builds item_new_time_off_balance and passes the root to bind.
 * bind looks up balanceBodyTv, then balanceTitle, and either wraps both or throws naming the first
 * one absent.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemNewTimeOffBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceBodyTv;

  @NonNull
  public final TextView balanceTitle;

  private ItemNewTimeOffBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceBodyTv, @NonNull TextView balanceTitle) {
    this.rootView = rootView;
    this.balanceBodyTv = balanceBodyTv;
    this.balanceTitle = balanceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout parameters from a container and is
   * returned unattached.
   */
  @NonNull
  public static ItemNewTimeOffBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTimeOffBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_time_off_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTimeOffBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // balanceBodyTv is checked first, so if both views were missing, the message would name only
    // balanceBodyTv. Once that view exists, a second bind would report balanceTitle.
    missingId: {
      id = R.id.balanceBodyTv;
      TextView balanceBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceBodyTv == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      return new ItemNewTimeOffBalanceBinding((ConstraintLayout) rootView, balanceBodyTv,
          balanceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
