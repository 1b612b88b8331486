/*
 * Binds the docs layout: a ConstraintLayout root containing a SwipeRefreshLayout, a RecyclerView
 * for links and a plain view named whiteBoard. bind looks up these three by ID and throws naming
 * the first one missing. Unlike the direct-deposit binding, the swipe layout here is a child found
 * by lookup, not the root.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentDocsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child of the root, so it goes through the null check in bind, unlike a root that is simply
   * cast.
   */
  @NonNull
  public final SwipeRefreshLayout linksSwipeLayout;

  @NonNull
  public final RecyclerView recyclerLinks;

  /**
   * Typed as plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View whiteBoard;

  private FragmentDocsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout linksSwipeLayout, @NonNull RecyclerView recyclerLinks,
      @NonNull View whiteBoard) {
    this.rootView = rootView;
    this.linksSwipeLayout = linksSwipeLayout;
    this.recyclerLinks = recyclerLinks;
    this.whiteBoard = whiteBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the layout root itself; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_docs, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed lookup skips the constructor and reaches the throw with id set to
    // the missing view's ID.
    missingId: {
      id = R.id.linksSwipeLayout;
      SwipeRefreshLayout linksSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (linksSwipeLayout == null) {
        break missingId;
      }

      id = R.id.recyclerLinks;
      RecyclerView recyclerLinks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLinks == null) {
        break missingId;
      }

      id = R.id.whiteBoard;
      View whiteBoard = ViewBindings.findChildViewById(rootView, id);
      if (whiteBoard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentDocsBinding((ConstraintLayout) rootView, linksSwipeLayout, recyclerLinks,
          whiteBoard);
    }
    // Looks up the name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
