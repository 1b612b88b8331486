/*
 * Binds the home-screen footer item layout to three text views: a counter badge, a body and a
 * title. inflate builds item_new_home_footers and hands its root to bind. bind looks the three up
 * by id in that order and returns a binding only when all are present; otherwise it throws, naming
 * the first id not found.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemNewHomeFootersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView counterBadgeTv;

  @NonNull
  public final TextView footerBodyTv;

  @NonNull
  public final TextView footerTitleTv;

  private ItemNewHomeFootersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView counterBadgeTv, @NonNull TextView footerBodyTv,
      @NonNull TextView footerTitleTv) {
    this.rootView = rootView;
    this.counterBadgeTv = counterBadgeTv;
    this.footerBodyTv = footerBodyTv;
    this.footerTitleTv = footerTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeFootersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView, not the inflater, so root is always the item's own root
   * view and never the parent. With attachToParent false, the caller stays responsible for adding
   * it.
   */
  @NonNull
  public static ItemNewHomeFootersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_home_footers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeFootersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.counterBadgeTv;
      TextView counterBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (counterBadgeTv == null) {
        break missingId;
      }

      id = R.id.footerBodyTv;
      TextView footerBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (footerBodyTv == null) {
        break missingId;
      }

      id = R.id.footerTitleTv;
      TextView footerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (footerTitleTv == null) {
        break missingId;
      }

      return new ItemNewHomeFootersBinding((ConstraintLayout) rootView, counterBadgeTv,
          footerBodyTv, footerTitleTv);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message shows which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
