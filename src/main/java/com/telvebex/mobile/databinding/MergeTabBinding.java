/*
 * Binds a merge layout: its views are inflated straight into a caller-supplied parent, and the
 * binding wraps that parent. Only the two-argument inflate exists, because a merge layout cannot
 * be inflated without a parent to receive its children. bind then finds the label and order text
 * views among the parent's descendants by id.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class MergeTabBinding implements ViewBinding {
  /**
   * Holds the parent container, not a root inflated from the layout, and is typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView orderTv;

  private MergeTabBinding(@NonNull View rootView, @NonNull TextView labelTv,
      @NonNull TextView orderTv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.orderTv = orderTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: the merged children need a container, and the same parent is what
    // bind searches and what getRoot later returns.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the merged children to parent directly; the binding does
    // not call addView.
    inflater.inflate(R.layout.merge_tab, parent);
    return bind(parent);
  }

  /**
   * Any view type is accepted because no cast is made; rootView only needs descendants with both
   * ids.
   */
  @NonNull
  public static MergeTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns exactly the view given to bind.
      return new MergeTabBinding(rootView, labelTv, orderTv);
    }
    // For example, with order_tv absent, id stays R.id.order_tv and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
