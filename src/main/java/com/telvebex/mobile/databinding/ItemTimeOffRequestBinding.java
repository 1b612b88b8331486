/*
 * Binds a time-off request row laid out in a LinearLayout, with a circular avatar image, the
 * requester's name, a date, total hours and a combined type-and-date text. inflate produces the
 * tree and bind resolves the avatar first, then each text view. The holder is returned only when
 * all five lookups succeed; otherwise the first missing ID is reported.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTimeOffRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalHours;

  @NonNull
  public final TextView tvTypeAndDate;

  private ItemTimeOffRequestBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvTotalHours, @NonNull TextView tvTypeAndDate) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTotalHours = tvTotalHours;
    this.tvTypeAndDate = tvTypeAndDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeOffRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeOffRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is added manually below.
    View root = inflater.inflate(R.layout.item_time_off_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeOffRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar is bound as a CircleImageView from the hdodenhof library, so the view declared
      // under iv_avatar must be of that type for the typed lookup to yield it. It is checked
      // first; a missing avatar is reported even if every text view is also missing.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        id = R.id.iv_avatar;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvTotalHours = ViewBindings.findChildViewById(rootView, R.id.tv_total_hours);
      if (tvTotalHours == null) {
        id = R.id.tv_total_hours;
        break missingId;
      }

      TextView tvTypeAndDate = ViewBindings.findChildViewById(rootView, R.id.tv_type_and_date);
      if (tvTypeAndDate == null) {
        id = R.id.tv_type_and_date;
        break missingId;
      }

      // Argument order follows the constructor, not the lookup order; swapping two of the TextView
      // arguments would still compile but bind the wrong views.
      return new ItemTimeOffRequestBinding((LinearLayout) rootView, ivAvatar, tvDate, tvName,
          tvTotalHours, tvTypeAndDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
