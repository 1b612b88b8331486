/*
 * Binds an item_message_left layout whose ConstraintLayout root holds an ImageView and a TextView.
 * The inflate overloads inflate detached, optionally attach, and hand the root to bind. bind looks
 * up both children and constructs the instance only if both exist, or throws naming the ID it
 * failed on.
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

public final class ItemMessageLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The right-side message binding uses the same ID name; each binding resolves it only within its
   * own inflated layout.
   */
  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textBotMessage;

  /**
   * Private; bind creates the instance once both children are resolved.
   */
  private ItemMessageLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView9, @NonNull TextView textBotMessage) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.textBotMessage = textBotMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_left, parent, false);
    // A null parent with true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageLeftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // If imageView9 is missing, the lookup for textBotMessage never runs and the message names
      // imageView9.
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textBotMessage;
      TextView textBotMessage = ViewBindings.findChildViewById(rootView, id);
      if (textBotMessage == null) {
        break missingId;
      }

      // Throws ClassCastException when bind receives a root that is not a ConstraintLayout.
      return new ItemMessageLeftBinding((ConstraintLayout) rootView, imageView9, textBotMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
