/*
 * Binds the payment row layout, a ConstraintLayout root with amount and code labels and a divider,
 * to typed fields. inflate produces the view and bind resolves the three children by id in order.
 * bind either returns a complete binding or throws naming the first missing id.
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

public final class PaymentItemBinding implements ViewBinding {
  /**
   * getRoot returns this narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView codeTv;

  /**
   * Plain View: the binding only requires that a view with this id exists.
   */
  @NonNull
  public final View divider;

  private PaymentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView codeTv, @NonNull View divider) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.codeTv = codeTv;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. With attachToParent true it must be
    // non-null for the explicit addView.
    View root = inflater.inflate(R.layout.payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast runs only after all lookups succeed.
   */
  @NonNull
  public static PaymentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run amount_tv, then code_tv, then divider; when several are absent, the earliest
      // in this order is the one reported.
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Each argument here is non-null because every null lookup left the block earlier.
      return new PaymentItemBinding((ConstraintLayout) rootView, amountTv, codeTv, divider);
    }
    // For example, if only divider is missing, id equals R.id.divider at the break and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
