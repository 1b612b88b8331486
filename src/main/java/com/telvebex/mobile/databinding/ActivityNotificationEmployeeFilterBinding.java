/*
 * Gives typed, non-null access to the views of the employee notification filter layout. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order and wraps the two
 * included layouts in their own binding objects. The first missing view stops bind with an
 * exception, so a returned binding always has every field set. The fields are final and set once
 * by the private constructor.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Binds R.layout.activity_notification_employee_filter: the common employee filters plus position and next
 * anniversary pickers. The two includes are bound by their own binding classes.
 */
public final class ActivityNotificationEmployeeFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonClear;

  /**
   * Holds the binding of the included layout, not the included view; reach its children through
   * this object, as with searchControls.
   */
  @NonNull
  public final IncludeCommonFiltersBinding commonFilters;

  @NonNull
  public final IncludeSearchControlsBinding searchControls;

  @NonNull
  public final Spinner spinnerAnniversaryDate;

  @NonNull
  public final Spinner spinnerPosition;

  @NonNull
  public final TextView textAnniversaryDate;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ActivityNotificationEmployeeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonClear,
      @NonNull IncludeCommonFiltersBinding commonFilters,
      @NonNull IncludeSearchControlsBinding searchControls,
      @NonNull Spinner spinnerAnniversaryDate,
      @NonNull Spinner spinnerPosition,
      @NonNull TextView textAnniversaryDate,
      @NonNull TextView textPosition,
      @NonNull TextView textTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.commonFilters = commonFilters;
    this.searchControls = searchControls;
    this.spinnerAnniversaryDate = spinnerAnniversaryDate;
    this.spinnerPosition = spinnerPosition;
    this.textAnniversaryDate = textAnniversaryDate;
    this.textPosition = textPosition;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationEmployeeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationEmployeeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which bind
    // expects. Attaching is done by hand below, so parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_notification_employee_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_notification_employee_filter; otherwise a lookup fails,
   * or the cast on return throws ClassCastException.
   */
  @NonNull
  public static ActivityNotificationEmployeeFilterBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being checked, so a break reports the first absent view in this order.
    missingId: {
      id = R.id.buttonClear;
      TextView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.common_filters;
      View common_filters = ViewBindings.findChildViewById(rootView, id);
      if (common_filters == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never gets null; an exception
      // from inside it comes from the included layout's own checks.
      IncludeCommonFiltersBinding commonFilters = IncludeCommonFiltersBinding.bind(common_filters);

      id = R.id.search_controls;
      View search_controls = ViewBindings.findChildViewById(rootView, id);
      if (search_controls == null) {
        break missingId;
      }
      IncludeSearchControlsBinding searchControls = IncludeSearchControlsBinding.bind(search_controls);

      id = R.id.spinnerAnniversaryDate;
      Spinner spinnerAnniversaryDate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnniversaryDate == null) {
        break missingId;
      }

      id = R.id.spinnerPosition;
      Spinner spinnerPosition = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPosition == null) {
        break missingId;
      }

      id = R.id.textAnniversaryDate;
      TextView textAnniversaryDate = ViewBindings.findChildViewById(rootView, id);
      if (textAnniversaryDate == null) {
        break missingId;
      }

      id = R.id.textPosition;
      TextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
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

      // Reached only when all nine lookups have succeeded.
      return new ActivityNotificationEmployeeFilterBinding((LinearLayout) rootView,
          buttonClear,
          commonFilters,
          searchControls,
          spinnerAnniversaryDate,
          spinnerPosition,
          textAnniversaryDate,
          textPosition,
          textTitle,
          toolbar);
    }
    // Reached only through a break. For example, if spinnerPosition is absent, id is still
    // R.id.spinnerPosition, the message names that resource, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
