/*
 * Gives typed access to the activity_create_time_off_request layout, whose root is a
 * NestedScrollView. Four fields are plain views, and three hold bindings for included sub-layouts.
 * bind finds each included root by id and hands it to that sub-layout's own bind. It stores the
 * resulting binding rather than the raw view. Any absent id ends bind with a NullPointerException
 * naming it. Otherwise the private constructor receives every view and nested binding, and getRoot
 * returns the scroll view.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;

public final class ActivityCreateTimeOffRequestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the nested binding, not a view. Views inside the included comment layout are reached
   * through addComment's own fields.
   */
  @NonNull
  public final IncludeAddCommentBinding addComment;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final Button btnSendRequest;

  @NonNull
  public final IncludeRequestDetailsBinding requestDetails;

  @NonNull
  public final IncludeTimeOffTypeBinding timeOffType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTv;

  private ActivityCreateTimeOffRequestBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeAddCommentBinding addComment, @NonNull AppBarLayout appBarLayout5,
      @NonNull Button btnSendRequest, @NonNull IncludeRequestDetailsBinding requestDetails,
      @NonNull IncludeTimeOffTypeBinding timeOffType, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.appBarLayout5 = appBarLayout5;
    this.btnSendRequest = btnSendRequest;
    this.requestDetails = requestDetails;
    this.timeOffType = timeOffType;
    this.toolbar = toolbar;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTimeOffRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTimeOffRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes layout params, and addView does
    // the actual attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_time_off_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTimeOffRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addComment;
      // The included layout is looked up as a plain View under the include's id. Its root class is
      // left to the nested binding.
      View addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always gets a non-null root.
      // Anything it throws propagates out of this bind unchanged.
      IncludeAddCommentBinding binding_addComment = IncludeAddCommentBinding.bind(addComment);

      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase. Renaming the id in the layout
      // changes this constant, not the field name.
      id = R.id.btn_send_request;
      Button btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.requestDetails;
      View requestDetails = ViewBindings.findChildViewById(rootView, id);
      if (requestDetails == null) {
        break missingId;
      }
      // Same two-step pattern as addComment: find the include root, then wrap it in its binding
      // class.
      IncludeRequestDetailsBinding binding_requestDetails = IncludeRequestDetailsBinding.bind(requestDetails);

      id = R.id.timeOffType;
      View timeOffType = ViewBindings.findChildViewById(rootView, id);
      if (timeOffType == null) {
        break missingId;
      }
      IncludeTimeOffTypeBinding binding_timeOffType = IncludeTimeOffTypeBinding.bind(timeOffType);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The NestedScrollView cast requires the tree to have that root type. Otherwise it throws a
      // ClassCastException after all the lookups have succeeded.
      return new ActivityCreateTimeOffRequestBinding((NestedScrollView) rootView, binding_addComment,
          appBarLayout5, btnSendRequest, binding_requestDetails, binding_timeOffType, toolbar,
          toolbarTitleTv);
    }
    // id is the last id assigned before the break. getResourceName converts it to a full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
