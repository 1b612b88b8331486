/*
 * Holds typed references to the views of the current-pay chart layout, so callers reach each view
 * through a field instead of repeated ID lookups. Both inflate overloads build the layout and pass
 * its root to bind. bind finds each required child by ID in a fixed order and stops at the first
 * one that is absent, throwing an exception that names it. When all are found, it stores the
 * references in a new instance whose fields never change, and getRoot returns the same root object
 * that was bound.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.telvebex.mobile.R;

public final class FragmentCurrentPayChartBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is reached only through getRoot, whose return
   * type fixes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutHeader;

  /**
   * Chart view from the MPAndroidChart library; like every public field here it is non-null,
   * because bind refuses to build an instance if any view is absent.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView textCheckDate;

  @NonNull
  public final TextView textGrossValue;

  @NonNull
  public final TextView textHours;

  @NonNull
  public final TextView textNetValue;

  @NonNull
  public final TextView textPayPeriod;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView8;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentCurrentPayChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutHeader, @NonNull PieChart pieChart,
      @NonNull TextView textCheckDate, @NonNull TextView textGrossValue, @NonNull TextView textHours,
      @NonNull TextView textNetValue, @NonNull TextView textPayPeriod, @NonNull TextView textView46,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.pieChart = pieChart;
    this.textCheckDate = textCheckDate;
    this.textGrossValue = textGrossValue;
    this.textHours = textHours;
    this.textNetValue = textNetValue;
    this.textPayPeriod = textPayPeriod;
    this.textView46 = textView46;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentPayChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentPayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so inflate returns the layout
    // root itself rather than the parent. The parent is still passed so the root's layout
    // attributes resolve against it.
    View root = inflater.inflate(R.layout.fragment_current_pay_chart, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation; if attachToParent is true while parent is null, this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentPayChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the constructor, so
    // reaching the return means all nine views were found.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed;
      // for example, if textHours is absent, id equals R.id.textHours when control reaches the
      // throw.
      id = R.id.layoutHeader;
      LinearLayoutCompat layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.textCheckDate;
      TextView textCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (textCheckDate == null) {
        break missingId;
      }

      id = R.id.textGrossValue;
      TextView textGrossValue = ViewBindings.findChildViewById(rootView, id);
      if (textGrossValue == null) {
        break missingId;
      }

      id = R.id.textHours;
      TextView textHours = ViewBindings.findChildViewById(rootView, id);
      if (textHours == null) {
        break missingId;
      }

      id = R.id.textNetValue;
      TextView textNetValue = ViewBindings.findChildViewById(rootView, id);
      if (textNetValue == null) {
        break missingId;
      }

      id = R.id.textPayPeriod;
      TextView textPayPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textPayPeriod == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type fails here
      // with ClassCastException instead of the missing-view exception.
      return new FragmentCurrentPayChartBinding((ConstraintLayout) rootView, layoutHeader, pieChart,
          textCheckDate, textGrossValue, textHours, textNetValue, textPayPeriod, textView46,
          textView8);
    }
    // Converts the numeric ID into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
