package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Binds R.layout.view_count_button: the decrement and increment buttons around the count.
 */
public final class ViewCountButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDecrement;

  @NonNull
  public final Button buttonIncrement;

  @NonNull
  public final TextView textCount;

  private ViewCountButtonBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDecrement,
      @NonNull Button buttonIncrement, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.buttonDecrement = buttonDecrement;
    this.buttonIncrement = buttonIncrement;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which is what
    // bind() expects. Attaching is done below by hand, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.view_count_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of view_count_button. Views are checked in the order below, and the
   * first absent one ends the method with a NullPointerException naming its resource.
   */
  @NonNull
  public static ViewCountButtonBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.buttonDecrement;
      Button buttonDecrement = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecrement == null) {
        break missingId;
      }

      id = R.id.buttonIncrement;
      Button buttonIncrement = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncrement == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      return new ViewCountButtonBinding((LinearLayout) rootView, buttonDecrement, buttonIncrement,
          textCount);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
