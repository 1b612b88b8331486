/*
 * Binds the dialog_document_attachment layout: a ConstraintLayout root with camera, gallery and OK
 * Buttons, a notes EditText and a photo-taken TextView. bind resolves these five ids in that
 * order, each lookup reached only if the one before succeeded, and returns the binding when all
 * five exist. The first missing view stops the chain and is named by resource name in a
 * NullPointerException. Both inflate overloads inflate the layout detached, add it to parent only
 * when asked, and finish through bind.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class DialogDocumentAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFromCamera;

  @NonNull
  public final Button btnFromGallery;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final TextView tvPhotoTaken;

  private DialogDocumentAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFromCamera, @NonNull Button btnFromGallery, @NonNull Button btnOk,
      @NonNull EditText etNotes, @NonNull TextView tvPhotoTaken) {
    this.rootView = rootView;
    this.btnFromCamera = btnFromCamera;
    this.btnFromGallery = btnFromGallery;
    this.btnOk = btnOk;
    this.etNotes = etNotes;
    this.tvPhotoTaken = tvPhotoTaken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocumentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the dialog content with no parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocumentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_document_attachment, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocumentAttachmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: with btnOk absent, id is R.id.btnOk when the break fires, so etNotes and
    // tvPhotoTaken are never searched and the message names btnOk.
    missingId: {
      id = R.id.btnFromCamera;
      Button btnFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnFromCamera == null) {
        break missingId;
      }

      id = R.id.btnFromGallery;
      Button btnFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnFromGallery == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.tvPhotoTaken;
      TextView tvPhotoTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTaken == null) {
        break missingId;
      }

      // Reached only with all five views found; the root must be a ConstraintLayout for the cast.
      return new DialogDocumentAttachmentBinding((ConstraintLayout) rootView, btnFromCamera,
          btnFromGallery, btnOk, etNotes, tvPhotoTaken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
