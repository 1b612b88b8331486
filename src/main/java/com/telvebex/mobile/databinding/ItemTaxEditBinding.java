/*
 * Binds the item_tax_edit layout, a ConstraintLayout holding a labelled EditText, to typed fields.
 * inflate builds the layout and passes its root to bind, which looks up editNumber and then
 * labelEdit. The holder is constructed only when both exist; otherwise bind throws a
 * NullPointerException naming the first id not found.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemTaxEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final TextView labelEdit;

  private ItemTaxEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editNumber,
      @NonNull TextView labelEdit) {
    this.rootView = rootView;
    this.editNumber = editNumber;
    this.labelEdit = labelEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than parent. The parent only supplies
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_tax_edit, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order sets which id is reported: with both views absent, the message names
      // editNumber.
      id = R.id.editNumber;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.labelEdit;
      TextView labelEdit = ViewBindings.findChildViewById(rootView, id);
      if (labelEdit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException, and only after both lookups have passed.
      return new ItemTaxEditBinding((ConstraintLayout) rootView, editNumber, labelEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
