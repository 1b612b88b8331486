/*
 * Wraps the skill-list layout's root ConstraintLayout with no child references; both inflate
 * overloads create the view detached and pass it to bind, which only null-checks and casts it.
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

public final class ActivitySkillListBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

private ActivitySkillListBinding(@NonNull ConstraintLayout rootView) {
  this.rootView = rootView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivitySkillListBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivitySkillListBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated detached; a true attachToParent then needs a non-null parent for addView.
  View root = inflater.inflate(R.layout.activity_skill_list, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivitySkillListBinding bind(@NonNull View rootView) {
  // Null fails here with a NullPointerException naming rootView; any root that is not a
  // ConstraintLayout throws ClassCastException on the next line.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  return new ActivitySkillListBinding((ConstraintLayout) rootView);
}
}
