/*
 * Maps the content_approvals_pending layout onto a ConstraintLayout root and a single pendingRv
 * RecyclerView. Callers either inflate, which builds the view tree and hands its root to bind, or
 * call bind on a view they already have. bind requires pendingRv under that root and throws a
 * NullPointerException naming the id when it is absent.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class ContentApprovalsPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pendingRv;

  private ContentApprovalsPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pendingRv) {
    this.rootView = rootView;
    this.pendingRv = pendingRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentApprovalsPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentApprovalsPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only then added to parent, so it is attached only when
    // requested.
    View root = inflater.inflate(R.layout.content_approvals_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentApprovalsPendingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pendingRv;
      RecyclerView pendingRv = ViewBindings.findChildViewById(rootView, id);
      if (pendingRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ContentApprovalsPendingBinding((ConstraintLayout) rootView, pendingRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when pendingRv was not found, so the message always names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
