/*
 * Binds R.layout.fragment_supervisor_time_off_requests. It has the same lookups as the supervisor
 * history binding, minus the type spinner: a date filter include, a RecyclerView and a search
 * include, with the LinearLayout root exposed as both rootView and root. bind wraps each include
 * root in its own binding class. inflate builds the tree and delegates to bind. Any missing ID
 * ends in a NullPointerException naming it.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentSupervisorTimeOffRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included date filter, not a View.
   */
  @NonNull
  public final IncludeDateFilterBinding dateFilterLayout;

  /**
   * Same instance as rootView, filled by a cast in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final IncludeSearchBinding searchLayout;

  private FragmentSupervisorTimeOffRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeDateFilterBinding dateFilterLayout, @NonNull LinearLayout root,
      @NonNull RecyclerView rvRequests, @NonNull IncludeSearchBinding searchLayout) {
    this.rootView = rootView;
    this.dateFilterLayout = dateFilterLayout;
    this.root = root;
    this.rvRequests = rvRequests;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupervisorTimeOffRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupervisorTimeOffRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below so the layout's root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_supervisor_time_off_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupervisorTimeOffRequestsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id holding the failed ID. For example, if searchLayout is
    // absent, the date filter and RecyclerView are already found. id is R.id.searchLayout at the
    // break, and the message names it.
    missingId: {
      id = R.id.dateFilterLayout;
      View dateFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterLayout == null) {
        break missingId;
      }
      // IncludeDateFilterBinding.bind resolves the views inside the include, starting from its
      // root found just above.
      IncludeDateFilterBinding binding_dateFilterLayout = IncludeDateFilterBinding.bind(dateFilterLayout);

      // Cast rather than looked up, since findChildViewById searches only below the root; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_requests;
      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      IncludeSearchBinding binding_searchLayout = IncludeSearchBinding.bind(searchLayout);

      return new FragmentSupervisorTimeOffRequestsBinding((LinearLayout) rootView,
          binding_dateFilterLayout, root, rvRequests, binding_searchLayout);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
