/*
 * Binds the views of the activity_change_email layout to typed fields, including a constraint
 * Group and three ClearableEditText inputs. inflate builds the view tree and passes its root to
 * bind. bind checks ten child ids in turn and either returns a fully populated holder or throws,
 * naming the first id it could not find. The fields are public and final, so callers read the
 * views directly after creation, and nothing here reassigns them.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;

public final class ActivityChangeEmailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button buttonContinue;

  /**
   * A constraint Group is looked up like any other child view, so it must be present in the layout
   * for bind to succeed.
   */
  @NonNull
  public final Group codeGroup;

  @NonNull
  public final ClearableEditText etCode;

  @NonNull
  public final ClearableEditText etEmail;

  @NonNull
  public final ClearableEditText etNewEmail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCodeSent;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNewEmail;

  /**
   * Private; bind is the only caller and passes the views in the order they are declared.
   */
  private ActivityChangeEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button buttonContinue, @NonNull Group codeGroup,
      @NonNull ClearableEditText etCode, @NonNull ClearableEditText etEmail,
      @NonNull ClearableEditText etNewEmail, @NonNull Toolbar toolbar,
      @NonNull TextView tvCodeSent, @NonNull TextView tvEmail, @NonNull TextView tvNewEmail) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonContinue = buttonContinue;
    this.codeGroup = codeGroup;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etNewEmail = etNewEmail;
    this.toolbar = toolbar;
    this.tvCodeSent = tvCodeSent;
    this.tvEmail = tvEmail;
    this.tvNewEmail = tvNewEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root. The addView below
    // attaches it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only the first missing view is
    // reported even if several are absent.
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

      id = R.id.codeGroup;
      Group codeGroup = ViewBindings.findChildViewById(rootView, id);
      if (codeGroup == null) {
        break missingId;
      }

      id = R.id.etCode;
      ClearableEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      ClearableEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etNewEmail;
      ClearableEditText etNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (etNewEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCodeSent;
      TextView tvCodeSent = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSent == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvNewEmail;
      TextView tvNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEmail == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityChangeEmailBinding((ConstraintLayout) rootView, appBar, buttonContinue,
          codeGroup, etCode, etEmail, etNewEmail, toolbar, tvCodeSent, tvEmail, tvNewEmail);
    }
    // Example: with etNewEmail missing, the block exits at that check with id equal to
    // R.id.etNewEmail, and that resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
