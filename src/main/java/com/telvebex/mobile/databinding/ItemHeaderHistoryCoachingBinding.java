package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvebex.mobile.R;

/**
 * The layout has no id-bound child views (it is the static column header of the coaching history),
 * so the binding only wraps the root.
 */
public final class ItemHeaderHistoryCoachingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHeaderHistoryCoachingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderHistoryCoachingBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderHistoryCoachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which is what
    // bind() expects. Attaching is done below by hand, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_header_history_coaching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderHistoryCoachingBinding bind(@NonNull View rootView) {
    // Nothing below looks up a child, so without this check a null root would pass the cast and be
    // wrapped silently. A root that is not a LinearLayout fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHeaderHistoryCoachingBinding((LinearLayout) rootView);
  }
}
