/*
 * Binds the item_approval_field_header layout: a FrameLayout root holding one TextView,
 * textHeader. The inflate overloads create the view and pass it to bind, which looks up that child
 * and wraps both views in a new instance.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemApprovalFieldHeaderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView textHeader;

  private ItemApprovalFieldHeaderBinding(FrameLayout rootView, TextView textHeader) {
    this.rootView = rootView;
    this.textHeader = textHeader;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemApprovalFieldHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done manually after inflation, so attachToParent true requires a non-null
   * parent.
   */
  public static ItemApprovalFieldHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_approval_field_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child, no labeled block is needed. A null lookup throws right away, and
   * otherwise the root is cast to FrameLayout, which throws ClassCastException for any other root
   * type.
   */
  public static ItemApprovalFieldHeaderBinding bind(View rootView) {
    int id = R.id.textHeader;
    TextView textHeader = ViewBindings.findChildViewById(rootView, id);
    if (textHeader == null) {
      // getResourceName gives the ID's package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemApprovalFieldHeaderBinding((FrameLayout) rootView, textHeader);
  }
}
