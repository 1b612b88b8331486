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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds R.layout.include_time_off_employee_main_data, the row head of an employee: avatar, name and
 * the expand arrow.
 */
public final class IncludeTimeOffEmployeeMainDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  private IncludeTimeOffEmployeeMainDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull CircleImageView ivAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTimeOffEmployeeMainDataBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTimeOffEmployeeMainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which is what
    // bind() expects. Attaching is done below by hand, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.include_time_off_employee_main_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of include_time_off_employee_main_data. Views are checked in the
   * order below, and the first absent one ends the method with a NullPointerException naming its
   * resource.
   */
  @NonNull
  public static IncludeTimeOffEmployeeMainDataBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new IncludeTimeOffEmployeeMainDataBinding((LinearLayout) rootView, ivArrow, ivAvatar,
          tvName);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
