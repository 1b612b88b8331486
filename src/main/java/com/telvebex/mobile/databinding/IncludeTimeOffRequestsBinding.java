package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Binds R.layout.include_time_off_requests: the column titles, the list of requested days and the
 * total.
 */
public final class IncludeTimeOffRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDaysRequested;

  @NonNull
  public final TextView tvDeleteTitle;

  @NonNull
  public final TextView tvHoursTitle;

  @NonNull
  public final TextView tvTotal;

  private IncludeTimeOffRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDaysRequested, @NonNull TextView tvDeleteTitle,
      @NonNull TextView tvHoursTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.rvDaysRequested = rvDaysRequested;
    this.tvDeleteTitle = tvDeleteTitle;
    this.tvHoursTitle = tvHoursTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTimeOffRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTimeOffRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which is what
    // bind() expects. Attaching is done below by hand, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.include_time_off_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of include_time_off_requests. Views are checked in the order below,
   * and the first absent one ends the method with a NullPointerException naming its resource.
   */
  @NonNull
  public static IncludeTimeOffRequestsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.rvDaysRequested;
      RecyclerView rvDaysRequested = ViewBindings.findChildViewById(rootView, id);
      if (rvDaysRequested == null) {
        break missingId;
      }

      id = R.id.tvDeleteTitle;
      TextView tvDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTitle == null) {
        break missingId;
      }

      id = R.id.tvHoursTitle;
      TextView tvHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new IncludeTimeOffRequestsBinding((LinearLayout) rootView, rvDaysRequested,
          tvDeleteTitle, tvHoursTitle, tvTotal);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
