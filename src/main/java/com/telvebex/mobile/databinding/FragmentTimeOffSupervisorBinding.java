/*
 * Binds the fragment_time_off_supervisor layout: a ConstraintLayout root with a ViewPager2, a
 * TabLayout and a plain View called whiteBoard. Its shape matches FragmentTimeOffEmployeeBinding
 * without the request button, so bind performs three lookups. inflate builds the tree, and bind
 * either returns a fully populated instance or throws naming the first missing ID.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvebex.mobile.R;

public final class FragmentTimeOffSupervisorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View whiteBoard;

  private FragmentTimeOffSupervisorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabs, @NonNull View whiteBoard) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.whiteBoard = whiteBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeOffSupervisorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeOffSupervisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching through the inflater would make it return
    // parent instead of the ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_time_off_supervisor, parent, false);
    if (attachToParent) {
      // Added before bind, so a binding failure leaves the tree attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeOffSupervisorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names exactly the view that was not
      // found.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.whiteBoard;
      View whiteBoard = ViewBindings.findChildViewById(rootView, id);
      if (whiteBoard == null) {
        break missingId;
      }

      // Reached only after pager, tabs and whiteBoard were all found. The root cast needs a
      // ConstraintLayout.
      return new FragmentTimeOffSupervisorBinding((ConstraintLayout) rootView, pager, tabs,
          whiteBoard);
    }
    // Example: with whiteBoard absent, pager and tabs succeed, id holds R.id.whiteBoard, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
