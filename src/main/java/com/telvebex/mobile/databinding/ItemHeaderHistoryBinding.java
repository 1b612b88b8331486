/*
 * Binds the item_header_history layout. Its ConstraintLayout root holds a LinearLayout,
 * headerLayout, and a plain view, view13. The inflate overloads pass the inflated root to bind.
 * bind finds headerLayout and view13 by id and takes linearLayout5 directly from the root, so only
 * two ids can be reported missing. getRoot and linearLayout5 refer to the same view.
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

public final class ItemHeaderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Not looked up by id. bind fills it with the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final View view13;

  private ItemHeaderHistoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHeaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the item root is returned rather than parent. A non-null
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_header_history, parent, false);
    // An attachment request with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order: headerLayout first, then view13. The first null ends the block, and
    // later views are not searched.
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Takes the root itself instead of searching for it by id, so this step cannot trigger the
      // missing-id error. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout linearLayout5 = (ConstraintLayout) rootView;

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      return new ItemHeaderHistoryBinding((ConstraintLayout) rootView, headerLayout, linearLayout5,
          view13);
    }
    // Converts the id that failed, either headerLayout or view13, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
