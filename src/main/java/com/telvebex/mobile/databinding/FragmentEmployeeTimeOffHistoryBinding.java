/*
 * Binds the time-off history layout: a LinearLayout root with a headers block, a history list and
 * a filters block. The two blocks are wrapped in their own nested bindings,
 * MergeHistoryHeadersBinding and IncludeTimeOffFiltersBinding; the accruals screen uses the same
 * filters binding type. bind resolves headers, list and filters in that order and throws on the
 * first absent id.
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

public final class FragmentEmployeeTimeOffHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the headers view, built from the child found under historyHeadersLayout.
   */
  @NonNull
  public final MergeHistoryHeadersBinding historyHeadersLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final IncludeTimeOffFiltersBinding timeOffFiltersLayout;

  private FragmentEmployeeTimeOffHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MergeHistoryHeadersBinding historyHeadersLayout, @NonNull RecyclerView rvHistory,
      @NonNull IncludeTimeOffFiltersBinding timeOffFiltersLayout) {
    this.rootView = rootView;
    this.historyHeadersLayout = historyHeadersLayout;
    this.rvHistory = rvHistory;
    this.timeOffFiltersLayout = timeOffFiltersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeTimeOffHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeTimeOffHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes layout params; addView attaches afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_employee_time_off_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeTimeOffHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.historyHeadersLayout;
      View historyHeadersLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyHeadersLayout == null) {
        break missingId;
      }
      // Built right after its container is found and before rv_history is checked; if a later id
      // is missing, the throw still happens and this nested binding is discarded.
      MergeHistoryHeadersBinding binding_historyHeadersLayout = MergeHistoryHeadersBinding.bind(historyHeadersLayout);

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // Reached only once the headers and the list exist, so a layout missing both the list and
      // the filters reports rv_history.
      id = R.id.timeOffFiltersLayout;
      View timeOffFiltersLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeOffFiltersLayout == null) {
        break missingId;
      }
      IncludeTimeOffFiltersBinding binding_timeOffFiltersLayout = IncludeTimeOffFiltersBinding.bind(timeOffFiltersLayout);

      return new FragmentEmployeeTimeOffHistoryBinding((LinearLayout) rootView,
          binding_historyHeadersLayout, rvHistory, binding_timeOffFiltersLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
