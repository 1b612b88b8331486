/*
 * Binds the item_employee row, a LinearLayout that holds a single AppCompatCheckBox, so callers
 * can reach the checkbox directly. Both inflate overloads inflate the layout and delegate to bind.
 * bind finds the checkbox by R.id.employee_chb and wraps it together with the root.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox employeeChb;

  private ItemEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox employeeChb) {
    this.rootView = rootView;
    this.employeeChb = employeeChb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. The root is then added through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If no view with employee_chb is found, control leaves the block and the id's resource name
    // goes into a NullPointerException.
    missingId: {
      id = R.id.employee_chb;
      AppCompatCheckBox employeeChb = ViewBindings.findChildViewById(rootView, id);
      if (employeeChb == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new ItemEmployeeBinding((LinearLayout) rootView, employeeChb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
