/*
 * Holds typed references to the views of the collapsed employee time-off row, a LinearLayout that
 * wraps one included main-data section. Both inflate overloads build the view tree and pass it to
 * bind. bind finds the included section by ID, wraps it in its own binding and returns the holder,
 * or throws if the section is absent. Callers reach the row through getRoot and the section
 * through the public field.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemTimeOffEmployeeCollapsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTimeOffEmployeeMainDataBinding timeOffEmployeeMainDataLayout;

  private ItemTimeOffEmployeeCollapsedBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTimeOffEmployeeMainDataBinding timeOffEmployeeMainDataLayout) {
    this.rootView = rootView;
    this.timeOffEmployeeMainDataLayout = timeOffEmployeeMainDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeOffEmployeeCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeOffEmployeeCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params; attaching happens
    // by hand below, so passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_time_off_employee_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeOffEmployeeCollapsedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its ID and breaks out of this labelled block. On success the method
    // returns from inside the block, so code after it runs only for a missing view.
    missingId: {
      View timeOffEmployeeMainDataLayout = ViewBindings.findChildViewById(rootView, R.id.timeOffEmployeeMainDataLayout);
      if (timeOffEmployeeMainDataLayout == null) {
        id = R.id.timeOffEmployeeMainDataLayout;
        break missingId;
      }
      IncludeTimeOffEmployeeMainDataBinding binding_timeOffEmployeeMainDataLayout = IncludeTimeOffEmployeeMainDataBinding.bind(timeOffEmployeeMainDataLayout);

      return new ItemTimeOffEmployeeCollapsedBinding((LinearLayout) rootView,
          binding_timeOffEmployeeMainDataLayout);
    }
    // Resolves the integer ID to its full resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
