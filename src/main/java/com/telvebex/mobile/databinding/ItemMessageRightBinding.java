/*
 * Binds an item_message_right layout whose ConstraintLayout root holds an ImageView and a
 * TextView. inflate inflates the layout detached, attaches it only on request, and passes it to
 * bind. bind finds both children in order and either constructs the instance through the private
 * constructor or throws naming the first missing ID.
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

public final class ItemMessageRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved within this layout only, although the left-side message binding looks up the same ID
   * in its own tree.
   */
  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textUserMessage;

  /**
   * Private; only bind calls it, and only when both lookups succeeded.
   */
  private ItemMessageRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView9, @NonNull TextView textUserMessage) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.textUserMessage = textUserMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root, which bind expects; the parent, when
    // given, provides the layout params.
    View root = inflater.inflate(R.layout.item_message_right, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // Reached only after imageView9 was found, so a failure here leaves id set to
      // textUserMessage.
      id = R.id.textUserMessage;
      TextView textUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (textUserMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemMessageRightBinding((ConstraintLayout) rootView, imageView9, textUserMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
