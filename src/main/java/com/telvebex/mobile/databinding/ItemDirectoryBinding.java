/*
 * Holds typed references to the views of the item_directory layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind, which finds each required child and hands them all to the private constructor. bind can
 * also be called directly on a root that was inflated elsewhere. The root must be a
 * ConstraintLayout, and container is that same root object rather than a separate child.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDirectoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imageEmployee;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textName;

  private ItemDirectoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView imageEmployee,
      @NonNull ImageView imvStatus, @NonNull TextView textDescription,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.container = container;
    this.imageEmployee = imageEmployee;
    this.imvStatus = imvStatus;
    this.textDescription = textDescription;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false defers
    // attaching; when attachToParent is true, parent must be non-null because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectoryBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Each break skips the return and lands on the code after this block with id still holding the
    // last id tried, so the message names the exact view that was not found.
    missingId: {
      // No lookup is done for container because it is the root itself, so this cast throws
      // ClassCastException if the root is any other view type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageEmployee;
      CircleImageView imageEmployee = ViewBindings.findChildViewById(rootView, id);
      if (imageEmployee == null) {
        break missingId;
      }

      id = R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        // For example, if only textName is absent, the first three lookups succeed, id equals
        // R.id.textName when this break fires, and the exception message ends with the full
        // resource name of textName.
        break missingId;
      }

      return new ItemDirectoryBinding((ConstraintLayout) rootView, container, imageEmployee,
          imvStatus, textDescription, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
