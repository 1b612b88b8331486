/*
 * Binds the pay-check item layout to eleven views: nine text views for dates, hours, net amount
 * and period with their titles, a PieChart, and a SwitchCompat. inflate builds item_new_pay_checks
 * and gives its root to bind. bind searches for each child by id in declaration order and returns
 * a binding only if all eleven are found, otherwise throwing with the first absent id's name. The
 * binding only holds references; it sets no text, chart data or switch state.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.telvebex.mobile.R;

public final class ItemNewPayChecksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView hoursTitleTv;

  @NonNull
  public final TextView hoursTv;

  @NonNull
  public final TextView netQuantityTv;

  @NonNull
  public final TextView netTitleTv;

  @NonNull
  public final TextView nextPayDateTv;

  @NonNull
  public final TextView payDateTv;

  @NonNull
  public final TextView periodTitleTv;

  @NonNull
  public final TextView periodTv;

  /**
   * Typed as the charting library's PieChart, so the view under R.id.pieChart must be that class
   * or a subclass. A view of another class there fails in bind with ClassCastException, not with
   * the missing-view exception.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final SwitchCompat switchView;

  private ItemNewPayChecksBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView hoursTitleTv, @NonNull TextView hoursTv, @NonNull TextView netQuantityTv,
      @NonNull TextView netTitleTv, @NonNull TextView nextPayDateTv, @NonNull TextView payDateTv,
      @NonNull TextView periodTitleTv, @NonNull TextView periodTv, @NonNull PieChart pieChart,
      @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.hoursTitleTv = hoursTitleTv;
    this.hoursTv = hoursTv;
    this.netQuantityTv = netQuantityTv;
    this.netTitleTv = netTitleTv;
    this.nextPayDateTv = nextPayDateTv;
    this.payDateTv = payDateTv;
    this.periodTitleTv = periodTitleTv;
    this.periodTv = periodTv;
    this.pieChart = pieChart;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPayChecksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the inflated item root. The parent still
   * supplies layout parameters, and addView attaches the row only when attachToParent is true.
   */
  @NonNull
  public static ItemNewPayChecksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_pay_checks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPayChecksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With eleven lookups, id always names the last one tried. If dateTv through periodTv are
    // found but pieChart is missing, the break leaves id as R.id.pieChart, and switchView is never
    // searched.
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.hoursTitleTv;
      TextView hoursTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTitleTv == null) {
        break missingId;
      }

      id = R.id.hoursTv;
      TextView hoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hoursTv == null) {
        break missingId;
      }

      id = R.id.netQuantityTv;
      TextView netQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (netQuantityTv == null) {
        break missingId;
      }

      id = R.id.netTitleTv;
      TextView netTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (netTitleTv == null) {
        break missingId;
      }

      id = R.id.nextPayDateTv;
      TextView nextPayDateTv = ViewBindings.findChildViewById(rootView, id);
      if (nextPayDateTv == null) {
        break missingId;
      }

      id = R.id.payDateTv;
      TextView payDateTv = ViewBindings.findChildViewById(rootView, id);
      if (payDateTv == null) {
        break missingId;
      }

      id = R.id.periodTitleTv;
      TextView periodTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTitleTv == null) {
        break missingId;
      }

      id = R.id.periodTv;
      TextView periodTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTv == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout, and it runs only after
      // all eleven lookups succeed.
      return new ItemNewPayChecksBinding((ConstraintLayout) rootView, dateTv, hoursTitleTv, hoursTv,
          netQuantityTv, netTitleTv, nextPayDateTv, payDateTv, periodTitleTv, periodTv, pieChart,
          switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
