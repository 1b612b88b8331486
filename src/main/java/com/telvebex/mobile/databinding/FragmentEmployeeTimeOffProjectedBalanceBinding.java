/*
 * Binds the projected-balance form: a LinearLayout root with cancel and project buttons, a date
 * label, a projected-balance label and an included time-off type block. bind looks up
 * button_cancel, button_project, timeOffTypeLayout, tv_date and tv_project_balance in that order,
 * wrapping the type block in IncludeTimeOffTypeBinding. It throws a NullPointerException naming
 * the first absent id. The inflate methods only produce the view tree before delegating to bind.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentEmployeeTimeOffProjectedBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonProject;

  /**
   * Nested binding for the included type block; its own child views are resolved by
   * IncludeTimeOffTypeBinding.bind, not by this class.
   */
  @NonNull
  public final IncludeTimeOffTypeBinding timeOffTypeLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProjectBalance;

  private FragmentEmployeeTimeOffProjectedBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonProject,
      @NonNull IncludeTimeOffTypeBinding timeOffTypeLayout, @NonNull TextView tvDate,
      @NonNull TextView tvProjectBalance) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonProject = buttonProject;
    this.timeOffTypeLayout = timeOffTypeLayout;
    this.tvDate = tvDate;
    this.tvProjectBalance = tvProjectBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeTimeOffProjectedBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeTimeOffProjectedBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params; addView attaches
    // it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_employee_time_off_projected_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeTimeOffProjectedBalanceBinding bind(@NonNull View rootView) {
    int id;
    // For example, if both buttons are found but tv_date is not, the type block has already been
    // bound and the message names tv_date.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_project;
      Button buttonProject = ViewBindings.findChildViewById(rootView, id);
      if (buttonProject == null) {
        break missingId;
      }

      id = R.id.timeOffTypeLayout;
      View timeOffTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeOffTypeLayout == null) {
        break missingId;
      }
      IncludeTimeOffTypeBinding binding_timeOffTypeLayout = IncludeTimeOffTypeBinding.bind(timeOffTypeLayout);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_project_balance;
      TextView tvProjectBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectBalance == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentEmployeeTimeOffProjectedBalanceBinding((LinearLayout) rootView,
          buttonCancel, buttonProject, binding_timeOffTypeLayout, tvDate, tvProjectBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
