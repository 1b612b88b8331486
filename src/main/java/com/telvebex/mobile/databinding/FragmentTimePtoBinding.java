/*
 * Gives typed references to the views of the fragment_time_pto layout, so callers do not look them
 * up by id. Either inflate overload builds the view tree and passes its root to bind. bind can
 * also be called directly on a tree the caller inflated. It finds each required child by id and
 * hands them all to the private constructor. Every field is set once at construction, and getRoot
 * returns the top-level ConstraintLayout.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentTimePtoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton balanceRb;

  @NonNull
  public final RadioButton historyRb;

  @NonNull
  public final Button newRequestButton;

  @NonNull
  public final RecyclerView recyclerTimeOff;

  @NonNull
  public final RadioButton requestRb;

  @NonNull
  public final RadioGroup segmentedControl;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View whiteBoard;

  private FragmentTimePtoBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton balanceRb,
      @NonNull RadioButton historyRb, @NonNull Button newRequestButton,
      @NonNull RecyclerView recyclerTimeOff, @NonNull RadioButton requestRb,
      @NonNull RadioGroup segmentedControl, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View whiteBoard) {
    this.rootView = rootView;
    this.balanceRb = balanceRb;
    this.historyRb = historyRb;
    this.newRequestButton = newRequestButton;
    this.recyclerTimeOff = recyclerTimeOff;
    this.requestRb = requestRb;
    this.segmentedControl = segmentedControl;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.whiteBoard = whiteBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimePtoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflater builds no parent layout params for the root
    // and leaves it detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimePtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it; attaching is left to the
    // step below because LayoutInflater.inflate returns the parent, not the layout root, when it
    // attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_time_pto, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimePtoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the id that failed; only a run in which all eight views are found reaches the
    // return.
    missingId: {
      id = R.id.balanceRb;
      RadioButton balanceRb = ViewBindings.findChildViewById(rootView, id);
      if (balanceRb == null) {
        break missingId;
      }

      id = R.id.historyRb;
      RadioButton historyRb = ViewBindings.findChildViewById(rootView, id);
      if (historyRb == null) {
        break missingId;
      }

      id = R.id.newRequestButton;
      Button newRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (newRequestButton == null) {
        break missingId;
      }

      id = R.id.recyclerTimeOff;
      RecyclerView recyclerTimeOff = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimeOff == null) {
        break missingId;
      }

      id = R.id.requestRb;
      RadioButton requestRb = ViewBindings.findChildViewById(rootView, id);
      if (requestRb == null) {
        break missingId;
      }

      id = R.id.segmentedControl;
      RadioGroup segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.whiteBoard;
      View whiteBoard = ViewBindings.findChildViewById(rootView, id);
      if (whiteBoard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding any other view type
      // throws ClassCastException here, after all lookups have succeeded.
      return new FragmentTimePtoBinding((ConstraintLayout) rootView, balanceRb, historyRb,
          newRequestButton, recyclerTimeOff, requestRb, segmentedControl, swipeRefreshLayout,
          whiteBoard);
    }
    // Reached only through a break, so id is the first id that was not found: if balanceRb is
    // present but historyRb is not, id is R.id.historyRb and the message ends with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
