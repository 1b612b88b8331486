/*
 * Binds the item_document layout, a ConstraintLayout root with a single required text view,
 * documentItemName. inflate builds the tree and optionally attaches it to a parent before
 * delegating to bind. bind performs the one lookup and, if the view is absent, throws a
 * NullPointerException that names its resource.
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

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView documentItemName;

  private ItemDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView documentItemName) {
    this.rootView = rootView;
    this.documentItemName = documentItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its resource name.
    int id;
    // With a single lookup, the only id this block can report is R.id.documentItemName.
    missingId: {
      id = R.id.documentItemName;
      TextView documentItemName = ViewBindings.findChildViewById(rootView, id);
      if (documentItemName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException for any
      // other type.
      return new ItemDocumentBinding((ConstraintLayout) rootView, documentItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
