/*
 * Binds the item_approval layout and exposes its ConstraintLayout root, a divider View, layoutInfo
 * and four AppCompatTextViews as final fields. The inflate overloads create the view and pass it
 * to bind. bind checks the children one at a time, building the binding only when all are present
 * and throwing NullPointerException with the missing ID's name otherwise. Unlike the other
 * children, layoutInfo is not looked up by ID: it is taken from the root itself.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemApprovalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  /**
   * Refers to the same object as rootView, because bind fills it from the root view rather than
   * from a child lookup.
   */
  public final ConstraintLayout layoutInfo;

  public final AppCompatTextView textDate;

  public final AppCompatTextView textEmployee;

  public final AppCompatTextView textStatus;

  public final AppCompatTextView textTableDisplayName;

  private ItemApprovalBinding(ConstraintLayout rootView, View divider, ConstraintLayout layoutInfo,
      AppCompatTextView textDate, AppCompatTextView textEmployee, AppCompatTextView textStatus,
      AppCompatTextView textTableDisplayName) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutInfo = layoutInfo;
    this.textDate = textDate;
    this.textEmployee = textEmployee;
    this.textStatus = textStatus;
    this.textTableDisplayName = textTableDisplayName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemApprovalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached manually after inflation, and only when attachToParent is true, so a
   * non-null parent is required in that case.
   */
  public static ItemApprovalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: divider, then the root cast for layoutInfo, then textDate, textEmployee,
   * textStatus and textTableDisplayName. Only the first missing child is reported.
   */
  public static ItemApprovalBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No ID lookup happens here, so this step can never take the missing-ID path. If the root is
      // not a ConstraintLayout, it throws ClassCastException instead.
      ConstraintLayout layoutInfo = (ConstraintLayout) rootView;

      id = R.id.textDate;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textEmployee;
      AppCompatTextView textEmployee = ViewBindings.findChildViewById(rootView, id);
      if (textEmployee == null) {
        break missingId;
      }

      id = R.id.textStatus;
      AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTableDisplayName;
      AppCompatTextView textTableDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (textTableDisplayName == null) {
        break missingId;
      }

      return new ItemApprovalBinding((ConstraintLayout) rootView, divider, layoutInfo, textDate,
          textEmployee, textStatus, textTableDisplayName);
    }
    // Reached only by a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
