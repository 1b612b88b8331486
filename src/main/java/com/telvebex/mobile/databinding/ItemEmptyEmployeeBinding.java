/*
 * Binds the item_empty_employee layout, whose root is itself a TextView, so there is no child
 * lookup and no missing-id path. Both inflate overloads end in bind. bind only checks for null and
 * casts, so getRoot and tvName return the same view object.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvebex.mobile.R;

public final class ItemEmptyEmployeeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemEmptyEmployeeBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching only happens when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_empty_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyEmployeeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. No other check is needed, since nothing is
    // looked up by id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvName, so a root that is not a TextView throws ClassCastException on
    // this cast.
    TextView tvName = (TextView) rootView;

    return new ItemEmptyEmployeeBinding((TextView) rootView, tvName);
  }
}
