/*
 * Binds the item_accrual layout, exposing its LinearLayout root and the amount, date and
 * endBalance TextViews as final fields. Each inflate overload creates the view and hands it to
 * bind. bind looks up the three children in a fixed order and constructs the binding only once
 * every one is found; otherwise it throws.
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

public final class ItemAccrualBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView amount;

  public final TextView date;

  public final TextView endBalance;

  private ItemAccrualBinding(LinearLayout rootView, TextView amount, TextView date,
      TextView endBalance) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.endBalance = endBalance;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the layout's root layout_ attributes get no parent to build
   * LayoutParams from, so prefer the three-argument form when a container is known.
   */
  public static ItemAccrualBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccrualBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accrual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run amount, then date, then end_balance. The first null leaves the block with id
   * naming that view, so a layout missing both date and end_balance reports only date.
   */
  public static ItemAccrualBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.end_balance;
      TextView endBalance = ViewBindings.findChildViewById(rootView, id);
      if (endBalance == null) {
        break missingId;
      }

      return new ItemAccrualBinding((LinearLayout) rootView, amount, date, endBalance);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
