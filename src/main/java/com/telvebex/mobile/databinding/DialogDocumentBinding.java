/*
 * Binds the dialog_document layout, whose root is itself the pdfImg ImageView, so no child lookup
 * is needed. bind casts the given view and stores the same object as both root and pdfImg.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvebex.mobile.R;

public final class DialogDocumentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView pdfImg;

  private DialogDocumentBinding(@NonNull ImageView rootView, @NonNull ImageView pdfImg) {
    this.rootView = rootView;
    this.pdfImg = pdfImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; parent receives the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocumentBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView on null input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; rootView must be an ImageView or this cast throws
    // ClassCastException.
    ImageView pdfImg = (ImageView) rootView;

    return new DialogDocumentBinding((ImageView) rootView, pdfImg);
  }
}
