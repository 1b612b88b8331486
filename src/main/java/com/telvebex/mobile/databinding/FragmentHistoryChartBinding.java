/*
 * Binds the fragment_history_chart layout to typed view references. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up the line chart and the two text views by
 * ID and returns an instance holding them, or throws on the first view it cannot find. The root
 * ConstraintLayout is exposed twice: privately as rootView through getRoot, and publicly as
 * constraintLayout.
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

import com.github.mikephil.charting.charts.LineChart;
import com.telvebex.mobile.R;

public final class FragmentHistoryChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, because
   * findChildViewById looks only below the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textValue;

  private FragmentHistoryChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LineChart lineChart,
      @NonNull TextView textDate, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.lineChart = lineChart;
    this.textDate = textDate;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, while a non-null
    // parent still supplies layout params. Attaching is done separately below, so attachToParent
    // true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_history_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is overwritten before each lookup, so after any break it still names the view that was
    // not found.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view message.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new FragmentHistoryChartBinding((ConstraintLayout) rootView, constraintLayout,
          lineChart, textDate, textValue);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
