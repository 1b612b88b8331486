/*
 * Binds the forgot password layout: an app bar, a FrameLayout container, a title and a toolbar,
 * with the root LinearLayout exposed a second time as loginView. Bind resolves each child in
 * order, and a missing one raises a NullPointerException naming its ID. Both inflate methods end
 * in bind.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout forgotPasswordFragmentContainer;

  /**
   * Same object as rootView. The layout's root carries this ID, so bind takes it from the cast
   * root rather than from a child search.
   */
  @NonNull
  public final LinearLayout loginView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout forgotPasswordFragmentContainer,
      @NonNull LinearLayout loginView, @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.forgotPasswordFragmentContainer = forgotPasswordFragmentContainer;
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
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, the root is added by hand and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.forgotPasswordFragmentContainer;
      FrameLayout forgotPasswordFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordFragmentContainer == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the given view, so the root's own ID
      // would never match. The root is cast directly instead, and a root that is not a
      // LinearLayout throws ClassCastException.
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

      return new ActivityForgotPasswordBinding((LinearLayout) rootView, appBar,
          forgotPasswordFragmentContainer, loginView, textTitle, toolbar);
    }
    // Only reached after a break, with id still set to the view that failed, for example
    // R.id.textTitle if the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
