/*
 * Binds item_tax_and_deduction_header, whose LinearLayoutCompat root holds two included item_slot
 * layouts reached through nested ItemSlotBinding fields, title and value. bind finds each
 * include's root by id and delegates to ItemSlotBinding.bind for it. The TextView inside each slot
 * is then reachable as title.textView and value.textView.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemTaxAndDeductionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds a whole nested binding rather than a view. title.getRoot() is the included slot root.
   */
  @NonNull
  public final ItemSlotBinding title;

  @NonNull
  public final ItemSlotBinding value;

  private ItemTaxAndDeductionHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemSlotBinding title, @NonNull ItemSlotBinding value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxAndDeductionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxAndDeductionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below. attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_tax_and_deduction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxAndDeductionHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // If the included view lacks its textView, ItemSlotBinding.bind throws its own
      // NullPointerException naming textView, and this method's message is not reached. The slot
      // root must also be a LinearLayoutCompat.
      ItemSlotBinding bindingTitle = ItemSlotBinding.bind(title);

      id = R.id.value;
      View value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }
      ItemSlotBinding bindingValue = ItemSlotBinding.bind(value);

      // title is fully bound before value is searched, so a broken title slot fails first. The
      // outer root cast is applied only after both slots bind.
      return new ItemTaxAndDeductionHeaderBinding((LinearLayoutCompat) rootView, bindingTitle,
          bindingValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
