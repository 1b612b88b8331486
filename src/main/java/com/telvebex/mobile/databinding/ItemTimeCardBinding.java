/*
 * Binds the item_time_card layout, a ConstraintLayout holding a TextClock and two TextViews, to
 * typed fields. inflate creates the layout, and bind searches for clockHourTv, time_card_title and
 * timeZoneIndicatorTv in that order. All three must exist for the holder to be built. The first
 * one missing ends the search and is reported by resource name in a NullPointerException.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemTimeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as TextClock, so callers can use its clock-specific methods without casting.
   */
  @NonNull
  public final TextClock clockHourTv;

  @NonNull
  public final TextView timeCardTitle;

  @NonNull
  public final TextView timeZoneIndicatorTv;

  private ItemTimeCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextClock clockHourTv,
      @NonNull TextView timeCardTitle, @NonNull TextView timeZoneIndicatorTv) {
    this.rootView = rootView;
    this.clockHourTv = clockHourTv;
    this.timeCardTitle = timeCardTitle;
    this.timeZoneIndicatorTv = timeZoneIndicatorTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root for bind. addView does the attaching afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clockHourTv;
      // The TextClock type is taken from the variable, so a view with this id but of another class
      // throws ClassCastException rather than returning null.
      TextClock clockHourTv = ViewBindings.findChildViewById(rootView, id);
      if (clockHourTv == null) {
        break missingId;
      }

      // The id is time_card_title although the field is timeCardTitle, so renaming the layout id
      // means changing this line.
      id = R.id.time_card_title;
      TextView timeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeCardTitle == null) {
        break missingId;
      }

      id = R.id.timeZoneIndicatorTv;
      TextView timeZoneIndicatorTv = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneIndicatorTv == null) {
        break missingId;
      }

      return new ItemTimeCardBinding((ConstraintLayout) rootView, clockHourTv, timeCardTitle,
          timeZoneIndicatorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
