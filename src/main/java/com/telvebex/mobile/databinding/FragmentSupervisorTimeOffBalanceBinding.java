/*
 * Binds R.layout.fragment_supervisor_time_off_balance: a LinearLayout root with a RecyclerView and
 * an included search layout wrapped in IncludeSearchBinding. inflate builds the tree, and bind
 * looks up both views by ID. It fails with a NullPointerException that names the first one
 * missing.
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

public final class FragmentSupervisorTimeOffBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEmployees;

  /**
   * A nested binding rather than a View; the search views are reached through its fields.
   */
  @NonNull
  public final IncludeSearchBinding searchLayout;

  private FragmentSupervisorTimeOffBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEmployees, @NonNull IncludeSearchBinding searchLayout) {
    this.rootView = rootView;
    this.rvEmployees = rvEmployees;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupervisorTimeOffBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupervisorTimeOffBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_supervisor_time_off_balance, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupervisorTimeOffBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first failure. If rv_employees is missing, the
    // break happens before searchLayout is tried, so only that ID is reported even if both are
    // absent.
    missingId: {
      id = R.id.rv_employees;
      RecyclerView rvEmployees = ViewBindings.findChildViewById(rootView, id);
      if (rvEmployees == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Only the include's root is found here; IncludeSearchBinding.bind resolves the views inside
      // it.
      IncludeSearchBinding binding_searchLayout = IncludeSearchBinding.bind(searchLayout);

      // Assumes a LinearLayout root; any other type throws ClassCastException after both lookups
      // succeed.
      return new FragmentSupervisorTimeOffBalanceBinding((LinearLayout) rootView, rvEmployees,
          binding_searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
