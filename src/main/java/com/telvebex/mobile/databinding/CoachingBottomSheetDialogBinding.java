/*
 * Wraps the coaching_bottom_sheet_dialog layout: a LinearLayout root holding three RecyclerViews,
 * exposed as final fields. Both inflate overloads end in bind, which looks up the lists in a fixed
 * order and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class CoachingBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView constructiveRv;

  @NonNull
  public final RecyclerView neutralRv;

  @NonNull
  public final RecyclerView positiveRv;

  private CoachingBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView constructiveRv, @NonNull RecyclerView neutralRv,
      @NonNull RecyclerView positiveRv) {
    this.rootView = rootView;
    this.constructiveRv = constructiveRv;
    this.neutralRv = neutralRv;
    this.positiveRv = positiveRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachingBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachingBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params, then adds the view itself; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.coaching_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachingBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out here with id still set to the failing id: if neutral_rv is
    // absent, positive_rv is never searched and the message names neutral_rv.
    missingId: {
      id = R.id.constructive_rv;
      RecyclerView constructiveRv = ViewBindings.findChildViewById(rootView, id);
      if (constructiveRv == null) {
        break missingId;
      }

      id = R.id.neutral_rv;
      RecyclerView neutralRv = ViewBindings.findChildViewById(rootView, id);
      if (neutralRv == null) {
        break missingId;
      }

      id = R.id.positive_rv;
      RecyclerView positiveRv = ViewBindings.findChildViewById(rootView, id);
      if (positiveRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CoachingBottomSheetDialogBinding((LinearLayout) rootView, constructiveRv,
          neutralRv, positiveRv);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
