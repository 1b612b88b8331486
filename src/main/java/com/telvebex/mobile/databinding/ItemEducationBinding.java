/*
 * Binds the item_education layout, a CardView root with sixteen required children: one Barrier,
 * four ConstraintLayout Groups, an arrow image and ten text views. inflate builds and optionally
 * attaches the tree, then calls bind, which looks up each child by id in constructor order. Only
 * when all sixteen are found does it build the binding; the first one missing stops the search and
 * is reported by resource name in a NullPointerException.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemEducationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper that takes its position from the views it
   * references and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier10;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it
   * toggles several views at once.
   */
  @NonNull
  public final Group groupAwards;

  @NonNull
  public final Group groupClasses;

  @NonNull
  public final Group groupGPA;

  @NonNull
  public final Group groupYears;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvAwards;

  @NonNull
  public final TextView tvAwardsValue;

  @NonNull
  public final TextView tvClasses;

  @NonNull
  public final TextView tvClassesValue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGPA;

  @NonNull
  public final TextView tvGPAValue;

  @NonNull
  public final TextView tvYearsAttended;

  @NonNull
  public final TextView tvYearsAttendedValue;

  @NonNull
  public final TextView viewPending;

  /**
   * Private, so instances come only from bind, which passes the root and all sixteen children in
   * this parameter order.
   */
  private ItemEducationBinding(@NonNull CardView rootView, @NonNull Barrier barrier10,
      @NonNull Group groupAwards, @NonNull Group groupClasses, @NonNull Group groupGPA,
      @NonNull Group groupYears, @NonNull ImageView ivArrow, @NonNull TextView tvAwards,
      @NonNull TextView tvAwardsValue, @NonNull TextView tvClasses,
      @NonNull TextView tvClassesValue, @NonNull TextView tvDesc, @NonNull TextView tvGPA,
      @NonNull TextView tvGPAValue, @NonNull TextView tvYearsAttended,
      @NonNull TextView tvYearsAttendedValue, @NonNull TextView viewPending) {
    this.rootView = rootView;
    this.barrier10 = barrier10;
    this.groupAwards = groupAwards;
    this.groupClasses = groupClasses;
    this.groupGPA = groupGPA;
    this.groupYears = groupYears;
    this.ivArrow = ivArrow;
    this.tvAwards = tvAwards;
    this.tvAwardsValue = tvAwardsValue;
    this.tvClasses = tvClasses;
    this.tvClassesValue = tvClassesValue;
    this.tvDesc = tvDesc;
    this.tvGPA = tvGPA;
    this.tvGPAValue = tvGPAValue;
    this.tvYearsAttended = tvYearsAttended;
    this.tvYearsAttendedValue = tvYearsAttendedValue;
    this.viewPending = viewPending;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // The sixteen lookups run in the same order as the constructor parameters; for example, if
    // both tvDesc and viewPending are absent, only tvDesc is reported because the search stops at
    // the first missing id.
    missingId: {
      id = R.id.barrier10;
      Barrier barrier10 = ViewBindings.findChildViewById(rootView, id);
      if (barrier10 == null) {
        break missingId;
      }

      id = R.id.groupAwards;
      Group groupAwards = ViewBindings.findChildViewById(rootView, id);
      if (groupAwards == null) {
        break missingId;
      }

      id = R.id.groupClasses;
      Group groupClasses = ViewBindings.findChildViewById(rootView, id);
      if (groupClasses == null) {
        break missingId;
      }

      id = R.id.groupGPA;
      Group groupGPA = ViewBindings.findChildViewById(rootView, id);
      if (groupGPA == null) {
        break missingId;
      }

      id = R.id.groupYears;
      Group groupYears = ViewBindings.findChildViewById(rootView, id);
      if (groupYears == null) {
        break missingId;
      }

      // The id is iv_arrow, while the field and variable are ivArrow.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvAwards;
      TextView tvAwards = ViewBindings.findChildViewById(rootView, id);
      if (tvAwards == null) {
        break missingId;
      }

      id = R.id.tvAwardsValue;
      TextView tvAwardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardsValue == null) {
        break missingId;
      }

      id = R.id.tvClasses;
      TextView tvClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvClasses == null) {
        break missingId;
      }

      id = R.id.tvClassesValue;
      TextView tvClassesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClassesValue == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGPA;
      TextView tvGPA = ViewBindings.findChildViewById(rootView, id);
      if (tvGPA == null) {
        break missingId;
      }

      id = R.id.tvGPAValue;
      TextView tvGPAValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGPAValue == null) {
        break missingId;
      }

      id = R.id.tvYearsAttended;
      TextView tvYearsAttended = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsAttended == null) {
        break missingId;
      }

      id = R.id.tvYearsAttendedValue;
      TextView tvYearsAttendedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsAttendedValue == null) {
        break missingId;
      }

      // Even though its name says view, this id must resolve to a TextView; another class causes a
      // ClassCastException on assignment rather than the missing-view report.
      id = R.id.viewPending;
      TextView viewPending = ViewBindings.findChildViewById(rootView, id);
      if (viewPending == null) {
        break missingId;
      }

      // The root is cast to CardView only after all children are found, so a wrong root type
      // surfaces last as ClassCastException.
      return new ItemEducationBinding((CardView) rootView, barrier10, groupAwards, groupClasses,
          groupGPA, groupYears, ivArrow, tvAwards, tvAwardsValue, tvClasses, tvClassesValue, tvDesc,
          tvGPA, tvGPAValue, tvYearsAttended, tvYearsAttendedValue, viewPending);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
