/*
 * Binds activity_pdf_view, whose root FrameLayout is also its only bound view, so bind does no
 * child lookups.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.telvebex.mobile.R;

public final class ActivityPdfViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Refers to the same object as the root, so container and getRoot return one FrameLayout.
   */
  public final FrameLayout container;

  private ActivityPdfViewBinding(FrameLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityPdfViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPdfViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPdfViewBinding bind(View rootView) {
    // With no lookups to fail, this is the only check. Casting null succeeds in Java, so without
    // it a null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


      // Passes the root for both parameters; it must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new ActivityPdfViewBinding((FrameLayout) rootView, (FrameLayout) rootView);

  }
}
