/*
 * Binds the item_tax_spinner layout, a ConstraintLayout with a label TextView and a Spinner, to
 * typed fields. inflate creates the layout and bind finds labelSpinner and then spinner. The
 * holder is built when both are present; otherwise bind throws a NullPointerException that names
 * the first id not found.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemTaxSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelSpinner;

  @NonNull
  public final Spinner spinner;

  private ItemTaxSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelSpinner,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.labelSpinner = labelSpinner;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated root, not parent, because attachToRoot is false. Attaching is left
    // to the addView call below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_tax_spinner, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxSpinnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // labelSpinner is checked first, so if both views are missing the message names
      // labelSpinner.
      id = R.id.labelSpinner;
      TextView labelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (labelSpinner == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new ItemTaxSpinnerBinding((ConstraintLayout) rootView, labelSpinner, spinner);
    }
    // The resource name, for example one ending in id/spinner, makes the failing entry readable
    // instead of leaving a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
