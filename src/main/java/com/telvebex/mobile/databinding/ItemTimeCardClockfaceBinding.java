/*
 * Binds the item_time_card_clockface layout, a ConstraintLayout with date, format and time
 * TextViews, to typed fields. inflate creates the layout and bind looks up the three children in
 * that order, building the holder only when all are found. The first missing view stops the
 * search, and its resource name goes into a NullPointerException.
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

public final class ItemTimeCardClockfaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView format;

  @NonNull
  public final TextView time;

  /**
   * The constructor is private, so instances exist only after bind has found all three views.
   */
  private ItemTimeCardClockfaceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView format, @NonNull TextView time) {
    this.rootView = rootView;
    this.date = date;
    this.format = format;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeCardClockfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeCardClockfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that this call returns the layout root. parent, which
    // must be non-null when attachToParent is true, only supplies layout params until addView
    // runs.
    View root = inflater.inflate(R.layout.item_time_card_clockface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeCardClockfaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // date is checked first, so a layout missing both date and time reports date.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.format;
      TextView format = ViewBindings.findChildViewById(rootView, id);
      if (format == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTimeCardClockfaceBinding((ConstraintLayout) rootView, date, format, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
