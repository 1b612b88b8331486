/*
 * Wraps the activity_create_user layout, whose root FrameLayout is also its only bound view,
 * registerAccountFragmentContainer. The inflate overloads inflate the layout and pass it to bind.
 * bind does no id lookup and simply casts the root.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvebex.mobile.R;

public final class ActivityCreateUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout registerAccountFragmentContainer;

  private ActivityCreateUserBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout registerAccountFragmentContainer) {
    this.rootView = rootView;
    this.registerAccountFragmentContainer = registerAccountFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateUserBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null. This check stops that with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so both fields hold the same FrameLayout. A root of any
    // other type fails here with a ClassCastException.
    FrameLayout registerAccountFragmentContainer = (FrameLayout) rootView;

    return new ActivityCreateUserBinding((FrameLayout) rootView, registerAccountFragmentContainer);
  }
}
