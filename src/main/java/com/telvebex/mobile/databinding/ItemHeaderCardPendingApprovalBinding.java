/*
 * Binds the item_header_card_pending_approval layout, a LinearLayout root with two TextViews,
 * textDate and textHeader. Inflation in either overload leads to bind. bind resolves textDate and
 * then textHeader, and constructs the binding only when both are found, so an instance never holds
 * a null view.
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

public final class ItemHeaderCardPendingApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textHeader;

  private ItemHeaderCardPendingApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDate, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCardPendingApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), which yields an unattached root with no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCardPendingApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent is, so this always returns the layout root.
    View root = inflater.inflate(R.layout.item_header_card_pending_approval, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCardPendingApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups are checked in order. The first one that returns null ends the block, and only
    // that id is reported, so a layout missing both views would be reported as missing textDate.
    missingId: {
      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemHeaderCardPendingApprovalBinding((LinearLayout) rootView, textDate,
          textHeader);
    }
    // Builds the message from the resource name of the id that failed, not from its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
