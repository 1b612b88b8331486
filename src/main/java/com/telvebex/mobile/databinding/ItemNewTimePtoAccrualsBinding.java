/*
 * Binds the PTO accruals item layout, exposing an arrow image and a title text view beside the
 * ConstraintLayout root. inflate builds item_new_time_pto_accruals and hands the root to bind.
 * bind finds arrowIv and then ptoAccrualsTitleTv by id, returning a binding only when both exist
 * and otherwise throwing with the first absent id's resource name.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ItemNewTimePtoAccrualsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView ptoAccrualsTitleTv;

  private ItemNewTimePtoAccrualsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView ptoAccrualsTitleTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.ptoAccrualsTitleTv = ptoAccrualsTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTimePtoAccrualsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTimePtoAccrualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_time_pto_accruals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTimePtoAccrualsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if arrowIv is found but ptoAccrualsTitleTv is not, id holds
    // R.id.ptoAccrualsTitleTv at the break and the exception names it. If arrowIv is missing, the
    // title is never searched.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.ptoAccrualsTitleTv;
      TextView ptoAccrualsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ptoAccrualsTitleTv == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views, so the binding never holds a null
      // child.
      return new ItemNewTimePtoAccrualsBinding((ConstraintLayout) rootView, arrowIv,
          ptoAccrualsTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
