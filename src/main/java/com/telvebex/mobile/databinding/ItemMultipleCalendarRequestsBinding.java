/*
 * Binds the calendar-requests list item layout to typed view fields. Both inflate overloads build
 * the tree from the item_multiple_calendar_requests layout and pass its root to bind. bind looks
 * up each required child by id in a fixed order. It then either returns a binding holding the root
 * and all five children, or throws naming the first id it could not find. Every field is final and
 * set once, so a binding stays tied to the single view tree it was made from.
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

import com.telvebex.mobile.R;

public final class ItemMultipleCalendarRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textHours;

  @NonNull
  public final TextView textPeriodType;

  @NonNull
  public final TextView textType;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  /**
   * Private, so each instance comes from bind, and only after every child has been found non-null.
   */
  private ItemMultipleCalendarRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textHours, @NonNull TextView textPeriodType, @NonNull TextView textType,
      @NonNull View view14, @NonNull View view15) {
    this.rootView = rootView;
    this.textHours = textHours;
    this.textPeriodType = textPeriodType;
    this.textType = textType;
    this.view14 = view14;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleCalendarRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater so the root gets layout parameters suited to it, but
   * attaching there is always off, so the call returns the item root itself. addView then attaches
   * it only when asked, and bind works on the item root in both cases.
   */
  @NonNull
  public static ItemMultipleCalendarRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multiple_calendar_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleCalendarRequestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textHours;
      TextView textHours = ViewBindings.findChildViewById(rootView, id);
      if (textHours == null) {
        break missingId;
      }

      id = R.id.textPeriodType;
      TextView textPeriodType = ViewBindings.findChildViewById(rootView, id);
      if (textPeriodType == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      return new ItemMultipleCalendarRequestsBinding((ConstraintLayout) rootView, textHours,
          textPeriodType, textType, view14, view15);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
