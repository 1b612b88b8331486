/*
 * Binds the item list layout: an app bar with a toolbar and title, a RecyclerView, a progress bar,
 * an extra add button, two pending-change text views and a ConstraintLayout Group. The root
 * ConstraintLayout is exposed both through getRoot and as rootLayout. Bind resolves nine child IDs
 * in a fixed order and throws with the first one that is absent. Both inflate methods finish by
 * calling bind.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;

public final class ActivityItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonAdditionalAdd;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, and the
   * layout file, not this class, defines which views those are.
   */
  @NonNull
  public final Group pendingChangesGroup;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same instance as rootView. Its ID is on the root, so bind casts the root instead of searching
   * the children.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView textCountPending;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPendingChanges;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eleven parameters matching the fields in order. Only bind calls this, after every lookup has
   * returned non-null.
   */
  private ActivityItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonAdditionalAdd,
      @NonNull Group pendingChangesGroup, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvItems,
      @NonNull TextView textCountPending, @NonNull Toolbar toolbar,
      @NonNull TextView tvPendingChanges, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonAdditionalAdd = buttonAdditionalAdd;
    this.pendingChangesGroup = pendingChangesGroup;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.rvItems = rvItems;
    this.textCountPending = textCountPending;
    this.toolbar = toolbar;
    this.tvPendingChanges = tvPendingChanges;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root for the caller to place, for
    // example via setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent, not this
    // layout's root, and bind would search the wrong tree. Attaching happens on the next lines
    // instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonAdditionalAdd;
      Button buttonAdditionalAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdditionalAdd == null) {
        break missingId;
      }

      id = R.id.pendingChangesGroup;
      // Group extends View, so the same child search finds it even though it draws nothing.
      Group pendingChangesGroup = ViewBindings.findChildViewById(rootView, id);
      if (pendingChangesGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A cast rather than a lookup, because the child search never matches rootView itself. A
      // root of another type throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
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

      id = R.id.tvPendingChanges;
      TextView tvPendingChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingChanges == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView fills both the root slot and the rootLayout slot.
      return new ActivityItemListBinding((ConstraintLayout) rootView, appBarLayout,
          buttonAdditionalAdd, pendingChangesGroup, progressBar, rootLayout, rvItems,
          textCountPending, toolbar, tvPendingChanges, tvTitle);
    }
    // id holds the first missing view in lookup order, for example R.id.rvItems if the list is
    // absent. getResourceName turns it into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
