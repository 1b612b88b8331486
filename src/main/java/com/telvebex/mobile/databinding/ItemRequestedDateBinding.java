/*
 * Exposes the item_requested_date row, a LinearLayout holding a chevron image, a day-segment
 * chooser, a time chooser and two text views, as public final fields. inflate reads the layout and
 * hands the root to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when all five are found. Otherwise it throws a NullPointerException naming the first id
 * that is absent.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.new_time_off.DaySegmentChooserView;
import com.telvebex.mobile.ui.new_time_off.TimeChooserView;

public final class ItemRequestedDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final DaySegmentChooserView daySegmentChooser;

  @NonNull
  public final TimeChooserView timeChooser;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvName;

  private ItemRequestedDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView chevron,
      @NonNull DaySegmentChooserView daySegmentChooser, @NonNull TimeChooserView timeChooser,
      @NonNull TextView tvHours, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.daySegmentChooser = daySegmentChooser;
    this.timeChooser = timeChooser;
    this.tvHours = tvHours;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestedDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater take layout params from parent, and
    // the actual attachment is done just after. With attachToParent true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.item_requested_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestedDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw, with id still holding the lookup that
    // failed. For example, if tv_hours is absent, chevron, daySegmentChooser and timeChooser are
    // found first, and the message names tv_hours.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.daySegmentChooser;
      DaySegmentChooserView daySegmentChooser = ViewBindings.findChildViewById(rootView, id);
      if (daySegmentChooser == null) {
        break missingId;
      }

      id = R.id.timeChooser;
      TimeChooserView timeChooser = ViewBindings.findChildViewById(rootView, id);
      if (timeChooser == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root of another type therefore
      // fails with ClassCastException rather than the missing-view message.
      return new ItemRequestedDateBinding((LinearLayout) rootView, chevron, daySegmentChooser,
          timeChooser, tvHours, tvName);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
