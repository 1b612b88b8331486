/*
 * Binds the fragment_time_off_employee layout: a ConstraintLayout root with a button, a
 * ViewPager2, a TabLayout and a plain View called whiteBoard. inflate builds the tree and passes
 * its root to bind. bind requires all four children and stops at the first missing one with an
 * exception naming its ID. Nothing here links the pager to the tabs; the binding only exposes
 * them.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvebex.mobile.R;

public final class FragmentTimeOffEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNewRequest;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View whiteBoard;

  /**
   * Private, so instances come only from bind with all four children present.
   */
  private FragmentTimeOffEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNewRequest, @NonNull ViewPager2 pager, @NonNull TabLayout tabs,
      @NonNull View whiteBoard) {
    this.rootView = rootView;
    this.btnNewRequest = btnNewRequest;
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
  public static FragmentTimeOffEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeOffEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With true it would return parent, and bind would then search
    // from parent and cast it as the root.
    View root = inflater.inflate(R.layout.fragment_time_off_employee, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so the tree remains in parent if binding fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeOffEmployeeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // Example: if tabs is missing, btn_new_request and pager are found, id becomes R.id.tabs,
      // the null result breaks out, and the exception names tabs; whiteBoard is never checked.
      id = R.id.btn_new_request;
      Button btnNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnNewRequest == null) {
        break missingId;
      }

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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // four lookups passed.
      return new FragmentTimeOffEmployeeBinding((ConstraintLayout) rootView, btnNewRequest, pager,
          tabs, whiteBoard);
    }
    // getResourceName converts the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
