/*
 * Binds the children of fragment_coaching_calendar to final fields, including a
 * MaterialCalendarView, a RecyclerView and a Toolbar. bind looks up six ids and throws naming the
 * first missing one. rootLayout is the CoordinatorLayout root taken by cast, so it and getRoot
 * return the same object. Only bind constructs instances, and both inflate overloads end in bind.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentCoachingCalendarBinding implements ViewBinding {
  /**
   * The same object as rootLayout; returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout6;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final RecyclerView recyclerTeamScores;

  /**
   * Not looked up by id, so it can never trigger the missing-view error.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind passes rootView twice, once as the root and once as rootLayout.
   */
  private FragmentCoachingCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout6, @NonNull MaterialCalendarView calendarView,
      @NonNull LinearLayout llBottomSheet, @NonNull RecyclerView recyclerTeamScores,
      @NonNull CoordinatorLayout rootLayout, @NonNull TextView textTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout6 = appBarLayout6;
    this.calendarView = calendarView;
    this.llBottomSheet = llBottomSheet;
    this.recyclerTeamScores = recyclerTeamScores;
    this.rootLayout = rootLayout;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the CoordinatorLayout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_coaching_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachingCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id on the failed lookup. With calendarView present but llBottomSheet absent,
    // id is R.id.llBottomSheet and recyclerTeamScores is never searched.
    missingId: {
      id = R.id.appBarLayout6;
      AppBarLayout appBarLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout6 == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.llBottomSheet;
      LinearLayout llBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.recyclerTeamScores;
      RecyclerView recyclerTeamScores = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeamScores == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView, so the root is assigned by
      // cast. A root that is not a CoordinatorLayout throws ClassCastException here, after four
      // successful lookups.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Per the import, this resolves to the androidx.appcompat Toolbar; a framework Toolbar under
      // this id would fail the implicit cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCoachingCalendarBinding((CoordinatorLayout) rootView, appBarLayout6,
          calendarView, llBottomSheet, recyclerTeamScores, rootLayout, textTitle, toolbar);
    }
    // id names the first missing view and never a later one, because each break leaves before the
    // next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
