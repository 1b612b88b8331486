/*
 * Binds the item_select_type_time_off layout, a LinearLayoutCompat holding a RadioButton and a
 * TextView, to typed fields. inflate creates the view tree and delegates to bind. bind finds
 * radioType, then textValue, and throws a NullPointerException naming whichever is missing first.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemSelectTypeTimeOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton radioType;

  @NonNull
  public final TextView textValue;

  private ItemSelectTypeTimeOffBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton radioType, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.radioType = radioType;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTypeTimeOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTypeTimeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params.
    // attachToParent true then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_type_time_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTypeTimeOffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id left at that view's id. The throw after the block
    // converts it to a resource name. If radioType is missing, textValue is never searched.
    missingId: {
      id = R.id.radioType;
      RadioButton radioType = ViewBindings.findChildViewById(rootView, id);
      if (radioType == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat happens only after both children are found.
      return new ItemSelectTypeTimeOffBinding((LinearLayoutCompat) rootView, radioType, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
