/*
 * Holds typed references to the views of the activity_check_details layout, so an activity can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id, stops at the first one that is absent, and
 * otherwise builds the binding through the private constructor. All fields are final and set once
 * there, so a binding stays tied to the tree it was built from, and a new inflate needs a new
 * binding. The root is a ConstraintLayout, and paycheckContainer is that same root rather than a
 * child.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;

public final class ActivityCheckDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RadioButton buttonThisCheck;

  @NonNull
  public final RadioButton buttonYearToDate;

  @NonNull
  public final RadioGroup buttonsGroup;

  @NonNull
  public final FrameLayout containerChart;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout paycheckContainer;

  @NonNull
  public final RecyclerView recyclerPaychecks;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutPaychecks;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view3;

  private ActivityCheckDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RadioButton buttonThisCheck, @NonNull RadioButton buttonYearToDate,
      @NonNull RadioGroup buttonsGroup, @NonNull FrameLayout containerChart,
      @NonNull NestedScrollView nestedScroll, @NonNull ConstraintLayout paycheckContainer,
      @NonNull RecyclerView recyclerPaychecks, @NonNull SwipeRefreshLayout swipeLayoutPaychecks,
      @NonNull Toolbar toolbar, @NonNull View view3) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonThisCheck = buttonThisCheck;
    this.buttonYearToDate = buttonYearToDate;
    this.buttonsGroup = buttonsGroup;
    this.containerChart = containerChart;
    this.nestedScroll = nestedScroll;
    this.paycheckContainer = paycheckContainer;
    this.recyclerPaychecks = recyclerPaychecks;
    this.swipeLayoutPaychecks = swipeLayoutPaychecks;
    this.toolbar = toolbar;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterward, while the
    // parent still supplies layout params for the root. When attachToParent is true the parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_check_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the binding refers to the same views that now sit in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup so that the code after the block can name it. For
    // example, if both toolbar and view3 are absent, the lookups run in field order and the error
    // names toolbar.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonThisCheck;
      RadioButton buttonThisCheck = ViewBindings.findChildViewById(rootView, id);
      if (buttonThisCheck == null) {
        break missingId;
      }

      id = R.id.buttonYearToDate;
      RadioButton buttonYearToDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonYearToDate == null) {
        break missingId;
      }

      id = R.id.buttonsGroup;
      RadioGroup buttonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGroup == null) {
        break missingId;
      }

      id = R.id.containerChart;
      FrameLayout containerChart = ViewBindings.findChildViewById(rootView, id);
      if (containerChart == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // No lookup and no id check here, because the root doubles as this container, so this step
      // can never leave the block.
      ConstraintLayout paycheckContainer = (ConstraintLayout) rootView;

      id = R.id.recyclerPaychecks;
      RecyclerView recyclerPaychecks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaychecks == null) {
        break missingId;
      }

      id = R.id.swipeLayoutPaychecks;
      SwipeRefreshLayout swipeLayoutPaychecks = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutPaychecks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned non-null.
      return new ActivityCheckDetailsBinding((ConstraintLayout) rootView, appBar, buttonThisCheck,
          buttonYearToDate, buttonsGroup, containerChart, nestedScroll, paycheckContainer,
          recyclerPaychecks, swipeLayoutPaychecks, toolbar, view3);
    }
    // getResourceName yields the full name, such as com.telvebex.mobile:id/view3, so the message
    // shows which XML id is absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
