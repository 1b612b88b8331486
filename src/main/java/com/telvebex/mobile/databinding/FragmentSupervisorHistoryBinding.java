/*
 * Binds R.layout.fragment_supervisor_history to typed fields, mixing plain views with two nested
 * bindings for included layouts. bind finds the date filter and search containers by ID and hands
 * each to its own binding class's bind. It finds the RecyclerView and type spinner directly. It
 * exposes the LinearLayout root twice, as the private rootView and as the public root. inflate
 * only builds the tree and delegates to bind. Any missing ID ends in a NullPointerException that
 * names it.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentSupervisorHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included layout, not a View; views inside the include are reached through
   * this object's own fields.
   */
  @NonNull
  public final IncludeDateFilterBinding dateFilterLayout;

  /**
   * Same instance as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final IncludeSearchBinding searchLayout;

  @NonNull
  public final AppCompatSpinner spinnerType;

  private FragmentSupervisorHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeDateFilterBinding dateFilterLayout, @NonNull LinearLayout root,
      @NonNull RecyclerView rvRequests, @NonNull IncludeSearchBinding searchLayout,
      @NonNull AppCompatSpinner spinnerType) {
    this.rootView = rootView;
    this.dateFilterLayout = dateFilterLayout;
    this.root = root;
    this.rvRequests = rvRequests;
    this.searchLayout = searchLayout;
    this.spinnerType = spinnerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupervisorHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupervisorHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below so bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_supervisor_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupervisorHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id holding the failed ID. For example, if
    // rv_requests is absent, the date filter is already found and bound. id is R.id.rv_requests
    // when the break runs, and the search and spinner lookups are skipped.
    missingId: {
      id = R.id.dateFilterLayout;
      View dateFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterLayout == null) {
        break missingId;
      }
      // Only the include's root is looked up here; IncludeDateFilterBinding.bind resolves the
      // views inside it, starting from that root.
      IncludeDateFilterBinding binding_dateFilterLayout = IncludeDateFilterBinding.bind(dateFilterLayout);

      // Cast, not looked up, since findChildViewById searches below the root. A non-LinearLayout
      // root throws ClassCastException here, after the date filter is already bound.
      LinearLayout root = (LinearLayout) rootView;

      // The resource ID is rv_requests while the field is rvRequests; renaming the ID in the
      // layout changes this constant.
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
      // Wraps the include's root so the search views are reached through IncludeSearchBinding's
      // fields.
      IncludeSearchBinding binding_searchLayout = IncludeSearchBinding.bind(searchLayout);

      id = R.id.spinner_type;
      AppCompatSpinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      return new FragmentSupervisorHistoryBinding((LinearLayout) rootView, binding_dateFilterLayout,
          root, rvRequests, binding_searchLayout, spinnerType);
    }
    // Names the last attempted ID, which is always the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
