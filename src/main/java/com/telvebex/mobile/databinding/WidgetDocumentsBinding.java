/*
 * Wraps the inflated widget_documents layout so callers reach its views through typed fields
 * instead of repeated lookups. Both inflate overloads end in bind. Bind finds each of the eleven
 * child views by id and hands them, with the root, to the private constructor. The views include
 * image, notes and error-message views named for an old and a new side, plus a label, an action
 * text, a guideline and two barriers. A layout missing any of these ids makes bind throw, so a
 * partly filled binding is never returned.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Instances are built only by bind, because the constructor is private. Every field is final and
 * assigned once, so a binding never changes which views it points to.
 */
public final class WidgetDocumentsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies ViewBinding; bind supplies it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageNewValue;

  @NonNull
  public final AppCompatImageView imageOldValue;

  @NonNull
  public final Barrier newBarrier;

  @NonNull
  public final Barrier oldBarrier;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNewErrorMessage;

  @NonNull
  public final TextView tvNewNotes;

  @NonNull
  public final TextView tvOldErrorMessage;

  @NonNull
  public final TextView tvOldNotes;

  /**
   * Only reached after every lookup in bind has found its view, which is what keeps the NonNull
   * fields true.
   */
  private WidgetDocumentsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imageNewValue, @NonNull AppCompatImageView imageOldValue,
      @NonNull Barrier newBarrier, @NonNull Barrier oldBarrier, @NonNull TextView tvAction,
      @NonNull TextView tvLabel, @NonNull TextView tvNewErrorMessage,
      @NonNull TextView tvNewNotes, @NonNull TextView tvOldErrorMessage,
      @NonNull TextView tvOldNotes) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageNewValue = imageNewValue;
    this.imageOldValue = imageOldValue;
    this.newBarrier = newBarrier;
    this.oldBarrier = oldBarrier;
    this.tvAction = tvAction;
    this.tvLabel = tvLabel;
    this.tvNewErrorMessage = tvNewErrorMessage;
    this.tvNewNotes = tvNewNotes;
    this.tvOldErrorMessage = tvOldErrorMessage;
    this.tvOldNotes = tvOldNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no parent to take layout params from and
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only so the root gets layout
    // params from it, and the view is added by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so when an attach was requested the returned object refers
    // to views already in the parent.
    return bind(root);
  }

  @NonNull
  public static WidgetDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw with
    // id still set to that lookup. When several views are missing, the one reported is the first
    // in this order, with guideline checked before imageNewValue and so on.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageNewValue;
      AppCompatImageView imageNewValue = ViewBindings.findChildViewById(rootView, id);
      if (imageNewValue == null) {
        break missingId;
      }

      id = R.id.imageOldValue;
      AppCompatImageView imageOldValue = ViewBindings.findChildViewById(rootView, id);
      if (imageOldValue == null) {
        break missingId;
      }

      id = R.id.newBarrier;
      Barrier newBarrier = ViewBindings.findChildViewById(rootView, id);
      if (newBarrier == null) {
        break missingId;
      }

      id = R.id.oldBarrier;
      Barrier oldBarrier = ViewBindings.findChildViewById(rootView, id);
      if (oldBarrier == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNewErrorMessage;
      TextView tvNewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvNewNotes;
      TextView tvNewNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNewNotes == null) {
        break missingId;
      }

      id = R.id.tvOldErrorMessage;
      TextView tvOldErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOldErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvOldNotes;
      TextView tvOldNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvOldNotes == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other view type fails this cast with a
      // ClassCastException rather than the missing-view error.
      return new WidgetDocumentsBinding((ConstraintLayout) rootView, guideline, imageNewValue,
          imageOldValue, newBarrier, oldBarrier, tvAction, tvLabel, tvNewErrorMessage, tvNewNotes,
          tvOldErrorMessage, tvOldNotes);
    }
    // getResourceName gives the "package:type/entry" form. For example, a missing tvLabel produces
    // "Missing required view with ID: com.telvebex.mobile:id/tvLabel".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the method's NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
