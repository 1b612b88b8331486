/*
 * Binds the directory layout, whose FrameLayout root holds one included sub-layout for an employee
 * list with search. bind finds the root of the included layout by ID and wraps it with
 * IncludeListEmployeeWithSearchBinding.bind. The nested views are therefore reached through
 * listEmployeeWithSearchLayout, not through fields of this class.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentDirectoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view; the included layout's children are reached through it.
   */
  @NonNull
  public final IncludeListEmployeeWithSearchBinding listEmployeeWithSearchLayout;

  private FragmentDirectoryBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeListEmployeeWithSearchBinding listEmployeeWithSearchLayout) {
    this.rootView = rootView;
    this.listEmployeeWithSearchLayout = listEmployeeWithSearchLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_directory, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listEmployeeWithSearchLayout;
      // Looked up as a plain View, since the nested binding's bind takes a View and handles its
      // own view types.
      View listEmployeeWithSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (listEmployeeWithSearchLayout == null) {
        break missingId;
      }
      // The children of the included layout are not looked up here; that work is left to the
      // nested class's bind.
      IncludeListEmployeeWithSearchBinding binding_listEmployeeWithSearchLayout = IncludeListEmployeeWithSearchBinding.bind(listEmployeeWithSearchLayout);

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentDirectoryBinding((FrameLayout) rootView, binding_listEmployeeWithSearchLayout);
    }
    // Reached only when the include's root is absent; the ID is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
