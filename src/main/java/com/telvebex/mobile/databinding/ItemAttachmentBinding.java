/*
 * Binds the item_attachment layout, exposing its LinearLayout root, the TextView attachmentTv and
 * the ImageView binIv as final fields. The inflate overloads create the view and pass it to bind.
 * bind looks up both children and throws NullPointerException naming the first one missing before
 * any instance is built.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemAttachmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView attachmentTv;

  public final ImageView binIv;

  private ItemAttachmentBinding(LinearLayout rootView, TextView attachmentTv, ImageView binIv) {
    this.rootView = rootView;
    this.attachmentTv = attachmentTv;
    this.binIv = binIv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAttachmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added to parent only when attachToParent is true, so parent
   * must then be non-null.
   */
  public static ItemAttachmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * attachment_tv is checked before bin_iv. If both are missing, the exception names
   * attachment_tv.
   */
  public static ItemAttachmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.attachment_tv;
      TextView attachmentTv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTv == null) {
        break missingId;
      }

      id = R.id.bin_iv;
      ImageView binIv = ViewBindings.findChildViewById(rootView, id);
      if (binIv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type makes this cast throw ClassCastException.
      return new ItemAttachmentBinding((LinearLayout) rootView, attachmentTv, binIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
