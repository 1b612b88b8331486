/*
 * Binds the item_documents layout, whose root view is itself a DocumentWidget with no child
 * lookups. bind checks for null, casts the root, and stores it both as the root and as
 * documentWidget, so both refer to the same object.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.DocumentWidget;

public final class ItemDocumentsBinding implements ViewBinding {
  @NonNull
  private final DocumentWidget rootView;

  @NonNull
  public final DocumentWidget documentWidget;

  private ItemDocumentsBinding(@NonNull DocumentWidget rootView,
      @NonNull DocumentWidget documentWidget) {
    this.rootView = rootView;
    this.documentWidget = documentWidget;
  }

  @Override
  @NonNull
  public DocumentWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentsBinding bind(@NonNull View rootView) {
    // This check runs before the cast, so a null root fails with the message "rootView" rather
    // than passing null on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made: the widget is the root itself, and this cast throws ClassCastException
    // if the root is another type.
    DocumentWidget documentWidget = (DocumentWidget) rootView;

    return new ItemDocumentsBinding((DocumentWidget) rootView, documentWidget);
  }
}
