/*
 * Turns the pending-approvals layout into one object exposing its root LinearLayout and two text
 * views. inflate delegates to bind, and bind looks up the two text views by id and throws if
 * either is missing.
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

public final class IncludePendingAprovalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, since the layout's root carries this id.
   */
  @NonNull
  public final LinearLayout layoutPendingApprovals;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  private IncludePendingAprovalsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPendingApprovals, @NonNull TextView textView61,
      @NonNull TextView textView62) {
    this.rootView = rootView;
    this.layoutPendingApprovals = layoutPendingApprovals;
    this.textView61 = textView61;
    this.textView62 = textView62;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePendingAprovalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePendingAprovalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_pending_aprovals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePendingAprovalsBinding bind(@NonNull View rootView) {
    // The root itself serves as this field, so it is cast rather than searched for; a root that is
    // not a LinearLayout throws ClassCastException here, before any lookup runs.
    LinearLayout layoutPendingApprovals = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.textView61;
      // Lookups search below the root only, which is why the root is not looked up by id.
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      // rootView and layoutPendingApprovals are passed as the same object.
      return new IncludePendingAprovalsBinding((LinearLayout) rootView, layoutPendingApprovals,
          textView61, textView62);
    }
    // Only reached after a failed lookup, with id still holding the text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
