/*
 * Binds activity_payment_details, a LinearLayout holding five text views for a payment's name,
 * amount, status and requested and processed dates. Both inflate overloads funnel into bind, which
 * finds the five views in order and either builds the binding or throws naming the first absent
 * id.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ActivityPaymentDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView amountTextView;

  public final TextView dateProcessedTextView;

  public final TextView dateRequestedTextView;

  public final TextView nameTextView;

  public final TextView statusTextView;

  /**
   * The constructor is private, so only bind creates instances, after every text view has been
   * found.
   */
  private ActivityPaymentDetailsBinding(LinearLayout rootView, TextView amountTextView,
      TextView dateProcessedTextView, TextView dateRequestedTextView, TextView nameTextView,
      TextView statusTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.dateProcessedTextView = dateProcessedTextView;
    this.dateRequestedTextView = dateRequestedTextView;
    this.nameTextView = nameTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPaymentDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached, so parent only shapes the layout params. If attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaymentDetailsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each search, so a break leaves it naming the first missing view.
      // Example: if dateRequestedTextView is absent, amountTextView and dateProcessedTextView are
      // found first and the block exits with id equal to R.id.dateRequestedTextView, leaving
      // nameTextView and statusTextView unsearched.
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.dateProcessedTextView;
      TextView dateProcessedTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateProcessedTextView == null) {
        break missingId;
      }

      id = R.id.dateRequestedTextView;
      TextView dateRequestedTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateRequestedTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root must be a LinearLayout, or the cast
      // throws.
      return new ActivityPaymentDetailsBinding((LinearLayout) rootView, amountTextView,
          dateProcessedTextView, dateRequestedTextView, nameTextView, statusTextView);
    }
    // Converts the numeric id into a "package:id/entry" name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
