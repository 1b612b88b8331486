/*
 * Turns the request-details layout into one object whose fields are its scroll view, result
 * container and four included sections: two projected-balance blocks, a start/end-date block and a
 * time-off-requests block. bind finds each include by id and passes its root to that section's own
 * bind, so the whole tree of bindings is built in one call. A failure inside a nested bind
 * propagates out of this bind before later ids are checked.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class IncludeRequestDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both projected-balance fields share one binding class; only the include ids
   * group_projected_ending and group_projected_starting tell them apart.
   */
  @NonNull
  public final IncludeProjectedBalanceBinding groupProjectedEnding;

  @NonNull
  public final IncludeProjectedBalanceBinding groupProjectedStarting;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final IncludeStartEndDateBinding startEndDates;

  @NonNull
  public final IncludeTimeOffRequestsBinding timeOffRequest;

  private IncludeRequestDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeProjectedBalanceBinding groupProjectedEnding,
      @NonNull IncludeProjectedBalanceBinding groupProjectedStarting,
      @NonNull LinearLayout resultContainer, @NonNull NestedScrollView scrollView,
      @NonNull IncludeStartEndDateBinding startEndDates,
      @NonNull IncludeTimeOffRequestsBinding timeOffRequest) {
    this.rootView = rootView;
    this.groupProjectedEnding = groupProjectedEnding;
    this.groupProjectedStarting = groupProjectedStarting;
    this.resultContainer = resultContainer;
    this.scrollView = scrollView;
    this.startEndDates = startEndDates;
    this.timeOffRequest = timeOffRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.include_request_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRequestDetailsBinding bind(@NonNull View rootView) {
    // id holds the last outer id tried, so a missing include or view is reported by name.
    int id;
    missingId: {
      id = R.id.group_projected_ending;
      View group_projected_ending = ViewBindings.findChildViewById(rootView, id);
      if (group_projected_ending == null) {
        break missingId;
      }
      // IncludeProjectedBalanceBinding.bind throws NullPointerException if this copy lacks
      // tv_projected_balance or tv_title, so an error can name an id inside the include rather
      // than one from this layout.
      IncludeProjectedBalanceBinding binding_groupProjectedEnding =
          IncludeProjectedBalanceBinding.bind(group_projected_ending);

      id = R.id.group_projected_starting;
      View group_projected_starting = ViewBindings.findChildViewById(rootView, id);
      if (group_projected_starting == null) {
        break missingId;
      }
      // Builds a second, independent projected-balance binding over the starting include's own
      // views.
      IncludeProjectedBalanceBinding binding_groupProjectedStarting =
          IncludeProjectedBalanceBinding.bind(group_projected_starting);

      id = R.id.result_container;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startEndDates;
      View startEndDates = ViewBindings.findChildViewById(rootView, id);
      if (startEndDates == null) {
        break missingId;
      }
      // The found include's root is passed to IncludeStartEndDateBinding.bind, which resolves that
      // section.
      IncludeStartEndDateBinding binding_startEndDates =
          IncludeStartEndDateBinding.bind(startEndDates);

      id = R.id.timeOffRequest;
      View timeOffRequest = ViewBindings.findChildViewById(rootView, id);
      if (timeOffRequest == null) {
        break missingId;
      }
      IncludeTimeOffRequestsBinding binding_timeOffRequest =
          IncludeTimeOffRequestsBinding.bind(timeOffRequest);

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new IncludeRequestDetailsBinding((LinearLayout) rootView,
          binding_groupProjectedEnding, binding_groupProjectedStarting, resultContainer, scrollView,
          binding_startEndDates, binding_timeOffRequest);
    }
    // Names only ids checked directly here; errors raised by nested bind calls carry their own
    // messages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
