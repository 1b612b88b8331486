/*
 * Holds typed references to the views of the fragment_year_to_date_chart layout, created by
 * inflate or from an existing tree through bind. bind looks up each required descendant by ID,
 * stops at the first that is absent, and otherwise passes all of them with the root to the private
 * constructor, whose final fields then stay fixed.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Only bind can create instances, so each field is known to be non-null once one exists.
 */
public final class FragmentYearToDateChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat cnlRemaining;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  /**
   * Declared as a ProgressBar, so callers drive it through ProgressBar methods such as
   * setProgress.
   */
  @NonNull
  public final ProgressBar pieChart;

  @NonNull
  public final TextView textCheckDate;

  @NonNull
  public final TextView textCurrentValue;

  @NonNull
  public final TextView textProjected;

  @NonNull
  public final TextView textRemaining;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView8;

  private FragmentYearToDateChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat cnlRemaining, @NonNull ConstraintLayout frameLayout,
      @NonNull ProgressBar pieChart, @NonNull TextView textCheckDate,
      @NonNull TextView textCurrentValue, @NonNull TextView textProjected,
      @NonNull TextView textRemaining, @NonNull TextView textView46, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.cnlRemaining = cnlRemaining;
    this.frameLayout = frameLayout;
    this.pieChart = pieChart;
    this.textCheckDate = textCheckDate;
    this.textCurrentValue = textCurrentValue;
    this.textProjected = textProjected;
    this.textRemaining = textRemaining;
    this.textView46 = textView46;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearToDateChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearToDateChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root that bind
    // expects; parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_year_to_date_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearToDateChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checked before the root cast below, so a tree lacking cnlRemaining reports that ID even
      // when its root is not a ConstraintLayout.
      id = R.id.cnlRemaining;
      LinearLayoutCompat cnlRemaining = ViewBindings.findChildViewById(rootView, id);
      if (cnlRemaining == null) {
        break missingId;
      }

      // Cast rather than searched for, because the child search starts under rootView and cannot
      // return the root.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.pieChart;
      ProgressBar pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.textCheckDate;
      TextView textCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (textCheckDate == null) {
        break missingId;
      }

      id = R.id.textCurrentValue;
      TextView textCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentValue == null) {
        break missingId;
      }

      id = R.id.textProjected;
      TextView textProjected = ViewBindings.findChildViewById(rootView, id);
      if (textProjected == null) {
        break missingId;
      }

      id = R.id.textRemaining;
      TextView textRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textRemaining == null) {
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

      // Reached only after all eight lookups returned non-null views.
      return new FragmentYearToDateChartBinding((ConstraintLayout) rootView, cnlRemaining,
          frameLayout, pieChart, textCheckDate, textCurrentValue, textProjected, textRemaining,
          textView46, textView8);
    }
    // This gives a name such as "com.telvebex.mobile:id/pieChart", telling the reader which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The block is left only by break, so this line runs only when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
