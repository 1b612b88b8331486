/*
 * Turns an inflated activity_details_request view tree into one object with a final, non-null
 * field for each required view, so callers reach the views without their own lookups. An instance
 * comes either from inflate, which builds the tree from the layout and passes it to bind, or from
 * bind on a tree the caller already has. bind looks up fourteen children one at a time and calls
 * the private constructor only when all of them are found. The object keeps no other state and
 * never looks a view up again after it is built.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Typed handles for R.layout.activity_details_request, the details of one time-off request: the
 * label and value pairs for each date, the portion of the shift, the hours and notes, and the
 * cancel button.
 */
public final class ActivityDetailsRequestBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot rather than as a public field like the
   * child views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textFromDate;

  @NonNull
  public final TextView textNotes;

  @NonNull
  public final TextView textPersonalTime;

  @NonNull
  public final TextView textPortionOfShift;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUntilDate;

  @NonNull
  public final TextView textValueAmount;

  @NonNull
  public final TextView textValueDate;

  @NonNull
  public final TextView textValueFromDate;

  @NonNull
  public final TextView textValuePortionOfShift;

  @NonNull
  public final TextView textValueUntilDate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance; it stores the references exactly as
   * bind passes them and checks nothing itself.
   */
  private ActivityDetailsRequestBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull TextView textDate, @NonNull TextView textFromDate,
      @NonNull TextView textNotes, @NonNull TextView textPersonalTime,
      @NonNull TextView textPortionOfShift, @NonNull TextView textTitle,
      @NonNull TextView textUntilDate, @NonNull TextView textValueAmount,
      @NonNull TextView textValueDate, @NonNull TextView textValueFromDate,
      @NonNull TextView textValuePortionOfShift, @NonNull TextView textValueUntilDate,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.textDate = textDate;
    this.textFromDate = textFromDate;
    this.textNotes = textNotes;
    this.textPersonalTime = textPersonalTime;
    this.textPortionOfShift = textPortionOfShift;
    this.textTitle = textTitle;
    this.textUntilDate = textUntilDate;
    this.textValueAmount = textValueAmount;
    this.textValueDate = textValueDate;
    this.textValueFromDate = textValueFromDate;
    this.textValuePortionOfShift = textValuePortionOfShift;
    this.textValueUntilDate = textValueUntilDate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until the caller adds it to one.
   */
  @NonNull
  public static ActivityDetailsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ActivityDetailsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: parent only supplies the root's layout params, and attaching is
    // done by hand below so that bind gets the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_details_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_details_request. Views are checked in the order below,
   * and the first absent one ends the method with a NullPointerException naming its resource.
   */
  @NonNull
  public static ActivityDetailsRequestBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The labelled block gives every failed lookup one shared exit, since break jumps past the
    // return to the throw below. Example: if textNotes is absent, the first three lookups pass, id
    // is left at R.id.textNotes, and the message ends with that id's name in the
    // package:type/entry form.
    missingId: {
      // id is set before each lookup, not after it, so on a break it already names the view that
      // was not found.
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textFromDate;
      TextView textFromDate = ViewBindings.findChildViewById(rootView, id);
      if (textFromDate == null) {
        break missingId;
      }

      id = R.id.textNotes;
      TextView textNotes = ViewBindings.findChildViewById(rootView, id);
      if (textNotes == null) {
        break missingId;
      }

      id = R.id.textPersonalTime;
      TextView textPersonalTime = ViewBindings.findChildViewById(rootView, id);
      if (textPersonalTime == null) {
        break missingId;
      }

      id = R.id.textPortionOfShift;
      TextView textPortionOfShift = ViewBindings.findChildViewById(rootView, id);
      if (textPortionOfShift == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textUntilDate;
      TextView textUntilDate = ViewBindings.findChildViewById(rootView, id);
      if (textUntilDate == null) {
        break missingId;
      }

      id = R.id.textValueAmount;
      TextView textValueAmount = ViewBindings.findChildViewById(rootView, id);
      if (textValueAmount == null) {
        break missingId;
      }

      id = R.id.textValueDate;
      TextView textValueDate = ViewBindings.findChildViewById(rootView, id);
      if (textValueDate == null) {
        break missingId;
      }

      id = R.id.textValueFromDate;
      TextView textValueFromDate = ViewBindings.findChildViewById(rootView, id);
      if (textValueFromDate == null) {
        break missingId;
      }

      id = R.id.textValuePortionOfShift;
      TextView textValuePortionOfShift = ViewBindings.findChildViewById(rootView, id);
      if (textValuePortionOfShift == null) {
        break missingId;
      }

      id = R.id.textValueUntilDate;
      TextView textValueUntilDate = ViewBindings.findChildViewById(rootView, id);
      if (textValueUntilDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityDetailsRequestBinding((LinearLayout) rootView, buttonCancel, textDate,
          textFromDate, textNotes, textPersonalTime, textPortionOfShift, textTitle, textUntilDate,
          textValueAmount, textValueDate, textValueFromDate, textValuePortionOfShift,
          textValueUntilDate, toolbar);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never built on failure, so a caller never holds a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
