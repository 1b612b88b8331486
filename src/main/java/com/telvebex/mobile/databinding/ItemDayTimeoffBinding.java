/*
 * Binds the item_day_timeoff layout to final fields: bind looks up four required children under
 * the given root and throws naming the first one missing, while inflate builds the tree first and
 * delegates to bind. The headerLayout field is not looked up at all; it is the root itself, cast
 * to LinearLayout.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemDayTimeoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editHours;

  @NonNull
  public final TextView editMins;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDay;

  /**
   * Called only by bind, after every lookup has returned non-null.
   */
  private ItemDayTimeoffBinding(@NonNull LinearLayout rootView, @NonNull TextView editHours,
      @NonNull TextView editMins, @NonNull LinearLayout headerLayout, @NonNull TextView textDate,
      @NonNull TextView textDay) {
    this.rootView = rootView;
    this.editHours = editHours;
    this.editMins = editMins;
    this.headerLayout = headerLayout;
    this.textDate = textDate;
    this.textDay = textDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayTimeoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayTimeoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root; the root is added to it only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_day_timeoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayTimeoffBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    missingId: {
      id = R.id.editHours;
      TextView editHours = ViewBindings.findChildViewById(rootView, id);
      if (editHours == null) {
        break missingId;
      }

      id = R.id.editMins;
      TextView editMins = ViewBindings.findChildViewById(rootView, id);
      if (editMins == null) {
        break missingId;
      }

      // No lookup or null check here, since headerLayout is the root itself; a root that is not a
      // LinearLayout throws ClassCastException at this point, before textDate and textDay are
      // checked.
      LinearLayout headerLayout = (LinearLayout) rootView;

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDay;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      return new ItemDayTimeoffBinding((LinearLayout) rootView, editHours, editMins, headerLayout,
          textDate, textDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
