/*
 * Ties the fragment_favorites layout to a holder with a FrameLayout root, a list and an
 * empty-state view. The one-argument inflate() delegates to the three-argument form, which
 * inflates detached, attaches by hand if asked, and hands the root to bind(); bind() checks
 * emptyContent before recyclerFavorites and builds the holder only if both are found.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.EmptyContentView;

/**
 * Binding for fragment_favorites: the favourites list and its empty state, both required, under a
 * FrameLayout root.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyContentView emptyContent;

  @NonNull
  public final RecyclerView recyclerFavorites;

  private FragmentFavoritesBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyContentView emptyContent, @NonNull RecyclerView recyclerFavorites) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.recyclerFavorites = recyclerFavorites;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yet false lets the root get layout parameters for that parent without being
    // added; addView below does the attaching, so parent cannot be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyContent;
      EmptyContentView emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.recyclerFavorites;
      RecyclerView recyclerFavorites = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavorites == null) {
        break missingId;
      }

      // The FrameLayout cast runs after both lookups, so a mismatched root type fails only when
      // both children exist.
      return new FragmentFavoritesBinding((FrameLayout) rootView, emptyContent, recyclerFavorites);
    }
    // Only a break reaches here, so id is the first missing of the two; with both absent it names
    // emptyContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
