/*
 * Binds a small row that pairs a time-off type label with its balance text inside a LinearLayout.
 * inflate builds the tree and bind resolves the two text views, balance first, then type. bind
 * returns the holder when both exist and throws otherwise.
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

public final class ItemTimeOffTypeWithBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvType;

  private ItemTimeOffTypeWithBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBalance, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeOffTypeWithBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeOffTypeWithBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_off_type_with_balance, parent, false);
    if (attachToParent) {
      // Adds the row to its parent after inflation; the inflater itself never attaches it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeOffTypeWithBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If neither view exists, the exception names tv_balance, since it is checked first.
      TextView tvBalance = ViewBindings.findChildViewById(rootView, R.id.tv_balance);
      if (tvBalance == null) {
        id = R.id.tv_balance;
        break missingId;
      }

      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
      if (tvType == null) {
        id = R.id.tv_type;
        break missingId;
      }

      // Requires a LinearLayout root; any other root type makes this cast throw.
      return new ItemTimeOffTypeWithBalanceBinding((LinearLayout) rootView, tvBalance, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
