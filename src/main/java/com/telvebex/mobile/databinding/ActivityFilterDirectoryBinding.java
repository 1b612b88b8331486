/*
 * Binds the directory filter layout: an app bar, clear and save text buttons, a title, a toolbar,
 * and two included sub-layouts that get their own nested binding objects. Inflate and bind follow
 * the same path as the other screen bindings, resolving each child in a fixed order and throwing
 * with the first missing ID. The included sections are found as plain views by their include IDs
 * and then handed to their own binding classes. Callers reach the inner views of those sections
 * through commonFilters and searchControls.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;

public final class ActivityFilterDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout4;

  @NonNull
  public final TextView buttonClear;

  @NonNull
  public final TextView buttonSave;

  /**
   * Nested binding for the included common filters section; its views are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final IncludeCommonFiltersBinding commonFilters;

  @NonNull
  public final IncludeSearchControlsBinding searchControls;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFilterDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout4, @NonNull TextView buttonClear,
      @NonNull TextView buttonSave, @NonNull IncludeCommonFiltersBinding commonFilters,
      @NonNull IncludeSearchControlsBinding searchControls, @NonNull TextView textTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout4 = appBarLayout4;
    this.buttonClear = buttonClear;
    this.buttonSave = buttonSave;
    this.commonFilters = commonFilters;
    this.searchControls = searchControls;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here. Attaching is done by hand below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterDirectoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout4;
      AppBarLayout appBarLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout4 == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      TextView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.common_filters;
      // Looked up as a plain View by the include's ID, since only the nested binding class knows
      // the included layout's own children.
      View common_filters = ViewBindings.findChildViewById(rootView, id);
      if (common_filters == null) {
        break missingId;
      }
      // Binding of the included layout's children is left to the nested class; this method only
      // checks that the include itself is present.
      IncludeCommonFiltersBinding commonFilters = IncludeCommonFiltersBinding.bind(common_filters);

      id = R.id.search_controls;
      View search_controls = ViewBindings.findChildViewById(rootView, id);
      if (search_controls == null) {
        break missingId;
      }
      IncludeSearchControlsBinding searchControls = IncludeSearchControlsBinding.bind(search_controls);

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

      return new ActivityFilterDirectoryBinding((LinearLayout) rootView, appBarLayout4, buttonClear,
          buttonSave, commonFilters, searchControls, textTitle, toolbar);
    }
    // Reached only by a break. id holds the last ID assigned, for example common_filters if that
    // include is absent, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
