/*
 * Wraps one inflated item_inbox_notification layout in an object holding its ConstraintLayout root
 * and five required child views. Both inflate overloads end in bind, which finds each child by ID
 * and only then calls the private constructor, so every instance has all six references non-null.
 * A missing child ends in a NullPointerException rather than a partly filled binding.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemInboxNotificationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose override narrows the ViewBinding return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView deleteImv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView imageNotification;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ItemInboxNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTv, @NonNull ImageView deleteImv, @NonNull View divider,
      @NonNull TextView imageNotification, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.deleteImv = deleteImv;
    this.divider = divider;
    this.imageNotification = imageNotification;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself rather than the parent, which is
    // what bind needs; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_inbox_notification, parent, false);
    // Passing true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break skips the return and keeps id at the failing lookup; if date_tv is found but
    // delete_imv is not, id is R.id.delete_imv and the message names it.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.delete_imv;
      ImageView deleteImv = ViewBindings.findChildViewById(rootView, id);
      if (deleteImv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageNotification;
      TextView imageNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Calling bind on a root that is not a ConstraintLayout throws ClassCastException here,
      // after all five children were found.
      return new ItemInboxNotificationBinding((ConstraintLayout) rootView, dateTv, deleteImv,
          divider, imageNotification, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
