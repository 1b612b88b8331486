/*
 * Wraps the department layout: a spinner, a select-all checkbox, a text view, an apply button and
 * three dividers. The inflate overloads build the layout and delegate to bind. bind looks up each
 * of the seven child views by ID in a fixed order and throws on the first one it cannot find. On
 * success it returns an instance whose public fields are all non-null and never reassigned.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentDepartmenBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final Spinner departmentSpinner;

  @NonNull
  public final TextView distributionListTv;

  /**
   * The three dividers are typed as plain View, so bind requires only that a view with each ID
   * exists, whatever its widget class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final CheckBox selectAllCheckBox;

  /**
   * Private so that the only way to get an instance is bind, after every view has passed its null
   * check.
   */
  private FragmentDepartmenBinding(@NonNull ConstraintLayout rootView, @NonNull Button applyBtn,
      @NonNull Spinner departmentSpinner, @NonNull TextView distributionListTv,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull CheckBox selectAllCheckBox) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.departmentSpinner = departmentSpinner;
    this.distributionListTv = distributionListTv;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.selectAllCheckBox = selectAllCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_departmen, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere in this block skips the return and lands on the throw, with id still
    // holding the ID that failed.
    missingId: {
      // The check order decides which ID is reported: if both apply_btn and divider2 are absent,
      // only apply_btn is named, because the first break ends the search.
      id = R.id.apply_btn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.department_spinner;
      Spinner departmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (departmentSpinner == null) {
        break missingId;
      }

      id = R.id.distribution_list_tv;
      TextView distributionListTv = ViewBindings.findChildViewById(rootView, id);
      if (distributionListTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.select_all_check_box;
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root has another type fails here with
      // ClassCastException.
      return new FragmentDepartmenBinding((ConstraintLayout) rootView, applyBtn, departmentSpinner,
          distributionListTv, divider, divider1, divider2, selectAllCheckBox);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
