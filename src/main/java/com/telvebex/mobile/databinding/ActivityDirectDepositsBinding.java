/*
 * Wraps an activity_direct_deposits view tree in an object with a final field per required view,
 * for the list screen with its filter switch, pending-approvals strip, progress bar and empty and
 * error states. inflate builds the tree and hands it to bind, and bind is the only caller of the
 * private constructor. bind finds ten children by id and takes the root itself as rootLayout,
 * failing with an exception before any object exists if a child is missing. After construction
 * nothing is looked up again, so the fields stay valid only while this tree is the one on screen.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.EmptyContentView;
import com.telvebex.mobile.ui.custom_views.ErrorView;

/**
 * Binds R.layout.activity_direct_deposits. rootLayout is the root itself, so it and getRoot() are
 * the same object; the empty and error states are custom views, not included layouts.
 */
public final class ActivityDirectDepositsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final EmptyContentView emptyContent;

  @NonNull
  public final ErrorView errorLayout;

  @NonNull
  public final ConstraintLayout layoutPendingApprovals;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerDirectDeposits;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Switch switchOnlyActive;

  @NonNull
  public final TextView textCountPending;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes rootView and rootLayout as separate arguments, though bind passes the same object for
   * both.
   */
  private ActivityDirectDepositsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NestedScrollView content,
      @NonNull EmptyContentView emptyContent, @NonNull ErrorView errorLayout,
      @NonNull ConstraintLayout layoutPendingApprovals, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerDirectDeposits, @NonNull CoordinatorLayout rootLayout,
      @NonNull Switch switchOnlyActive, @NonNull TextView textCountPending,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.emptyContent = emptyContent;
    this.errorLayout = errorLayout;
    this.layoutPendingApprovals = layoutPendingApprovals;
    this.progressBar = progressBar;
    this.recyclerDirectDeposits = recyclerDirectDeposits;
    this.rootLayout = rootLayout;
    this.switchOnlyActive = switchOnlyActive;
    this.textCountPending = textCountPending;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object as the public rootLayout field.
    return rootView;
  }

  @NonNull
  public static ActivityDirectDepositsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout's own root; parent, if given, only
    // supplies layout params, and a true attachToParent then requires parent to be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_direct_deposits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_direct_deposits. Views are checked in the order below,
   * and the first absent one ends the method with a NullPointerException naming its resource.
   */
  @NonNull
  public static ActivityDirectDepositsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Every failed lookup breaks out of this block to the throw after it. Example: if emptyContent
    // is absent, appBarLayout and content are found, id holds R.id.emptyContent, and the exception
    // names that resource.
    missingId: {
      // The lookups run in the same order as the constructor's parameters, so the first missing
      // view in that order is the one reported, even if later views are missing too.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emptyContent;
      EmptyContentView emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ErrorView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.layoutPendingApprovals;
      ConstraintLayout layoutPendingApprovals = ViewBindings.findChildViewById(rootView, id);
      if (layoutPendingApprovals == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerDirectDeposits;
      RecyclerView recyclerDirectDeposits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDirectDeposits == null) {
        break missingId;
      }

      // rootLayout is the root itself, so it is cast rather than looked up: child lookups never
      // match rootView.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // A root that is not a CoordinatorLayout has already thrown ClassCastException at the cast
      // above, so from here on a wrong root type can no longer appear as a missing-view error.
      id = R.id.switchOnlyActive;
      Switch switchOnlyActive = ViewBindings.findChildViewById(rootView, id);
      if (switchOnlyActive == null) {
        break missingId;
      }

      id = R.id.textCountPending;
      TextView textCountPending = ViewBindings.findChildViewById(rootView, id);
      if (textCountPending == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded; rootView was already cast once above, so this
      // cast cannot fail.
      return new ActivityDirectDepositsBinding((CoordinatorLayout) rootView, appBarLayout, content,
          emptyContent, errorLayout, layoutPendingApprovals, progressBar, recyclerDirectDeposits,
          rootLayout, switchOnlyActive, textCountPending, toolbar);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
