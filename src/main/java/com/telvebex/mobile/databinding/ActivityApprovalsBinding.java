/*
 * Binds the activity_approvals layout: a LinearLayout root with two radio buttons, their
 * RadioGroup, a FrameLayout container and a toolbar as final fields. inflate passes the inflated
 * root to bind. bind resolves each view by id and throws NullPointerException naming the first
 * that is missing.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ActivityApprovalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as fields separate from buttonsGroup; bind checks each id on its own and does not verify
   * that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton buttonCompleted;

  @NonNull
  public final RadioButton buttonPending;

  @NonNull
  public final RadioGroup buttonsGroup;

  /**
   * Only the FrameLayout itself is bound, so anything placed inside it later is not reached
   * through this class.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  private ActivityApprovalsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buttonCompleted, @NonNull RadioButton buttonPending,
      @NonNull RadioGroup buttonsGroup, @NonNull FrameLayout container, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCompleted = buttonCompleted;
    this.buttonPending = buttonPending;
    this.buttonsGroup = buttonsGroup;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false, so bind gets the
    // inflated root; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_approvals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The radio button lookups come first, so a layout missing both a radio button and the toolbar
    // reports the radio button.
    missingId: {
      id = R.id.buttonCompleted;
      RadioButton buttonCompleted = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompleted == null) {
        break missingId;
      }

      id = R.id.buttonPending;
      RadioButton buttonPending = ViewBindings.findChildViewById(rootView, id);
      if (buttonPending == null) {
        break missingId;
      }

      id = R.id.buttonsGroup;
      RadioGroup buttonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGroup == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. The two RadioButton
      // arguments share a type, so their order must match the constructor's.
      return new ActivityApprovalsBinding((LinearLayout) rootView, buttonCompleted, buttonPending,
          buttonsGroup, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
