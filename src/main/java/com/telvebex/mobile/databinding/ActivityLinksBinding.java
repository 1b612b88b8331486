package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Typed handles for R.layout.activity_links: the toolbar and the pull-to-refresh list of company
 * links and documents.
 */
public final class ActivityLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout linksSwipeLayout;

  @NonNull
  public final RecyclerView recyclerLinks;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLinksBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout linksSwipeLayout, @NonNull RecyclerView recyclerLinks,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.linksSwipeLayout = linksSwipeLayout;
    this.recyclerLinks = recyclerLinks;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which is what
    // bind() expects. Attaching is done below by hand, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_links. Views are checked in the order below, and the
   * first absent one ends the method with a NullPointerException naming its resource.
   */
  @NonNull
  public static ActivityLinksBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLinksBinding((LinearLayout) rootView, linksSwipeLayout, recyclerLinks,
          toolbar);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
