/*
 * Binds an item_message layout whose root is a SwipeLayout and which has eight required children,
 * among them a nested ConstraintLayout. Both inflate overloads inflate detached, attach only when
 * asked, and delegate to bind. bind resolves the children in declaration order and builds the
 * instance through the private constructor only when all are found, so no field is ever null.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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

import com.daimajia.swipe.SwipeLayout;
import com.telvebex.mobile.R;

public final class ItemMessageBinding implements ViewBinding {
  /**
   * The SwipeLayout is the outermost view, so getRoot returns it rather than any of the inner
   * layouts.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView buttonDeleteMessage;

  /**
   * A child found by ID, separate from the root, which is a SwipeLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView imageNotification;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; bind is the only caller and passes all nine references in field order.
   */
  private ItemMessageBinding(@NonNull SwipeLayout rootView,
      @NonNull TextView buttonDeleteMessage, @NonNull ConstraintLayout constraintLayout,
      @NonNull View divider, @NonNull TextView imageNotification, @NonNull ImageView imageView8,
      @NonNull TextView textMessage, @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonDeleteMessage = buttonDeleteMessage;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.imageNotification = imageNotification;
    this.imageView8 = imageView8;
    this.textMessage = textMessage;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the SwipeLayout gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the SwipeLayout itself comes back and is what bind receives.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in declaration order and stop at the first null; if buttonDeleteMessage is
    // missing, the remaining seven are never searched.
    missingId: {
      id = R.id.buttonDeleteMessage;
      TextView buttonDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteMessage == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // A view with this ID that is not a ConstraintLayout throws ClassCastException on assignment
      // rather than reaching the null check.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a SwipeLayout.
      return new ItemMessageBinding((SwipeLayout) rootView, buttonDeleteMessage, constraintLayout,
          divider, imageNotification, imageView8, textMessage, textTime, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
