/*
 * Binds the forgot username layout to its app bar, FrameLayout container, title and toolbar, and
 * also exposes the root LinearLayout as loginView. Each child is looked up in a fixed order, and
 * the first missing one aborts construction with a NullPointerException that carries its resource
 * name. Both inflate methods finish by calling bind.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;

public final class ActivityForgotUsernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout forgotUsernameFragmentContainer;

  /**
   * Refers to the same view as rootView, because the loginView ID sits on the layout's root
   * element rather than on a child.
   */
  @NonNull
  public final LinearLayout loginView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityForgotUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout forgotUsernameFragmentContainer,
      @NonNull LinearLayout loginView, @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.forgotUsernameFragmentContainer = forgotUsernameFragmentContainer;
    this.loginView = loginView;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. Attaching happens afterwards only if requested,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotUsernameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.forgotUsernameFragmentContainer;
      FrameLayout forgotUsernameFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (forgotUsernameFragmentContainer == null) {
        break missingId;
      }

      // A search from rootView checks only its descendants and would miss this ID on the root
      // itself, so the root is cast instead. A non-LinearLayout root throws ClassCastException
      // here.
      LinearLayout loginView = (LinearLayout) rootView;

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityForgotUsernameBinding((LinearLayout) rootView, appBar,
          forgotUsernameFragmentContainer, loginView, textTitle, toolbar);
    }
    // id still holds the lookup that failed, for example R.id.toolbar when only the toolbar is
    // missing, and it is turned into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
