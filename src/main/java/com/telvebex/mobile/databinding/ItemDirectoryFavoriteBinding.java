/*
 * Binds the item_directory_favorite layout: inflate creates the view tree and bind resolves its
 * four required children, a move button, an employee image and two text views, into final public
 * fields. Lookups run in a fixed order and stop at the first view not found, which bind reports as
 * a NullPointerException naming that resource. The root must be a ConstraintLayout, and getRoot
 * returns it unchanged.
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

public final class ItemDirectoryFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonMove;

  @NonNull
  public final CircleImageView imageEmployee;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  private ItemDirectoryFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonMove, @NonNull CircleImageView imageEmployee,
      @NonNull TextView textName, @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.buttonMove = buttonMove;
    this.imageEmployee = imageEmployee;
    this.textName = textName;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectoryFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectoryFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; attaching happens in the next step and
    // only when asked for, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_directory_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectoryFavoriteBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // findChildViewById returns a generic type, so a view that has the right id but a different
    // class fails with ClassCastException on assignment instead of reaching the missing-view path.
    missingId: {
      id = R.id.buttonMove;
      ImageButton buttonMove = ViewBindings.findChildViewById(rootView, id);
      if (buttonMove == null) {
        break missingId;
      }

      id = R.id.imageEmployee;
      CircleImageView imageEmployee = ViewBindings.findChildViewById(rootView, id);
      if (imageEmployee == null) {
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

      // The root is cast only after all four children are found, so a layout that lacks a child
      // reports that id before any mismatch in the root's type could surface.
      return new ItemDirectoryFavoriteBinding((ConstraintLayout) rootView, buttonMove, imageEmployee,
          textName, textPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
