/*
 * Builds a typed holder for the three column texts of item_header_history_coaching: inflate
 * creates the view tree and passes its root to bind, which looks up each required child and fails
 * at the first one that is absent.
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

/**
 * The column header of the coaching history and pending lists. The fragment hides the date column
 * and relabels the last two columns when it switches between the two lists.
 */
public final class ItemHeaderHistoryCoachingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  private ItemHeaderHistoryCoachingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAction, @NonNull TextView tvDate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderHistoryCoachingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so whoever adds the
    // root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderHistoryCoachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the root get layout params suited to that parent;
    // the attaching is done below instead, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_header_history_coaching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemHeaderHistoryCoachingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemHeaderHistoryCoachingBinding((LinearLayout) rootView, tvAction, tvDate,
          tvStatus);
    }
    // Reached only through a break, so id is the first missing view; for a root that has tvAction
    // but lacks tvDate, the message names tvDate and tvStatus is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
