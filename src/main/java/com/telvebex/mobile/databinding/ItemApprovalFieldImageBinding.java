/*
 * Binds the item_approval_field_image layout, exposing its ConstraintLayout root, a Guideline, the
 * AppCompatImageViews imageNewValue and imageOldValue, and the TextView textFieldImageName as
 * final fields. The inflate overloads inflate without attaching, optionally add the view to the
 * parent, then call bind. bind resolves each child by ID in a fixed order and constructs the
 * binding only after all four are found.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemApprovalFieldImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Required by bind like any visible child; if it is missing from the layout, binding fails.
   */
  public final Guideline guideline;

  public final AppCompatImageView imageNewValue;

  public final AppCompatImageView imageOldValue;

  public final TextView textFieldImageName;

  private ItemApprovalFieldImageBinding(ConstraintLayout rootView, Guideline guideline,
      AppCompatImageView imageNewValue, AppCompatImageView imageOldValue,
      TextView textFieldImageName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageNewValue = imageNewValue;
    this.imageOldValue = imageOldValue;
    this.textFieldImageName = textFieldImageName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemApprovalFieldImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the view joins parent only through the explicit addView below.
   * A true attachToParent needs a non-null parent.
   */
  public static ItemApprovalFieldImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_approval_field_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order: guideline, imageNewValue, imageOldValue, textFieldImageName. The first null breaks out
   * with id set to that child's ID, and children after it are never checked.
   */
  public static ItemApprovalFieldImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageNewValue;
      AppCompatImageView imageNewValue = ViewBindings.findChildViewById(rootView, id);
      if (imageNewValue == null) {
        break missingId;
      }

      id = R.id.imageOldValue;
      AppCompatImageView imageOldValue = ViewBindings.findChildViewById(rootView, id);
      if (imageOldValue == null) {
        break missingId;
      }

      id = R.id.textFieldImageName;
      TextView textFieldImageName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldImageName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // before any instance exists.
      return new ItemApprovalFieldImageBinding((ConstraintLayout) rootView, guideline, imageNewValue,
          imageOldValue, textFieldImageName);
    }
    // Only breaks reach this point, so id always names a child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
