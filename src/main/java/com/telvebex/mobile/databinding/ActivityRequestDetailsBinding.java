/*
 * Binds the request details screen: a toolbar area, a scrolling body with request details, status,
 * employee and submission rows, comments and a comment input, plus approve, decline, cancel,
 * cancel-request and update buttons. Four of its children are layouts with their own binding
 * classes, so bind finds each of those views and hands it to that class's bind, keeping nested
 * binding objects instead of raw views. Lookups run in a fixed order and the first absent view
 * stops the whole bind with an exception naming its resource, so a built instance has every field
 * set.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;

public final class ActivityRequestDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the comment input area, built by passing the found view to
   * IncludeAddCommentBinding.bind.
   */
  @NonNull
  public final IncludeAddCommentBinding addComment;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final LinearLayoutCompat approveBlock;

  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelRequest;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final Button btnUpdate;

  /**
   * Nested binding for the comments area, built from the view found under the comments id.
   */
  @NonNull
  public final MergeRvCommentsBinding comments;

  /**
   * Nested binding wrapping the view found under detailsAndStatus.
   */
  @NonNull
  public final MergeRequestDetailsWithTypeAndStatusBinding detailsAndStatus;

  /**
   * Shares its binding type with submittedGroup; the two wrap different views, found under
   * employee_id_group and submitted_group.
   */
  @NonNull
  public final IncludeTypeWithDataBinding employeeIdGroup;

  @NonNull
  public final LinearLayoutCompat lyContentButtons;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  /**
   * Typed as a plain View, so callers get only what View offers, such as visibility.
   */
  @NonNull
  public final View spaceBtn;

  @NonNull
  public final IncludeTypeWithDataBinding submittedGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTv;

  /**
   * Private and reached only from bind; its argument order must match the call in bind, where
   * several Button and binding arguments share a type and a swap would still compile.
   */
  private ActivityRequestDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAddCommentBinding addComment, @NonNull AppBarLayout appBarLayout5,
      @NonNull LinearLayoutCompat approveBlock, @NonNull Button btnApprove,
      @NonNull Button btnCancel, @NonNull Button btnCancelRequest, @NonNull Button btnDecline,
      @NonNull Button btnUpdate, @NonNull MergeRvCommentsBinding comments,
      @NonNull MergeRequestDetailsWithTypeAndStatusBinding detailsAndStatus,
      @NonNull IncludeTypeWithDataBinding employeeIdGroup,
      @NonNull LinearLayoutCompat lyContentButtons, @NonNull NestedScrollView nestedScrollView2,
      @NonNull View spaceBtn, @NonNull IncludeTypeWithDataBinding submittedGroup,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.appBarLayout5 = appBarLayout5;
    this.approveBlock = approveBlock;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.btnCancelRequest = btnCancelRequest;
    this.btnDecline = btnDecline;
    this.btnUpdate = btnUpdate;
    this.comments = comments;
    this.detailsAndStatus = detailsAndStatus;
    this.employeeIdGroup = employeeIdGroup;
    this.lyContentButtons = lyContentButtons;
    this.nestedScrollView2 = nestedScrollView2;
    this.spaceBtn = spaceBtn;
    this.submittedGroup = submittedGroup;
    this.toolbar = toolbar;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, so bind always receives this layout's root; addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.activity_request_details, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The nested bind runs right after this check, before later lookups, so an included layout's
      // own bind runs even if a later child of this screen turns out to be missing.
      id = R.id.addComment;
      View addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so bind is never given a null
      // view.
      IncludeAddCommentBinding binding_addComment = IncludeAddCommentBinding.bind(addComment);

      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.approve_block;
      LinearLayoutCompat approveBlock = ViewBindings.findChildViewById(rootView, id);
      if (approveBlock == null) {
        break missingId;
      }

      // The four buttons are checked in this order; with btn_cancel and btn_decline both missing,
      // only btn_cancel is named.
      id = R.id.btn_approve;
      Button btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_request;
      Button btnCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRequest == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.comments;
      View comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }
      // Wraps the comments view in its own binding, as for addComment.
      MergeRvCommentsBinding binding_comments = MergeRvCommentsBinding.bind(comments);

      id = R.id.detailsAndStatus;
      View detailsAndStatus = ViewBindings.findChildViewById(rootView, id);
      if (detailsAndStatus == null) {
        break missingId;
      }
      // Wraps the detailsAndStatus view in its own binding.
      MergeRequestDetailsWithTypeAndStatusBinding binding_detailsAndStatus = MergeRequestDetailsWithTypeAndStatusBinding.bind(detailsAndStatus);

      id = R.id.employee_id_group;
      View employeeIdGroup = ViewBindings.findChildViewById(rootView, id);
      if (employeeIdGroup == null) {
        break missingId;
      }
      // Same binding class as submitted_group, applied to a separate view found by its own id.
      IncludeTypeWithDataBinding binding_employeeIdGroup = IncludeTypeWithDataBinding.bind(employeeIdGroup);

      id = R.id.lyContentButtons;
      LinearLayoutCompat lyContentButtons = ViewBindings.findChildViewById(rootView, id);
      if (lyContentButtons == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      // Looked up like any other view; a missing spaceBtn fails the whole bind even though it is
      // only a plain View.
      id = R.id.spaceBtn;
      View spaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (spaceBtn == null) {
        break missingId;
      }

      id = R.id.submitted_group;
      View submittedGroup = ViewBindings.findChildViewById(rootView, id);
      if (submittedGroup == null) {
        break missingId;
      }
      // Second IncludeTypeWithDataBinding, kept apart from employeeIdGroup so each row can be
      // filled independently.
      IncludeTypeWithDataBinding binding_submittedGroup = IncludeTypeWithDataBinding.bind(submittedGroup);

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

      // The root must be a ConstraintLayout; the cast is checked only after all sixteen lookups
      // passed.
      return new ActivityRequestDetailsBinding((ConstraintLayout) rootView, binding_addComment,
          appBarLayout5, approveBlock, btnApprove, btnCancel, btnCancelRequest, btnDecline,
          btnUpdate, binding_comments, binding_detailsAndStatus, binding_employeeIdGroup,
          lyContentButtons, nestedScrollView2, spaceBtn, binding_submittedGroup, toolbar,
          toolbarTitleTv);
    }
    // getResourceName maps the failed id to its full name, e.g. <package>:id/toolbar_title_tv when
    // only the title text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
