/*
 * Binds the item_header_day_timeoff layout. Its ConstraintLayout root holds a LinearLayout,
 * headerLayout, and a plain view, view13. The inflate overloads pass the new root to bind. bind
 * looks up headerLayout and view13 by id, takes linearLayout5 from the root itself, and throws if
 * either lookup fails. As a result, getRoot and linearLayout5 return the same object.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemHeaderDayTimeoffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Not looked up by id. bind fills it with the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final View view13;

  private ItemHeaderDayTimeoffBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ConstraintLayout linearLayout5,
      @NonNull View view13) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.linearLayout5 = linearLayout5;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderDayTimeoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderDayTimeoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is returned rather than parent. When parent is
    // non-null it still supplies layout params.
    View root = inflater.inflate(R.layout.item_header_day_timeoff, parent, false);
    // Requesting attachment with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderDayTimeoffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the id currently being searched for. If headerLayout is missing, the block exits
    // before view13 is tried.
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // This line needs no id or null check, because the root itself fills the linearLayout5
      // field. It throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout linearLayout5 = (ConstraintLayout) rootView;

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      return new ItemHeaderDayTimeoffBinding((ConstraintLayout) rootView, headerLayout,
          linearLayout5, view13);
    }
    // The id still set at this point is the one that failed, either headerLayout or view13, and
    // its resource name is put into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
