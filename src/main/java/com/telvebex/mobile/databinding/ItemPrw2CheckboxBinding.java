package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Binds R.layout.item_prw_2_checkbox, a PR W-2 box shown as a title and a checked or empty icon.
 */
public final class ItemPrw2CheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleChb;

  @NonNull
  public final ImageView valueCheckbox;

  private ItemPrw2CheckboxBinding(@NonNull LinearLayout rootView, @NonNull TextView titleChb,
      @NonNull ImageView valueCheckbox) {
    this.rootView = rootView;
    this.titleChb = titleChb;
    this.valueCheckbox = valueCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrw2CheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrw2CheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which is what
    // bind() expects. Attaching is done below by hand, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_prw_2_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of item_prw_2_checkbox. Views are checked in the order below, and the
   * first absent one ends the method with a NullPointerException naming its resource.
   */
  @NonNull
  public static ItemPrw2CheckboxBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.titleChb;
      TextView titleChb = ViewBindings.findChildViewById(rootView, id);
      if (titleChb == null) {
        break missingId;
      }

      id = R.id.valueCheckbox;
      ImageView valueCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (valueCheckbox == null) {
        break missingId;
      }

      return new ItemPrw2CheckboxBinding((LinearLayout) rootView, titleChb, valueCheckbox);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
