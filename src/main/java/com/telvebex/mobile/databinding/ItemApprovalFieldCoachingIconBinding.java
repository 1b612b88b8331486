/*
 * Binds the item_approval_field_coaching_icon layout, exposing its ConstraintLayout root, a
 * Guideline, the ImageViews ivNewValue and ivOldValue, and the TextView textFieldTextName as final
 * fields. Both inflate overloads produce the view and delegate to bind. bind resolves the four
 * children by ID in a fixed order and constructs the binding through the private constructor only
 * if none is null.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemApprovalFieldCoachingIconBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Held as a field because bind requires it to exist, even though a Guideline is a
   * ConstraintLayout helper that draws nothing.
   */
  public final Guideline guideline;

  public final ImageView ivNewValue;

  public final ImageView ivOldValue;

  public final TextView textFieldTextName;

  private ItemApprovalFieldCoachingIconBinding(ConstraintLayout rootView, Guideline guideline,
      ImageView ivNewValue, ImageView ivOldValue, TextView textFieldTextName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivNewValue = ivNewValue;
    this.ivOldValue = ivOldValue;
    this.textFieldTextName = textFieldTextName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemApprovalFieldCoachingIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; addView is called afterwards only when attachToParent is
   * true, so that case needs a non-null parent.
   */
  public static ItemApprovalFieldCoachingIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_approval_field_coaching_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run guideline, ivNewValue, ivOldValue, textFieldTextName. Any null breaks to the shared
   * error path with id naming that child, so a later missing child is not reported.
   */
  public static ItemApprovalFieldCoachingIconBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivNewValue;
      ImageView ivNewValue = ViewBindings.findChildViewById(rootView, id);
      if (ivNewValue == null) {
        break missingId;
      }

      id = R.id.ivOldValue;
      ImageView ivOldValue = ViewBindings.findChildViewById(rootView, id);
      if (ivOldValue == null) {
        break missingId;
      }

      id = R.id.textFieldTextName;
      TextView textFieldTextName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldTextName == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ItemApprovalFieldCoachingIconBinding((ConstraintLayout) rootView, guideline,
          ivNewValue, ivOldValue, textFieldTextName);
    }
    // Builds the error message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
