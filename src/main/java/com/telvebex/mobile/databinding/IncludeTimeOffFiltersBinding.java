package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Binds R.layout.include_time_off_filters. includeDateFilter is a nested binding for the included
 * date filter; spinnerType picks the time-off type.
 */
public final class IncludeTimeOffFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the binding of the included layout, not the included view itself. Reach the
   * included children through this object.
   */
  @NonNull
  public final IncludeDateFilterBinding includeDateFilter;

  @NonNull
  public final AppCompatSpinner spinnerType;

  private IncludeTimeOffFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeDateFilterBinding includeDateFilter, @NonNull AppCompatSpinner spinnerType) {
    this.rootView = rootView;
    this.includeDateFilter = includeDateFilter;
    this.spinnerType = spinnerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTimeOffFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTimeOffFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which is what
    // bind() expects. Attaching is done below by hand, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.include_time_off_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of include_time_off_filters. Views are checked in the order below,
   * and the first absent one ends the method with a NullPointerException naming its resource.
   */
  @NonNull
  public static IncludeTimeOffFiltersBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.includeDateFilter;
      View includeDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeDateFilter == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives null.
      IncludeDateFilterBinding binding_includeDateFilter =
          IncludeDateFilterBinding.bind(includeDateFilter);

      id = R.id.spinnerType;
      AppCompatSpinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      return new IncludeTimeOffFiltersBinding((LinearLayout) rootView, binding_includeDateFilter,
          spinnerType);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
