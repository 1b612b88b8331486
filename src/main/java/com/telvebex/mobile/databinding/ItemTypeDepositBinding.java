/*
 * Binds the deposit type item layout, a CardView root holding a selection image and a type label,
 * to typed fields. inflate produces the view and hands it to bind, which looks up both children by
 * id and throws, naming the first missing one, instead of returning a partial binding.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemTypeDepositBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CardView, not a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final TextView textType;

  private ItemTypeDepositBinding(@NonNull CardView rootView, @NonNull ImageView imageSelected,
      @NonNull TextView textType) {
    this.rootView = rootView;
    this.imageSelected = imageSelected;
    this.textType = textType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_type_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ItemTypeDepositBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageSelected;
      ImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageSelected == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // Reached only after both imageSelected and textType were found.
      return new ItemTypeDepositBinding((CardView) rootView, imageSelected, textType);
    }
    // For example, with textType missing, id still holds R.id.textType and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
