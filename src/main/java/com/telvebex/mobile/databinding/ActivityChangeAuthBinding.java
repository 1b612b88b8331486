/*
 * Binds the views of the activity_change_auth layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up seven required child views by id and
 * builds the holder. Callers then reach the root through getRoot and the children through the
 * public final fields, which the constructor sets once and nothing here changes later. The
 * constructor is private, so the static methods are the only way to create an instance.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;

public final class ActivityChangeAuthBinding implements ViewBinding {
  /**
   * The inflated layout root. It stays private and is exposed through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ClearableEditText etCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvSecondInstructions;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ActivityChangeAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button buttonContinue,
      @NonNull ClearableEditText etCode, @NonNull Toolbar toolbar, @NonNull TextView tvCode,
      @NonNull TextView tvDescr, @NonNull TextView tvSecondInstructions) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonContinue = buttonContinue;
    this.etCode = etCode;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvDescr = tvDescr;
    this.tvSecondInstructions = tvSecondInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root rather than
    // the parent, while a given parent still supplies layout params. When attachToParent is true,
    // parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.activity_change_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the return to the code after the block, where id still holds
    // the id that was not found. If all seven views are found, the method returns from inside the
    // block.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.etCode;
      ClearableEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      TextView tvDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvSecondInstructions;
      TextView tvSecondInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondInstructions == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityChangeAuthBinding((ConstraintLayout) rootView, appBar, buttonContinue,
          etCode, toolbar, tvCode, tvDescr, tvSecondInstructions);
    }
    // Example: if tvDescr is absent, id is R.id.tvDescr here, and the message ends with its full
    // resource name in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
