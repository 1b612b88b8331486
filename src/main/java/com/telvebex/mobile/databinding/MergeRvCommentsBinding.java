/*
 * Binds a layout whose root is itself the comments RecyclerView. There are no children to look up,
 * so bind checks for null and casts the root instead of searching by id.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvebex.mobile.R;

public final class MergeRvCommentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView; the layout's root is the list.
   */
  @NonNull
  public final RecyclerView rvComments;

  private MergeRvCommentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvComments) {
    this.rootView = rootView;
    this.rvComments = rvComments;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeRvCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeRvCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. attachToParent adds the view
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.merge_rv_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeRvCommentsBinding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is not enforced at runtime; a null root fails here with the
    // message rootView instead of inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made. A root that is not a RecyclerView throws ClassCastException.
    RecyclerView rvComments = (RecyclerView) rootView;

    return new MergeRvCommentsBinding((RecyclerView) rootView, rvComments);
  }
}
