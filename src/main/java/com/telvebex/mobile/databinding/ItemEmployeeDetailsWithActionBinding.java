/*
 * Binds the item_employee_details_with_action layout, a ConstraintLayout with three TextViews:
 * textLabelAction, textValueAction and textValueIcon. The inflate overloads create the view and
 * pass it to bind. bind looks the three views up in that order and builds the binding only if all
 * of them exist. Callers then reach the views through the public final fields, and the root
 * through getRoot.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemEmployeeDetailsWithActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textLabelAction;

  @NonNull
  public final TextView textValueAction;

  /**
   * Typed as TextView, so the view at R.id.textValueIcon must be a TextView or a subclass of it,
   * or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final TextView textValueIcon;

  private ItemEmployeeDetailsWithActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textLabelAction, @NonNull TextView textValueAction,
      @NonNull TextView textValueIcon) {
    this.rootView = rootView;
    this.textLabelAction = textLabelAction;
    this.textValueAction = textValueAction;
    this.textValueIcon = textValueIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeDetailsWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither uses a parent for layout params nor attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeDetailsWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root instead of parent.
    View root = inflater.inflate(R.layout.item_employee_details_with_action, parent, false);
    // Attaching happens only on request, and then a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeDetailsWithActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched for. So when a lookup returns null, the message after
    // the block reports exactly that view, for example textValueAction if the first lookup
    // succeeded and the second failed.
    missingId: {
      id = R.id.textLabelAction;
      TextView textLabelAction = ViewBindings.findChildViewById(rootView, id);
      if (textLabelAction == null) {
        break missingId;
      }

      id = R.id.textValueAction;
      TextView textValueAction = ViewBindings.findChildViewById(rootView, id);
      if (textValueAction == null) {
        break missingId;
      }

      id = R.id.textValueIcon;
      TextView textValueIcon = ViewBindings.findChildViewById(rootView, id);
      if (textValueIcon == null) {
        break missingId;
      }

      // Reached only after all three views are found. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new ItemEmployeeDetailsWithActionBinding((ConstraintLayout) rootView, textLabelAction,
          textValueAction, textValueIcon);
    }
    // Converts the failing int id into its resource name before throwing, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
