/*
 * Gives the time-off type selection screen typed, non-null handles to its views. inflate builds
 * the view tree from the layout, adds it to the parent if asked, and passes the root to bind. bind
 * looks up each child by id, stops on the first one it cannot find, and only then builds the
 * holder. Every field is final and set once by the private constructor, so a binding always refers
 * to the tree it was bound from.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Binds R.layout.activity_select_type_request: the list of time-off types and, for each kind of
 * request (partial, single, multiple), an icon button with its label.
 */
public final class ActivitySelectTypeRequestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonMultiple;

  @NonNull
  public final ImageButton buttonPartial;

  @NonNull
  public final ImageButton buttonSingle;

  @NonNull
  public final RecyclerView recyclerTypes;

  @NonNull
  public final TextView textMultiple;

  @NonNull
  public final TextView textPartial;

  @NonNull
  public final TextView textSingle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivitySelectTypeRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonMultiple, @NonNull ImageButton buttonPartial,
      @NonNull ImageButton buttonSingle, @NonNull RecyclerView recyclerTypes,
      @NonNull TextView textMultiple, @NonNull TextView textPartial, @NonNull TextView textSingle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonMultiple = buttonMultiple;
    this.buttonPartial = buttonPartial;
    this.buttonSingle = buttonSingle;
    this.recyclerTypes = recyclerTypes;
    this.textMultiple = textMultiple;
    this.textPartial = textPartial;
    this.textSingle = textSingle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static ActivitySelectTypeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTypeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, then adds the root by hand; with attach true
    // LayoutInflater would return the parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_select_type_request, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_select_type_request. Views are checked in the order
   * below, and the first absent one ends the method with a NullPointerException naming its
   * resource.
   */
  @NonNull
  public static ActivitySelectTypeRequestBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each break skips the return and jumps to the error lines after the block; for example, if
    // both buttonMultiple and buttonPartial exist but buttonSingle does not, the block ends with
    // id set to R.id.buttonSingle and no later view is looked up.
    missingId: {
      id = R.id.buttonMultiple;
      ImageButton buttonMultiple = ViewBindings.findChildViewById(rootView, id);
      if (buttonMultiple == null) {
        break missingId;
      }

      id = R.id.buttonPartial;
      ImageButton buttonPartial = ViewBindings.findChildViewById(rootView, id);
      if (buttonPartial == null) {
        break missingId;
      }

      id = R.id.buttonSingle;
      ImageButton buttonSingle = ViewBindings.findChildViewById(rootView, id);
      if (buttonSingle == null) {
        break missingId;
      }

      id = R.id.recyclerTypes;
      RecyclerView recyclerTypes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTypes == null) {
        break missingId;
      }

      id = R.id.textMultiple;
      TextView textMultiple = ViewBindings.findChildViewById(rootView, id);
      if (textMultiple == null) {
        break missingId;
      }

      id = R.id.textPartial;
      TextView textPartial = ViewBindings.findChildViewById(rootView, id);
      if (textPartial == null) {
        break missingId;
      }

      id = R.id.textSingle;
      TextView textSingle = ViewBindings.findChildViewById(rootView, id);
      if (textSingle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivitySelectTypeRequestBinding((LinearLayout) rootView, buttonMultiple,
          buttonPartial, buttonSingle, recyclerTypes, textMultiple, textPartial, textSingle,
          toolbar);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
