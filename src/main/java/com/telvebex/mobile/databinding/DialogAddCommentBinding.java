/*
 * Binds the dialog_add_comment layout: a LinearLayout root with a TextInputEditText for the
 * comment and a TextView for a message. bind looks up editComment, then textScoreRequiresMessage,
 * and builds the binding only when both are present. The first absent id is named in a
 * NullPointerException. Both inflate overloads create the views and finish through bind.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.telvebex.mobile.R;

public final class DialogAddCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editComment;

  @NonNull
  public final TextView textScoreRequiresMessage;

  private DialogAddCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editComment, @NonNull TextView textScoreRequiresMessage) {
    this.rootView = rootView;
    this.editComment = editComment;
    this.textScoreRequiresMessage = textScoreRequiresMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCommentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.editComment;
      TextInputEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      // Searched only after editComment was found; id is overwritten, so a failure here reports
      // this id instead.
      id = R.id.textScoreRequiresMessage;
      TextView textScoreRequiresMessage = ViewBindings.findChildViewById(rootView, id);
      if (textScoreRequiresMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogAddCommentBinding((LinearLayout) rootView, editComment,
          textScoreRequiresMessage);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
