/*
 * Binds the time-off accruals screen: a LinearLayout root with an accruals list, an amount label,
 * an end-balance label and an included filters block. bind resolves the list first, then the
 * filters container, which it wraps in its own IncludeTimeOffFiltersBinding, then the two labels.
 * The inflate methods only create the view tree and then delegate to bind.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentEmployeeTimeOffAccrualsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAccruals;

  /**
   * A nested binding for the included filters layout rather than a plain view, so its child views
   * are reached through this object.
   */
  @NonNull
  public final IncludeTimeOffFiltersBinding timeOffFiltersLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEndBalance;

  private FragmentEmployeeTimeOffAccrualsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAccruals, @NonNull IncludeTimeOffFiltersBinding timeOffFiltersLayout,
      @NonNull TextView tvAmount, @NonNull TextView tvEndBalance) {
    this.rootView = rootView;
    this.rvAccruals = rvAccruals;
    this.timeOffFiltersLayout = timeOffFiltersLayout;
    this.tvAmount = tvAmount;
    this.tvEndBalance = tvEndBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeTimeOffAccrualsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeTimeOffAccrualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent only guiding layout params; attaching happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_employee_time_off_accruals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeTimeOffAccrualsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_accruals;
      RecyclerView rvAccruals = ViewBindings.findChildViewById(rootView, id);
      if (rvAccruals == null) {
        break missingId;
      }

      id = R.id.timeOffFiltersLayout;
      // Looked up as a plain View because only its subtree matters here; the next step passes it
      // to the nested binding's bind.
      View timeOffFiltersLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeOffFiltersLayout == null) {
        break missingId;
      }
      // This nested bind runs before tv_amount is checked, so it executes even when a later lookup
      // then fails.
      IncludeTimeOffFiltersBinding binding_timeOffFiltersLayout = IncludeTimeOffFiltersBinding.bind(timeOffFiltersLayout);

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_end_balance;
      TextView tvEndBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvEndBalance == null) {
        break missingId;
      }

      return new FragmentEmployeeTimeOffAccrualsBinding((LinearLayout) rootView, rvAccruals,
          binding_timeOffFiltersLayout, tvAmount, tvEndBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
