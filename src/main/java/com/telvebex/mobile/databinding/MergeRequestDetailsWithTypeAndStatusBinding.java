/*
 * Binds a LinearLayout that includes three sub-layouts: request details, time-off type and type
 * with data. Each included view is wrapped in its own binding class. bind finds each included root
 * by id, then immediately calls that sub-binding's bind on it. The outer binding therefore exposes
 * nested binding objects rather than raw views. A failure at either level throws before any outer
 * instance exists.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class MergeRequestDetailsWithTypeAndStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these three fields is a nested binding for an included layout, reached as
   * requestDetails.<child> rather than by separate lookups.
   */
  @NonNull
  public final IncludeRequestDetailsBinding requestDetails;

  @NonNull
  public final IncludeTimeOffTypeBinding requestTimeOff;

  @NonNull
  public final IncludeTypeWithDataBinding requestTypeWithData;

  private MergeRequestDetailsWithTypeAndStatusBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRequestDetailsBinding requestDetails,
      @NonNull IncludeTimeOffTypeBinding requestTimeOff,
      @NonNull IncludeTypeWithDataBinding requestTypeWithData) {
    this.rootView = rootView;
    this.requestDetails = requestDetails;
    this.requestTimeOff = requestTimeOff;
    this.requestTypeWithData = requestTypeWithData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeRequestDetailsWithTypeAndStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeRequestDetailsWithTypeAndStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params. attachToParent adds the
    // root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.merge_request_details_with_type_and_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast happens only after all three nested bindings
   * succeed.
   */
  @NonNull
  public static MergeRequestDetailsWithTypeAndStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.requestDetails;
      View requestDetails = ViewBindings.findChildViewById(rootView, id);
      if (requestDetails == null) {
        break missingId;
      }
      // The sub-binding's bind runs before the next outer lookup. If a child inside the included
      // details layout is missing, that bind throws its own exception and requestTimeOff and
      // requestTypeWithData are never looked up.
      IncludeRequestDetailsBinding binding_requestDetails = IncludeRequestDetailsBinding.bind(requestDetails);

      id = R.id.requestTimeOff;
      View requestTimeOff = ViewBindings.findChildViewById(rootView, id);
      if (requestTimeOff == null) {
        break missingId;
      }
      // Same pattern: the included time-off view must exist and itself contain everything its
      // binding requires.
      IncludeTimeOffTypeBinding binding_requestTimeOff = IncludeTimeOffTypeBinding.bind(requestTimeOff);

      id = R.id.requestTypeWithData;
      View requestTypeWithData = ViewBindings.findChildViewById(rootView, id);
      if (requestTypeWithData == null) {
        break missingId;
      }
      IncludeTypeWithDataBinding binding_requestTypeWithData = IncludeTypeWithDataBinding.bind(requestTypeWithData);

      // Receives the nested bindings, not the raw included views found above.
      return new MergeRequestDetailsWithTypeAndStatusBinding((LinearLayout) rootView,
          binding_requestDetails, binding_requestTimeOff, binding_requestTypeWithData);
    }
    // Only outer lookups reach here. For example, a missing requestTimeOff include leaves id at
    // R.id.requestTimeOff, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
