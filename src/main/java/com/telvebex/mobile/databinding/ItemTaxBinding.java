/*
 * Holds typed references to the views of the item_tax layout so callers need no id lookups of
 * their own. Each inflate overload creates the layout and hands its root to bind. bind finds each
 * required child by id and either builds the holder or throws, naming the first id it could not
 * find. The root is a SwipeRevealLayout that is also exposed as swipeReveal, so those two fields
 * point at one object; every other field is a descendant found by lookup.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.view.SwipeRevealLayout;

public final class ItemTaxBinding implements ViewBinding {
  /**
   * getRoot returns this view, so callers attach or display this object rather than any child; it
   * is the same object as swipeReveal.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView infoButton;

  /**
   * bind fills this from the cast root instead of a child lookup, so it is always identical to
   * rootView.
   */
  @NonNull
  public final SwipeRevealLayout swipeReveal;

  @NonNull
  public final LinearLayoutCompat taxInfoLayout;

  @NonNull
  public final TextView textAddl;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textExempt;

  @NonNull
  public final TextView textIsActive;

  @NonNull
  public final TextView textPending;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTaxCode;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view is non-null.
   */
  private ItemTaxBinding(@NonNull SwipeRevealLayout rootView, @NonNull FrameLayout deleteLayout,
      @NonNull View divider, @NonNull AppCompatTextView infoButton,
      @NonNull SwipeRevealLayout swipeReveal, @NonNull LinearLayoutCompat taxInfoLayout,
      @NonNull TextView textAddl, @NonNull TextView textDescription, @NonNull TextView textExempt,
      @NonNull TextView textIsActive, @NonNull TextView textPending, @NonNull TextView textStatus,
      @NonNull TextView textTaxCode) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.divider = divider;
    this.infoButton = infoButton;
    this.swipeReveal = swipeReveal;
    this.taxInfoLayout = taxInfoLayout;
    this.textAddl = textAddl;
    this.textDescription = textDescription;
    this.textExempt = textExempt;
    this.textIsActive = textIsActive;
    this.textPending = textPending;
    this.textStatus = textStatus;
    this.textTaxCode = textTaxCode;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while still returning the layout's own root. Inflating attached would return parent instead,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_tax, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, if divider and textStatus are
      // both absent, the message names divider, because that check fails first.
      id = R.id.deleteLayout;
      FrameLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info_button;
      AppCompatTextView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for. A root of another type throws
      // ClassCastException here, but only after the first three lookups have succeeded.
      SwipeRevealLayout swipeReveal = (SwipeRevealLayout) rootView;

      id = R.id.taxInfoLayout;
      LinearLayoutCompat taxInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxInfoLayout == null) {
        break missingId;
      }

      id = R.id.textAddl;
      TextView textAddl = ViewBindings.findChildViewById(rootView, id);
      if (textAddl == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textExempt;
      TextView textExempt = ViewBindings.findChildViewById(rootView, id);
      if (textExempt == null) {
        break missingId;
      }

      id = R.id.textIsActive;
      TextView textIsActive = ViewBindings.findChildViewById(rootView, id);
      if (textIsActive == null) {
        break missingId;
      }

      id = R.id.textPending;
      TextView textPending = ViewBindings.findChildViewById(rootView, id);
      if (textPending == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTaxCode;
      TextView textTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (textTaxCode == null) {
        break missingId;
      }

      return new ItemTaxBinding((SwipeRevealLayout) rootView, deleteLayout, divider, infoButton,
          swipeReveal, taxInfoLayout, textAddl, textDescription, textExempt, textIsActive,
          textPending, textStatus, textTaxCode);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example one
    // ending in id/textPending, so the message points at the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
