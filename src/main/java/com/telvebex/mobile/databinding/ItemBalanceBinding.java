/*
 * Binds the item_balance layout, exposing its LinearLayoutCompat root and the textAmount and
 * textDescription TextViews as final fields. Both inflate overloads end in bind. bind resolves the
 * two children by ID, in order, before any instance is built, and throws NullPointerException
 * naming the first one it cannot find.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemBalanceBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final TextView textAmount;

  public final TextView textDescription;

  private ItemBalanceBinding(LinearLayoutCompat rootView, TextView textAmount,
      TextView textDescription) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textDescription = textDescription;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ItemBalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView only when attachToParent is true. That path
   * requires a non-null parent.
   */
  public static ItemBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * textAmount is checked first, then textDescription. A null result breaks to the error path with
   * id still naming the view that failed.
   */
  public static ItemBalanceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ItemBalanceBinding((LinearLayoutCompat) rootView, textAmount, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
