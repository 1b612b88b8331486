/*
 * Binds the item_directory_recent layout, whose ConstraintLayout root holds an employee image, a
 * next button and two text views. inflate creates the tree, optionally attaches it, then calls
 * bind, which finds each child by id in a fixed order. The binding is built only when all four are
 * present; otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDirectoryRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageEmployee;

  @NonNull
  public final ImageButton imageNext;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  private ItemDirectoryRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageEmployee, @NonNull ImageButton imageNext,
      @NonNull TextView textName, @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.imageEmployee = imageEmployee;
    this.imageNext = imageNext;
    this.textName = textName;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectoryRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectoryRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand afterwards, so bind always runs on the
    // root itself whether or not it was attached.
    View root = inflater.inflate(R.layout.item_directory_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectoryRecentBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Only descendants are searched by id, and the root view is never matched, so the four ids
    // must belong to children of the root.
    missingId: {
      id = R.id.imageEmployee;
      CircleImageView imageEmployee = ViewBindings.findChildViewById(rootView, id);
      if (imageEmployee == null) {
        break missingId;
      }

      id = R.id.imageNext;
      ImageButton imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another type throws ClassCastException only after
      // every child id has been found.
      return new ItemDirectoryRecentBinding((ConstraintLayout) rootView, imageEmployee, imageNext,
          textName, textPhone);
    }
    // Reached only through a break, so id is always one of the four ids above at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
