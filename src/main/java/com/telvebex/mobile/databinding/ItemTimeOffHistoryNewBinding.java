/*
 * Binds the newer history row, whose root is a ConstraintLayout. Four text views hold the date,
 * earned, total and used values. inflate creates the tree and bind resolves the four IDs in order,
 * producing the holder only when all of them exist. Unlike the older history rows, this binding
 * exposes no public field for the root, so callers reach it through getRoot.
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

public final class ItemTimeOffHistoryNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateContent;

  @NonNull
  public final TextView earnedContent;

  @NonNull
  public final TextView totalContent;

  @NonNull
  public final TextView usedContent;

  private ItemTimeOffHistoryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateContent, @NonNull TextView earnedContent,
      @NonNull TextView totalContent, @NonNull TextView usedContent) {
    this.rootView = rootView;
    this.dateContent = dateContent;
    this.earnedContent = earnedContent;
    this.totalContent = totalContent;
    this.usedContent = usedContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeOffHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the row detached, and the inflater resolves no
    // parent-specific layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeOffHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflation, never through the inflater; a true value
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_time_off_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeOffHistoryNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go date, earned, total, used, and the first null ends the search. With
      // earnedContent and usedContent both gone, the error names earnedContent.
      TextView dateContent = ViewBindings.findChildViewById(rootView, R.id.dateContent);
      if (dateContent == null) {
        id = R.id.dateContent;
        break missingId;
      }

      TextView earnedContent = ViewBindings.findChildViewById(rootView, R.id.earnedContent);
      if (earnedContent == null) {
        id = R.id.earnedContent;
        break missingId;
      }

      TextView totalContent = ViewBindings.findChildViewById(rootView, R.id.totalContent);
      if (totalContent == null) {
        id = R.id.totalContent;
        break missingId;
      }

      TextView usedContent = ViewBindings.findChildViewById(rootView, R.id.usedContent);
      if (usedContent == null) {
        id = R.id.usedContent;
        break missingId;
      }

      // The ConstraintLayout cast expects the layout file's top element to have that type; getRoot
      // relies on it for its return type.
      return new ItemTimeOffHistoryNewBinding((ConstraintLayout) rootView, dateContent,
          earnedContent, totalContent, usedContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
