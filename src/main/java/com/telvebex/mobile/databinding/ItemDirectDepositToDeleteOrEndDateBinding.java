/*
 * Binds the item_direct_deposit_to_delete_or_end_date layout to final fields, twelve TextViews
 * under a LinearLayout root. inflate builds the tree and passes its root to bind, which checks the
 * twelve required ids one by one, the edit ids first and then the label ids, and throws on the
 * first one missing. Only after all succeed is the root cast and the private constructor called,
 * so each field of a returned instance is set.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Instances hold no state beyond these final view references, fixed when bind constructs them.
 */
public final class ItemDirectDepositToDeleteOrEndDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The edit fields are typed as TextView, so only TextView methods are reachable through them
   * without a cast.
   */
  @NonNull
  public final TextView editAccountNumber;

  @NonNull
  public final TextView editAmount;

  @NonNull
  public final TextView editEndDate;

  @NonNull
  public final TextView editPriority;

  @NonNull
  public final TextView editRoutingNumber;

  @NonNull
  public final TextView editStartDate;

  @NonNull
  public final TextView labelAccountNumber;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelEndDate;

  @NonNull
  public final TextView labelPriority;

  @NonNull
  public final TextView labelRoutingNumber;

  @NonNull
  public final TextView labelStartDate;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private ItemDirectDepositToDeleteOrEndDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editAccountNumber, @NonNull TextView editAmount,
      @NonNull TextView editEndDate, @NonNull TextView editPriority,
      @NonNull TextView editRoutingNumber, @NonNull TextView editStartDate,
      @NonNull TextView labelAccountNumber, @NonNull TextView labelAmount,
      @NonNull TextView labelEndDate, @NonNull TextView labelPriority,
      @NonNull TextView labelRoutingNumber, @NonNull TextView labelStartDate) {
    this.rootView = rootView;
    this.editAccountNumber = editAccountNumber;
    this.editAmount = editAmount;
    this.editEndDate = editEndDate;
    this.editPriority = editPriority;
    this.editRoutingNumber = editRoutingNumber;
    this.editStartDate = editStartDate;
    this.labelAccountNumber = labelAccountNumber;
    this.labelAmount = labelAmount;
    this.labelEndDate = labelEndDate;
    this.labelPriority = labelPriority;
    this.labelRoutingNumber = labelRoutingNumber;
    this.labelStartDate = labelStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectDepositToDeleteOrEndDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectDepositToDeleteOrEndDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params from it
    // while the attach decision stays with attachToParent; true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_direct_deposit_to_delete_or_end_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectDepositToDeleteOrEndDateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    // A null from findChildViewById breaks out of this block to the throw and skips the
    // constructor, so a missing id near the end still means every earlier lookup succeeded.
    missingId: {
      id = R.id.editAccountNumber;
      TextView editAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (editAccountNumber == null) {
        break missingId;
      }

      id = R.id.editAmount;
      TextView editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.editEndDate;
      TextView editEndDate = ViewBindings.findChildViewById(rootView, id);
      if (editEndDate == null) {
        break missingId;
      }

      id = R.id.editPriority;
      TextView editPriority = ViewBindings.findChildViewById(rootView, id);
      if (editPriority == null) {
        break missingId;
      }

      id = R.id.editRoutingNumber;
      TextView editRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (editRoutingNumber == null) {
        break missingId;
      }

      id = R.id.editStartDate;
      TextView editStartDate = ViewBindings.findChildViewById(rootView, id);
      if (editStartDate == null) {
        break missingId;
      }

      id = R.id.labelAccountNumber;
      TextView labelAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelAccountNumber == null) {
        break missingId;
      }

      id = R.id.labelAmount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.labelEndDate;
      TextView labelEndDate = ViewBindings.findChildViewById(rootView, id);
      if (labelEndDate == null) {
        break missingId;
      }

      id = R.id.labelPriority;
      TextView labelPriority = ViewBindings.findChildViewById(rootView, id);
      if (labelPriority == null) {
        break missingId;
      }

      id = R.id.labelRoutingNumber;
      TextView labelRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelRoutingNumber == null) {
        break missingId;
      }

      id = R.id.labelStartDate;
      TextView labelStartDate = ViewBindings.findChildViewById(rootView, id);
      if (labelStartDate == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after the twelve checks, so a root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new ItemDirectDepositToDeleteOrEndDateBinding((LinearLayout) rootView,
          editAccountNumber, editAmount, editEndDate, editPriority, editRoutingNumber,
          editStartDate, labelAccountNumber, labelAmount, labelEndDate, labelPriority,
          labelRoutingNumber, labelStartDate);
    }
    // Worked case: if labelPriority is absent, id stays R.id.labelPriority, labelRoutingNumber and
    // labelStartDate are never looked up, and the message ends with the full resource name ending
    // in id/labelPriority.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
