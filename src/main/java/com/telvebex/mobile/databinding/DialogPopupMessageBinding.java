package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Binds R.layout.dialog_popup_message: the list of notifications that must be acknowledged, in a
 * refresh layout, and the remind-later button.
 */
public final class DialogPopupMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewNotificationsRedesigned;

  @NonNull
  public final Button remindLaterBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private DialogPopupMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewNotificationsRedesigned, @NonNull Button remindLaterBtn,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerViewNotificationsRedesigned = recyclerViewNotificationsRedesigned;
    this.remindLaterBtn = remindLaterBtn;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which is what
    // bind() expects. Attaching is done below by hand, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_popup_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of dialog_popup_message. Views are checked in the order below, and
   * the first absent one ends the method with a NullPointerException naming its resource.
   */
  @NonNull
  public static DialogPopupMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerViewNotificationsRedesigned;
      RecyclerView recyclerViewNotificationsRedesigned =
          ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotificationsRedesigned == null) {
        break missingId;
      }

      id = R.id.remindLaterBtn;
      Button remindLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (remindLaterBtn == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new DialogPopupMessageBinding((LinearLayout) rootView,
          recyclerViewNotificationsRedesigned, remindLaterBtn, swipeRefresh);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
