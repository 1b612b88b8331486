/*
 * Binds R.layout.fragment_supervisor_time_off_accruals: a LinearLayout root, a RecyclerView, and
 * two included layouts, each wrapped in its own binding. bind casts the root first. It then finds
 * the RecyclerView and both include roots by ID, passing each include root to its binding class's
 * bind. inflate builds the tree and delegates to bind. bind throws a NullPointerException naming
 * the first ID it cannot find.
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

public final class FragmentSupervisorTimeOffAccrualsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, obtained by casting the root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvDaysOff;

  @NonNull
  public final IncludeSearchBinding searchLayout;

  @NonNull
  public final IncludeTimeOffFiltersBinding timeOffFiltersLayout;

  private FragmentSupervisorTimeOffAccrualsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull RecyclerView rvDaysOff,
      @NonNull IncludeSearchBinding searchLayout,
      @NonNull IncludeTimeOffFiltersBinding timeOffFiltersLayout) {
    this.rootView = rootView;
    this.root = root;
    this.rvDaysOff = rvDaysOff;
    this.searchLayout = searchLayout;
    this.timeOffFiltersLayout = timeOffFiltersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupervisorTimeOffAccrualsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupervisorTimeOffAccrualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below so the layout's root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_supervisor_time_off_accruals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupervisorTimeOffAccrualsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id set to the failed ID. For example, if
    // timeOffFiltersLayout is absent, the RecyclerView and search include are already bound. id
    // holds R.id.timeOffFiltersLayout at the break, and the message names it.
    missingId: {
      // Runs before id is set. A non-LinearLayout root throws ClassCastException here, and no
      // break can come before the first id assignment.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_days_off;
      RecyclerView rvDaysOff = ViewBindings.findChildViewById(rootView, id);
      if (rvDaysOff == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // The included search layout's inner views are resolved by IncludeSearchBinding.bind from
      // the include's root.
      IncludeSearchBinding binding_searchLayout = IncludeSearchBinding.bind(searchLayout);

      id = R.id.timeOffFiltersLayout;
      View timeOffFiltersLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeOffFiltersLayout == null) {
        break missingId;
      }
      // Same for the filters include, whose inner views are resolved by
      // IncludeTimeOffFiltersBinding.bind.
      IncludeTimeOffFiltersBinding binding_timeOffFiltersLayout = IncludeTimeOffFiltersBinding.bind(timeOffFiltersLayout);

      // Casts the root again, so rootView and root hold the same instance.
      return new FragmentSupervisorTimeOffAccrualsBinding((LinearLayout) rootView, root, rvDaysOff,
          binding_searchLayout, binding_timeOffFiltersLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
