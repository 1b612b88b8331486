/*
 * Binds the docs-listing layout, which has a ConstraintLayout root and a single required child,
 * the recyclerDocs list. The inflate overloads build the tree, and bind resolves the list by ID,
 * throwing NullPointerException with the ID's resource name if it is absent.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentDocsListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerDocs;

  /**
   * Private; only bind creates instances, after confirming recyclerDocs is non-null.
   */
  private FragmentDocsListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerDocs) {
    this.rootView = rootView;
    this.recyclerDocs = recyclerDocs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_docs_listing, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocsListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only way to reach the throw is a missing recyclerDocs.
    missingId: {
      id = R.id.recyclerDocs;
      RecyclerView recyclerDocs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDocs == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentDocsListingBinding((ConstraintLayout) rootView, recyclerDocs);
    }
    // Names the missing ID in the exception message by converting it to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
