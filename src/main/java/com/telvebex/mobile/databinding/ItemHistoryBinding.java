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
 * Binds R.layout.item_history, one row of the time-off history: date, used, earned and total.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textEarned;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textUsed;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView textDate,
      @NonNull TextView textEarned, @NonNull TextView textTotal, @NonNull TextView textUsed) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textEarned = textEarned;
    this.textTotal = textTotal;
    this.textUsed = textUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which is what
    // bind() expects. Attaching is done below by hand, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of item_history. Views are checked in the order below, and the first
   * absent one ends the method with a NullPointerException naming its resource.
   */
  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textEarned;
      TextView textEarned = ViewBindings.findChildViewById(rootView, id);
      if (textEarned == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.textUsed;
      TextView textUsed = ViewBindings.findChildViewById(rootView, id);
      if (textUsed == null) {
        break missingId;
      }

      return new ItemHistoryBinding((LinearLayout) rootView, textDate, textEarned, textTotal,
          textUsed);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
