/*
 * Wraps the item_tax_checkbox layout, whose root view is itself a TintedCheckBox with no children
 * to look up. inflate creates the view and bind casts it, so getRoot and taxCheckbox return the
 * same object.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvebex.mobile.R;
import com.telvebex.mobile.view.TintedCheckBox;

public final class ItemTaxCheckboxBinding implements ViewBinding {
  @NonNull
  private final TintedCheckBox rootView;

  @NonNull
  public final TintedCheckBox taxCheckbox;

  private ItemTaxCheckboxBinding(@NonNull TintedCheckBox rootView,
      @NonNull TintedCheckBox taxCheckbox) {
    this.rootView = rootView;
    this.taxCheckbox = taxCheckbox;
  }

  @Override
  @NonNull
  public TintedCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the checkbox itself, which bind requires.
    View root = inflater.inflate(R.layout.item_tax_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxCheckboxBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only validation. A null root
    // throws here, and a root of another type throws ClassCastException on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TintedCheckBox taxCheckbox = (TintedCheckBox) rootView;

    return new ItemTaxCheckboxBinding((TintedCheckBox) rootView, taxCheckbox);
  }
}
