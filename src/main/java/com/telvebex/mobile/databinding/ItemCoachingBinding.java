/*
 * Binds the item_coaching layout to typed fields: inflate builds the tree and passes its root to
 * bind, which finds the five required children in order, throws naming the first one absent, and
 * otherwise casts the root to ConstraintLayout for the private constructor.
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

public final class ItemCoachingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageScore;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  /**
   * Only bind calls this, after every child has been checked for null, so each public field is
   * non-null.
   */
  private ItemCoachingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageScore,
      @NonNull ImageView imageView7, @NonNull TextView textComment, @NonNull TextView textDate,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageScore = imageScore;
    this.imageView7 = imageView7;
    this.textComment = textComment;
    this.textDate = textDate;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without the inflater attaching it; attaching
    // happens only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coaching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    // A null from any lookup breaks to the throw below with id still naming that view; for
    // instance, a missing textDate leaves id at R.id.textDate and textName is never looked up.
    missingId: {
      id = R.id.imageScore;
      ImageView imageScore = ViewBindings.findChildViewById(rootView, id);
      if (imageScore == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textComment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root of another type fails this cast with
      // ClassCastException.
      return new ItemCoachingBinding((ConstraintLayout) rootView, imageScore, imageView7,
          textComment, textDate, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
