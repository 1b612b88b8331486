/*
 * Gives typed access to the activity_custom_phrase layout, whose root is a LinearLayout. One field
 * is a RecyclerView, and three hold bindings for included sub-layouts. bind walks the ids in a
 * fixed order. For an include it finds the included root and wraps it with that sub-layout's bind.
 * At the first absent id it throws a NullPointerException carrying the id's resource name. When
 * all are present, the private constructor stores them, and getRoot returns the LinearLayout.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ActivityCustomPhraseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * commentLayout, feedbackTypeLayout and saveCancelButtons are bindings rather than views. Their
   * inner views are reached through the nested binding fields.
   */
  @NonNull
  public final IncludeCommentAppbarBinding commentLayout;

  @NonNull
  public final IncludeFeedbackTypeBinding feedbackTypeLayout;

  @NonNull
  public final RecyclerView rvPhrases;

  @NonNull
  public final IncludeSaveCancelBinding saveCancelButtons;

  private ActivityCustomPhraseBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommentAppbarBinding commentLayout,
      @NonNull IncludeFeedbackTypeBinding feedbackTypeLayout, @NonNull RecyclerView rvPhrases,
      @NonNull IncludeSaveCancelBinding saveCancelButtons) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.feedbackTypeLayout = feedbackTypeLayout;
    this.rvPhrases = rvPhrases;
    this.saveCancelButtons = saveCancelButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. The optional addView below attaches the view
    // instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomPhraseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.commentLayout;
      // An include is found as a plain View under its include id, then passed to its binding class
      // only once it is known to be non-null.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly, skipping the
      // missing-view message below.
      IncludeCommentAppbarBinding binding_commentLayout = IncludeCommentAppbarBinding.bind(commentLayout);

      id = R.id.feedbackTypeLayout;
      View feedbackTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeLayout == null) {
        break missingId;
      }
      IncludeFeedbackTypeBinding binding_feedbackTypeLayout = IncludeFeedbackTypeBinding.bind(feedbackTypeLayout);

      // The id is snake_case while the field is camelCase. A view of another class under this id
      // fails the RecyclerView cast with a ClassCastException.
      id = R.id.rv_phrases;
      RecyclerView rvPhrases = ViewBindings.findChildViewById(rootView, id);
      if (rvPhrases == null) {
        break missingId;
      }

      id = R.id.saveCancelButtons;
      View saveCancelButtons = ViewBindings.findChildViewById(rootView, id);
      if (saveCancelButtons == null) {
        break missingId;
      }
      IncludeSaveCancelBinding binding_saveCancelButtons = IncludeSaveCancelBinding.bind(saveCancelButtons);

      // The LinearLayout cast throws a ClassCastException if the tree was built from a layout with
      // another root type.
      return new ActivityCustomPhraseBinding((LinearLayout) rootView, binding_commentLayout,
          binding_feedbackTypeLayout, rvPhrases, binding_saveCancelButtons);
    }
    // id is the last id assigned before the break, so the message names the first missing view,
    // for example commentLayout if that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
