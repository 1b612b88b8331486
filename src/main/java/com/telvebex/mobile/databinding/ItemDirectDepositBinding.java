/*
 * Binds the item_direct_deposit layout, a CardView root, to typed final fields. inflate builds the
 * tree and calls bind, which requires six children in a fixed order, stops at the first absent one
 * and throws with its resource name, and otherwise builds the binding through the private
 * constructor. A returned instance therefore holds every view.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemDirectDepositBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View centerDivider;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAmountCodeDescription;

  @NonNull
  public final TextView textBank;

  @NonNull
  public final TextView viewPending;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private ItemDirectDepositBinding(@NonNull CardView rootView, @NonNull View centerDivider,
      @NonNull TextView textAccount, @NonNull TextView textAmount,
      @NonNull TextView textAmountCodeDescription, @NonNull TextView textBank,
      @NonNull TextView viewPending) {
    this.rootView = rootView;
    this.centerDivider = centerDivider;
    this.textAccount = textAccount;
    this.textAmount = textAmount;
    this.textAmountCodeDescription = textAmountCodeDescription;
    this.textBank = textBank;
    this.viewPending = viewPending;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the root is then added with the layout params
    // built from that parent.
    View root = inflater.inflate(R.layout.item_direct_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectDepositBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    // Each step sets id before its lookup so that, when it breaks out, the throw below reports
    // exactly that view; a missing textAmount, for example, stops the method before
    // textAmountCodeDescription is searched.
    missingId: {
      id = R.id.centerDivider;
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.textAccount;
      TextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textAmountCodeDescription;
      TextView textAmountCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAmountCodeDescription == null) {
        break missingId;
      }

      id = R.id.textBank;
      TextView textBank = ViewBindings.findChildViewById(rootView, id);
      if (textBank == null) {
        break missingId;
      }

      id = R.id.viewPending;
      TextView viewPending = ViewBindings.findChildViewById(rootView, id);
      if (viewPending == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if bind was given a view that is not a
      // CardView, even when all children exist.
      return new ItemDirectDepositBinding((CardView) rootView, centerDivider, textAccount,
          textAmount, textAmountCodeDescription, textBank, viewPending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
