/*
 * Binds the item_approval_field_text layout, exposing its ConstraintLayout root, a Guideline, and
 * the TextViews textFieldTextName, textNewValue and textOldValue as final fields. Each inflate
 * overload inflates without attaching, optionally adds the view to the parent, then calls bind.
 * bind finds the four children by ID in order and builds the instance only when every one is
 * present.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemApprovalFieldTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guideline;

  /**
   * The same ID name as in the coaching-icon binding, but it is resolved under this layout's own
   * root.
   */
  public final TextView textFieldTextName;

  public final TextView textNewValue;

  public final TextView textOldValue;

  private ItemApprovalFieldTextBinding(ConstraintLayout rootView, Guideline guideline,
      TextView textFieldTextName, TextView textNewValue, TextView textOldValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.textFieldTextName = textFieldTextName;
    this.textNewValue = textNewValue;
    this.textOldValue = textOldValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemApprovalFieldTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is manual and conditional on attachToParent, which then requires parent to be
   * non-null.
   */
  public static ItemApprovalFieldTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_approval_field_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run guideline, textFieldTextName, textNewValue, textOldValue. The first null exits the
   * labeled block with id holding that ID.
   */
  public static ItemApprovalFieldTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textFieldTextName;
      TextView textFieldTextName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldTextName == null) {
        break missingId;
      }

      id = R.id.textNewValue;
      TextView textNewValue = ViewBindings.findChildViewById(rootView, id);
      if (textNewValue == null) {
        break missingId;
      }

      id = R.id.textOldValue;
      TextView textOldValue = ViewBindings.findChildViewById(rootView, id);
      if (textOldValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new ItemApprovalFieldTextBinding((ConstraintLayout) rootView, guideline,
          textFieldTextName, textNewValue, textOldValue);
    }
    // Resolves the failing ID to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
