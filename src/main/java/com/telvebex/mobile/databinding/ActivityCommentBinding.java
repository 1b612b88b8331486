/*
 * Binds the activity_comment layout, a LinearLayout that holds a comment field inside a
 * TextInputLayout and three included sub-layouts. bind finds each child by id. For an included
 * sub-layout it locates the include's view and wraps it in that layout's own binding class, so
 * callers reach those widgets through nested binding objects. Any missing id stops binding with an
 * exception that names the first one absent.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvebex.mobile.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCommentAppbarBinding commentAppBar;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final IncludeFeedbackTypeBinding feedbackType;

  @NonNull
  public final IncludeSaveCancelBinding saveCancelButtons;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private and called only from bind. It receives the nested bindings, not the raw include views.
   */
  private ActivityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommentAppbarBinding commentAppBar, @NonNull TextInputEditText etComment,
      @NonNull IncludeFeedbackTypeBinding feedbackType,
      @NonNull IncludeSaveCancelBinding saveCancelButtons,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.commentAppBar = commentAppBar;
    this.etComment = etComment;
    this.feedbackType = feedbackType;
    this.saveCancelButtons = saveCancelButtons;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate path, the parent only supplies layout params here. Attaching is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order comment_app_bar, et_comment, feedback_type, saveCancelButtons,
    // textInputLayout, and the first absent one is reported.
    missingId: {
      id = R.id.comment_app_bar;
      View commentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (commentAppBar == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, so this nested binding exists before the remaining lookups
      // run.
      IncludeCommentAppbarBinding binding_commentAppBar = IncludeCommentAppbarBinding.bind(commentAppBar);

      id = R.id.et_comment;
      TextInputEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.feedback_type;
      View feedbackType = ViewBindings.findChildViewById(rootView, id);
      if (feedbackType == null) {
        break missingId;
      }
      // Same pattern as the app bar: the include is found as a plain View and then given to its
      // own binding class.
      IncludeFeedbackTypeBinding binding_feedbackType = IncludeFeedbackTypeBinding.bind(feedbackType);

      id = R.id.saveCancelButtons;
      View saveCancelButtons = ViewBindings.findChildViewById(rootView, id);
      if (saveCancelButtons == null) {
        break missingId;
      }
      IncludeSaveCancelBinding binding_saveCancelButtons = IncludeSaveCancelBinding.bind(saveCancelButtons);

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The nested bindings, not the include views, go into the constructor. The cast requires a
      // LinearLayout root.
      return new ActivityCommentBinding((LinearLayout) rootView, binding_commentAppBar, etComment,
          binding_feedbackType, binding_saveCancelButtons, textInputLayout);
    }
    // Reached only through a break, and id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
