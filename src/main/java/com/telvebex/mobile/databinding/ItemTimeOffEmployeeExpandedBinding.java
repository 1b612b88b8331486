/*
 * Binds the expanded employee time-off row: the same included main-data section as the collapsed
 * row, plus a RecyclerView for balances, under a LinearLayout root. inflate builds the tree and
 * defers to bind. bind checks the views one after another and stops at the first one missing,
 * which it reports by resource name in a NullPointerException.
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

public final class ItemTimeOffEmployeeExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTimeOffEmployeeMainDataBinding mainGroup;

  @NonNull
  public final RecyclerView rvBalances;

  private ItemTimeOffEmployeeExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTimeOffEmployeeMainDataBinding mainGroup,
      @NonNull RecyclerView rvBalances) {
    this.rootView = rootView;
    this.mainGroup = mainGroup;
    this.rvBalances = rvBalances;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeOffEmployeeExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeOffEmployeeExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_off_employee_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeOffEmployeeExpandedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The main_group lookup comes first. If main_group and rv_balances are both missing, the
      // exception names main_group.
      View mainGroup = ViewBindings.findChildViewById(rootView, R.id.main_group);
      if (mainGroup == null) {
        id = R.id.main_group;
        break missingId;
      }
      // The included section is wrapped in its own binding before rv_balances is looked up, so any
      // failure inside that nested bind surfaces before the RecyclerView check.
      IncludeTimeOffEmployeeMainDataBinding binding_mainGroup = IncludeTimeOffEmployeeMainDataBinding.bind(mainGroup);

      RecyclerView rvBalances = ViewBindings.findChildViewById(rootView, R.id.rv_balances);
      if (rvBalances == null) {
        id = R.id.rv_balances;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemTimeOffEmployeeExpandedBinding((LinearLayout) rootView, binding_mainGroup,
          rvBalances);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
