/*
 * Holds only the skill-details layout's root ConstraintLayout, since bind looks up no child views;
 * inflate hands the new root to bind, which checks it for null and casts it.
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

public final class ActivitySkillDetailsBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

private ActivitySkillDetailsBinding(@NonNull ConstraintLayout rootView) {
  this.rootView = rootView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivitySkillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivitySkillDetailsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_skill_details, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivitySkillDetailsBinding bind(@NonNull View rootView) {
  // The explicit check names rootView in the exception even though no lookups follow; a non-null
  // root of another class instead fails the cast below.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  return new ActivitySkillDetailsBinding((ConstraintLayout) rootView);
}
}
