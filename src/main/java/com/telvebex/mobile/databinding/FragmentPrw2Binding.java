/*
 * Binds the fragment_prw2 layout, whose top view is itself a RecyclerView, so bind needs no id
 * lookups. bind only checks for null and casts, and the root and the content field refer to one
 * object.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvebex.mobile.R;

public final class FragmentPrw2Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, because bind fills both from the one root.
   */
  @NonNull
  public final RecyclerView content;

  private FragmentPrw2Binding(@NonNull RecyclerView rootView, @NonNull RecyclerView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrw2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prw2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrw2Binding bind(@NonNull View rootView) {
    // Without lookups nothing would dereference rootView, and casting null succeeds. This check
    // stops a binding with null fields from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView content = (RecyclerView) rootView;

    return new FragmentPrw2Binding((RecyclerView) rootView, content);
  }
}
