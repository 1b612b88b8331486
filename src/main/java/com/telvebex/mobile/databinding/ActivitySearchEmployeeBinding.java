/*
 * Binds the employee search screen: a constraint-layout root holding an included employee list
 * with search, save and cancel buttons, and a barrier. inflate creates the layout and passes its
 * root to bind, which looks up each child in order, wraps the included list in its own binding and
 * throws naming the first missing view. Once constructed, all fields are non-null and refer to
 * views inside the bound root.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ActivitySearchEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a layout helper inside the constraint layout; it is looked up and stored like any
   * other child.
   */
  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Button cancelBtn;

  /**
   * Same object as rootView: bind takes it by casting the root, since the root is not one of the
   * children that findChildViewById searches.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Nested binding for the included list, built by passing the found view to
   * IncludeListEmployeeWithSearchBinding.bind.
   */
  @NonNull
  public final IncludeListEmployeeWithSearchBinding listEmployeeWithSearch;

  @NonNull
  public final Button saveBtn;

  /**
   * Only bind constructs this, after every child was found.
   */
  private ActivitySearchEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier3, @NonNull Button cancelBtn, @NonNull ConstraintLayout container,
      @NonNull IncludeListEmployeeWithSearchBinding listEmployeeWithSearch,
      @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.cancelBtn = cancelBtn;
    this.container = container;
    this.listEmployeeWithSearch = listEmployeeWithSearch;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the layout root rather than the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_search_employee, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchEmployeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run barrier3, cancel_btn, list_employee_with_search, save_btn; if both cancel_btn
      // and save_btn are absent, only cancel_btn is reported.
      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException before the list and save button are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.list_employee_with_search;
      View listEmployeeWithSearch = ViewBindings.findChildViewById(rootView, id);
      if (listEmployeeWithSearch == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always gets a real view.
      IncludeListEmployeeWithSearchBinding binding_listEmployeeWithSearch = IncludeListEmployeeWithSearchBinding.bind(listEmployeeWithSearch);

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      return new ActivitySearchEmployeeBinding((ConstraintLayout) rootView, barrier3, cancelBtn,
          container, binding_listEmployeeWithSearch, saveBtn);
    }
    // getResourceName converts the failed id into a full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
