/*
 * Exposes the item_requested_date_editable row, a LinearLayout with a bin image, a chevron, a
 * day-segment chooser, an hours EditText, a time chooser and a name TextView, as public final
 * fields. inflate creates the layout and passes its root to bind. bind resolves all six children
 * in a fixed order and throws a NullPointerException naming the first absent id instead of
 * returning a partial binding.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ItemRequestedDateEditableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView binIv;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final DaySegmentChooserView daySegmentChooser;

  @NonNull
  public final EditText etHours;

  @NonNull
  public final TimeChooserView timeChooser;

  @NonNull
  public final TextView tvName;

  private ItemRequestedDateEditableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView binIv, @NonNull ImageView chevron,
      @NonNull DaySegmentChooserView daySegmentChooser, @NonNull EditText etHours,
      @NonNull TimeChooserView timeChooser, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.binIv = binIv;
    this.chevron = chevron;
    this.daySegmentChooser = daySegmentChooser;
    this.etHours = etHours;
    this.timeChooser = timeChooser;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestedDateEditableBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form uses a null parent, so the root gets no parent layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestedDateEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Attachment happens only through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_requested_date_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestedDateEditableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run bin_iv, chevron, daySegmentChooser, et_hours, timeChooser, tv_name. If both
    // et_hours and tv_name are missing, the block exits at et_hours, so the message names only
    // that id.
    missingId: {
      id = R.id.bin_iv;
      ImageView binIv = ViewBindings.findChildViewById(rootView, id);
      if (binIv == null) {
        break missingId;
      }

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

      id = R.id.et_hours;
      EditText etHours = ViewBindings.findChildViewById(rootView, id);
      if (etHours == null) {
        break missingId;
      }

      id = R.id.timeChooser;
      TimeChooserView timeChooser = ViewBindings.findChildViewById(rootView, id);
      if (timeChooser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step. A root of another type passes every lookup and
      // then fails with ClassCastException.
      return new ItemRequestedDateEditableBinding((LinearLayout) rootView, binIv, chevron,
          daySegmentChooser, etHours, timeChooser, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
