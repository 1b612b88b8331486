/*
 * Holds the card root of an item_license layout and fifteen required children: a Barrier, three
 * Groups, an ImageView and ten TextViews. Both inflate overloads inflate the layout detached,
 * attach it only on request, and hand the root to bind. bind resolves every child before the
 * private constructor runs, so a caller gets either a complete binding or an exception naming the
 * first absent ID. The fields are final and public, so callers read them directly and never
 * re-resolve views.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemLicenseBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView; the field is private so the root cannot be reassigned
   * or replaced through the binding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier10;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so
   * callers can show or hide a block through one field.
   */
  @NonNull
  public final Group examGroup;

  @NonNull
  public final Group expGroup;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final Group stateGroup;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExamDate;

  @NonNull
  public final TextView tvExamDateValue;

  @NonNull
  public final TextView tvExpires;

  @NonNull
  public final TextView tvExpiresValue;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateValue;

  @NonNull
  public final TextView viewPending;

  /**
   * Private; bind is the only caller, and it passes arguments in the order the fields are
   * declared.
   */
  private ItemLicenseBinding(@NonNull CardView rootView, @NonNull Barrier barrier10,
      @NonNull Group examGroup, @NonNull Group expGroup, @NonNull ImageView ivArrow,
      @NonNull Group stateGroup, @NonNull TextView tvCode, @NonNull TextView tvCodeValue,
      @NonNull TextView tvDesc, @NonNull TextView tvExamDate, @NonNull TextView tvExamDateValue,
      @NonNull TextView tvExpires, @NonNull TextView tvExpiresValue, @NonNull TextView tvState,
      @NonNull TextView tvStateValue, @NonNull TextView viewPending) {
    this.rootView = rootView;
    this.barrier10 = barrier10;
    this.examGroup = examGroup;
    this.expGroup = expGroup;
    this.ivArrow = ivArrow;
    this.stateGroup = stateGroup;
    this.tvCode = tvCode;
    this.tvCodeValue = tvCodeValue;
    this.tvDesc = tvDesc;
    this.tvExamDate = tvExamDate;
    this.tvExamDateValue = tvExamDateValue;
    this.tvExpires = tvExpires;
    this.tvExpiresValue = tvExpiresValue;
    this.tvState = tvState;
    this.tvStateValue = tvStateValue;
    this.viewPending = viewPending;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the card without a parent and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the card itself; attaching happens separately
    // below so bind never receives the parent instead.
    View root = inflater.inflate(R.layout.item_license, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicenseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The fifteen lookups run in the listed order, and the block is left at the first null, so id
    // holds exactly one failing ID when the throw below runs.
    missingId: {
      id = R.id.barrier10;
      // The generic result is cast to the declared type on assignment, so a view with this ID but
      // of another class throws ClassCastException rather than reaching the null check.
      Barrier barrier10 = ViewBindings.findChildViewById(rootView, id);
      if (barrier10 == null) {
        break missingId;
      }

      // Groups are looked up like any visible child, so a layout lacking one fails bind just as a
      // missing TextView would.
      id = R.id.examGroup;
      Group examGroup = ViewBindings.findChildViewById(rootView, id);
      if (examGroup == null) {
        break missingId;
      }

      id = R.id.expGroup;
      Group expGroup = ViewBindings.findChildViewById(rootView, id);
      if (expGroup == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.stateGroup;
      Group stateGroup = ViewBindings.findChildViewById(rootView, id);
      if (stateGroup == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeValue;
      TextView tvCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValue == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExamDate;
      TextView tvExamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDate == null) {
        break missingId;
      }

      id = R.id.tvExamDateValue;
      TextView tvExamDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDateValue == null) {
        break missingId;
      }

      id = R.id.tvExpires;
      TextView tvExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvExpires == null) {
        break missingId;
      }

      id = R.id.tvExpiresValue;
      TextView tvExpiresValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresValue == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateValue;
      TextView tvStateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStateValue == null) {
        break missingId;
      }

      id = R.id.viewPending;
      TextView viewPending = ViewBindings.findChildViewById(rootView, id);
      if (viewPending == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the CardView cast fails with
      // ClassCastException if bind was given a different root type.
      return new ItemLicenseBinding((CardView) rootView, barrier10, examGroup, expGroup, ivArrow,
          stateGroup, tvCode, tvCodeValue, tvDesc, tvExamDate, tvExamDateValue, tvExpires,
          tvExpiresValue, tvState, tvStateValue, viewPending);
    }
    // getResourceName turns the integer ID into its package:type/entry name, which makes the
    // message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
