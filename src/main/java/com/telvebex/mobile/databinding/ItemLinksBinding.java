/*
 * Binds an item_links layout whose ConstraintLayout root has one required TextView child. inflate
 * always inflates detached, adds the root to the parent only on request, and delegates to bind.
 * bind either constructs the instance with both references non-null or throws naming the missing
 * ID.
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

public final class ItemLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView linksItemDescription;

  /**
   * Private; only bind creates instances, and only after the description view was found.
   */
  private ItemLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView linksItemDescription) {
    this.rootView = rootView;
    this.linksItemDescription = linksItemDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout params are created from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_links, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinksBinding bind(@NonNull View rootView) {
    // A missing required child is reported below.
    int id;
    // With one lookup, id is assigned once, so any failure always reports linksItemDescription.
    missingId: {
      id = R.id.linksItemDescription;
      TextView linksItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (linksItemDescription == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a root other than a
      // ConstraintLayout.
      return new ItemLinksBinding((ConstraintLayout) rootView, linksItemDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
