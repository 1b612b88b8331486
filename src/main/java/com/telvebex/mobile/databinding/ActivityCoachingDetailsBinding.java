/*
 * Maps the activity_coaching_details layout onto typed fields: an app bar, two buttons, a
 * MaterialCalendarView from the materialcalendarview library, one ImageView, five TextViews and a
 * toolbar. The inflate overloads produce the view tree and pass it to bind. bind resolves each of
 * the eleven children by id in declaration order and builds the binding only when every lookup
 * succeeds. A missing id ends binding with an exception naming it, so a partly filled binding is
 * never returned.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ActivityCoachingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final Button buttonGotIt;

  @NonNull
  public final Button buttonGotItAndRespond;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView textCoachingMoment;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textNameCoach;

  @NonNull
  public final TextView textNameEmployee;

  @NonNull
  public final TextView textResponse;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, and bind is its only caller, passing views that were each checked for null first.
   */
  private ActivityCoachingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull Button buttonGotIt,
      @NonNull Button buttonGotItAndRespond, @NonNull MaterialCalendarView calendarView,
      @NonNull ImageView textCoachingMoment, @NonNull TextView textComment,
      @NonNull TextView textNameCoach, @NonNull TextView textNameEmployee,
      @NonNull TextView textResponse, @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.buttonGotIt = buttonGotIt;
    this.buttonGotItAndRespond = buttonGotItAndRespond;
    this.calendarView = calendarView;
    this.textCoachingMoment = textCoachingMoment;
    this.textComment = textComment;
    this.textNameCoach = textNameCoach;
    this.textNameEmployee = textNameEmployee;
    this.textResponse = textResponse;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added afterward
    // with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_coaching_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachingDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order matches field order, from appBarLayout2 to toolbar, so with several ids missing
    // only the first in that order is reported.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.buttonGotIt;
      Button buttonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotIt == null) {
        break missingId;
      }

      id = R.id.buttonGotItAndRespond;
      Button buttonGotItAndRespond = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotItAndRespond == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The generic lookup result is assigned straight to the library type, so a different widget
      // under calendarView fails here with ClassCastException, not with the missing-view error.
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.textCoachingMoment;
      ImageView textCoachingMoment = ViewBindings.findChildViewById(rootView, id);
      if (textCoachingMoment == null) {
        break missingId;
      }

      id = R.id.textComment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textNameCoach;
      TextView textNameCoach = ViewBindings.findChildViewById(rootView, id);
      if (textNameCoach == null) {
        break missingId;
      }

      id = R.id.textNameEmployee;
      TextView textNameEmployee = ViewBindings.findChildViewById(rootView, id);
      if (textNameEmployee == null) {
        break missingId;
      }

      id = R.id.textResponse;
      TextView textResponse = ViewBindings.findChildViewById(rootView, id);
      if (textResponse == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The cast requires the root passed
      // in to be a ConstraintLayout.
      return new ActivityCoachingDetailsBinding((ConstraintLayout) rootView, appBarLayout2,
          buttonGotIt, buttonGotItAndRespond, calendarView, textCoachingMoment, textComment,
          textNameCoach, textNameEmployee, textResponse, textTitle, toolbar);
    }
    // Turns the stored int id into its resource name, such as com.telvebex.mobile:id/toolbar, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
