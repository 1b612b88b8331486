package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Binds R.layout.fragment_1095_paychecks, whose only child is the ComposeView of the screen.
 */
public final class Fragment1095PaychecksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ComposeView composeView;

  private Fragment1095PaychecksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment1095PaychecksBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment1095PaychecksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which is what
    // bind() expects. Attaching is done below by hand, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_1095_paychecks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_1095_paychecks. Views are checked in the order below, and
   * the first absent one ends the method with a NullPointerException naming its resource.
   */
  @NonNull
  public static Fragment1095PaychecksBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new Fragment1095PaychecksBinding((LinearLayoutCompat) rootView, composeView);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
