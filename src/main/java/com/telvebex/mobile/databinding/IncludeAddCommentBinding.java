/*
 * Gives typed access to an EditText, a plain View and a TextView inside a LinearLayoutCompat root
 * inflated from include_add_comment. inflate creates the tree, and bind checks the three IDs in
 * order, throwing on the first missing one, before the private constructor stores them.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class IncludeAddCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView warning;

  private IncludeAddCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etComment, @NonNull View viewDivider, @NonNull TextView warning) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.viewDivider = viewDivider;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayoutCompat root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.include_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The XML ID is et_comment while the field is etComment, so renaming the layout ID must be
      // matched here.
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // No public field aliases the root here, so getRoot() is the only way to reach it.
      return new IncludeAddCommentBinding((LinearLayoutCompat) rootView, etComment, viewDivider,
          warning);
    }
    // Reached only after a break, with id naming the first of the three views that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
