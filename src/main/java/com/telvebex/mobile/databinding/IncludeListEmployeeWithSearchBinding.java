/*
 * Turns the employee-list-with-search layout into one object whose fields are its toolbar, title,
 * search include, refreshable employee list, progress bar, empty-state view and error view.
 * Callers either use an inflate overload, which inflates the layout and then calls bind, or call
 * bind on a view tree they already have. bind finds each child by id in a fixed order and stops at
 * the first one that is absent. The object holds only references, so its fields are valid for as
 * long as the inflated tree is in use.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.EmptyContentView;
import com.telvebex.mobile.ui.custom_views.ErrorView;

/**
 * Instances come only from bind, so a caller never sees a binding with a null field.
 */
public final class IncludeListEmployeeWithSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyContentView emptyContent;

  @NonNull
  public final ErrorView errorLayout;

  /**
   * A nested binding rather than a raw view, so the search layout's children are reached through
   * that binding's own fields.
   */
  @NonNull
  public final IncludeSearchBinding includeSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerEmployees;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  private IncludeListEmployeeWithSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyContentView emptyContent, @NonNull ErrorView errorLayout,
      @NonNull IncludeSearchBinding includeSearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerEmployees, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.errorLayout = errorLayout;
    this.includeSearch = includeSearch;
    this.progressBar = progressBar;
    this.recyclerEmployees = recyclerEmployees;
    this.swipeLayout = swipeLayout;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListEmployeeWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must add
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListEmployeeWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater builds layout params from it
    // without adding the view; bind therefore always receives the layout's own root.
    View root = inflater.inflate(R.layout.include_list_employee_with_search, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListEmployeeWithSearchBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so the error path reports the view that failed; if both
    // emptyContent and toolbar are absent, emptyContent is reported because checking stops at the
    // first null.
    int id;
    missingId: {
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

      id = R.id.include_search;
      View include_search = ViewBindings.findChildViewById(rootView, id);
      if (include_search == null) {
        break missingId;
      }
      // The included root is handed to the search binding's bind, which resolves that layout's own
      // children.
      IncludeSearchBinding binding_includeSearch = IncludeSearchBinding.bind(include_search);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerEmployees;
      RecyclerView recyclerEmployees = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmployees == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new IncludeListEmployeeWithSearchBinding((CoordinatorLayout) rootView, emptyContent,
          errorLayout, binding_includeSearch, progressBar, recyclerEmployees, swipeLayout,
          textTitle, toolbar);
    }
    // Converts the numeric id into its package:id/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
