/*
 * Wraps only the ConstraintLayout root of the activity_add_skill layout; with no child lookups,
 * bind succeeds for any non-null ConstraintLayout.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvebex.mobile.R;

public final class ActivityAddSkillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAddSkillBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSkillBinding bind(@NonNull View rootView) {
    // This check is the only guard here, so a null root fails at once with the message rootView
    // instead of reaching the cast and constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityAddSkillBinding((ConstraintLayout) rootView);
  }
}
