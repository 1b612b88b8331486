/*
 * Resolves the item_directory_my_team layout into an employee image and two text views, exposed as
 * final fields, under a ConstraintLayout root. Both inflate overloads build the tree and delegate
 * to bind, and bind is also usable on an existing root. A missing child stops binding with a
 * NullPointerException that names the first absent id.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDirectoryMyTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageEmployee;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  private ItemDirectoryMyTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageEmployee, @NonNull TextView textName,
      @NonNull TextView textPhone) {
    this.rootView = rootView;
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
  public static ItemDirectoryMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectoryMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_directory_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectoryMyTeamBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Lookups go image, name, phone; if both textName and textPhone are missing, only textName is
    // reported because the break exits at the first failure.
    missingId: {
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

      return new ItemDirectoryMyTeamBinding((ConstraintLayout) rootView, imageEmployee, textName,
          textPhone);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
