/*
 * Binds the item_test layout, a CardView with three TextViews, to typed fields. inflate creates
 * the card and passes it to bind, which looks up tvResult, tvResultReceived and tvTestTaken in
 * that order. The holder is built only when all three exist; otherwise the first missing id is
 * turned into its resource name and thrown in a NullPointerException.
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

public final class ItemTestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultReceived;

  @NonNull
  public final TextView tvTestTaken;

  /**
   * The constructor is private, so every instance has passed bind's lookups first.
   */
  private ItemTestBinding(@NonNull CardView rootView, @NonNull TextView tvResult,
      @NonNull TextView tvResultReceived, @NonNull TextView tvTestTaken) {
    this.rootView = rootView;
    this.tvResult = tvResult;
    this.tvResultReceived = tvResultReceived;
    this.tvTestTaken = tvTestTaken;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself; parent only supplies layout params.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResultReceived;
      TextView tvResultReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvResultReceived == null) {
        break missingId;
      }

      id = R.id.tvTestTaken;
      TextView tvTestTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTaken == null) {
        break missingId;
      }

      // The cast assumes the card is the layout root; a root of a different type throws
      // ClassCastException.
      return new ItemTestBinding((CardView) rootView, tvResult, tvResultReceived, tvTestTaken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
