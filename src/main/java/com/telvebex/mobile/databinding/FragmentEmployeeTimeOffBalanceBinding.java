/*
 * Gives typed access to the time-off balance layout, whose LinearLayout root holds one
 * RecyclerView of balances. bind makes a single lookup, so a layout without rv_time_off_balances
 * fails with a NullPointerException naming that id. Both inflate methods reach bind after
 * inflating.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentEmployeeTimeOffBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTimeOffBalances;

  private FragmentEmployeeTimeOffBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTimeOffBalances) {
    this.rootView = rootView;
    this.rvTimeOffBalances = rvTimeOffBalances;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeTimeOffBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeTimeOffBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here; attaching is left to addView so the returned root is
    // always the inflated layout, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_employee_time_off_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeTimeOffBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_time_off_balances;
      RecyclerView rvTimeOffBalances = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeOffBalances == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new FragmentEmployeeTimeOffBalanceBinding((LinearLayout) rootView,
          rvTimeOffBalances);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
