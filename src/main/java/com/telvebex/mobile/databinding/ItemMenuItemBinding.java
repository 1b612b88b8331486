/*
 * Binds an item_menu_item layout whose LinearLayout root holds two required children, an
 * AppCompatTextView and a TextView. The inflate overloads inflate the layout detached, attach it
 * on request, and pass it to bind. bind resolves both children in order before calling the private
 * constructor, and throws naming the first ID it cannot find.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view carrying this ID must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView buttonItemName;

  @NonNull
  public final TextView textCount;

  /**
   * Private; bind supplies both children only after each lookup returned non-null.
   */
  private ItemMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonItemName, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.buttonItemName = buttonItemName;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_item, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.buttonItemName;
      // A plain TextView under this ID throws ClassCastException at this assignment, before the
      // null check runs.
      AppCompatTextView buttonItemName = ViewBindings.findChildViewById(rootView, id);
      if (buttonItemName == null) {
        break missingId;
      }

      // Reached only when buttonItemName was found; if this lookup fails, id now names textCount
      // in the message.
      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new ItemMenuItemBinding((LinearLayout) rootView, buttonItemName, textCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
