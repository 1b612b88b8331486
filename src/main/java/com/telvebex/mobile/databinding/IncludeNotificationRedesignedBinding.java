/*
 * Turns the redesigned notification layout into one object whose fields are its title, web-view
 * body, attachment list, name field, signature, label, divider and two buttons. Each inflate
 * overload inflates the layout and passes the root to bind. bind looks up nine children in a fixed
 * order and throws as soon as one is missing, naming that child. No state is kept beyond these
 * references to the view tree.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class IncludeNotificationRedesignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acknoledgementBtn;

  @NonNull
  public final RecyclerView attachmentsRv;

  @NonNull
  public final WebView bodyWv;

  @NonNull
  public final Button dismissBtn;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView notificationTitleTv;

  @NonNull
  public final TextView signatureTv;

  private IncludeNotificationRedesignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acknoledgementBtn, @NonNull RecyclerView attachmentsRv,
      @NonNull WebView bodyWv, @NonNull Button dismissBtn, @NonNull View divider,
      @NonNull AppCompatEditText etName, @NonNull TextView label,
      @NonNull TextView notificationTitleTv, @NonNull TextView signatureTv) {
    this.rootView = rootView;
    this.acknoledgementBtn = acknoledgementBtn;
    this.attachmentsRv = attachmentsRv;
    this.bodyWv = bodyWv;
    this.dismissBtn = dismissBtn;
    this.divider = divider;
    this.etName = etName;
    this.label = label;
    this.notificationTitleTv = notificationTitleTv;
    this.signatureTv = signatureTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNotificationRedesignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNotificationRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the parent only supplies layout params; attaching is done by
    // the next step.
    View root = inflater.inflate(R.layout.include_notification_redesigned, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNotificationRedesignedBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so the error path below names the view that actually
    // failed.
    int id;
    missingId: {
      id = R.id.acknoledgement_btn;
      // The lookup's result is cast to the declared type; a view with this id that is not a Button
      // throws ClassCastException here rather than returning null.
      Button acknoledgementBtn = ViewBindings.findChildViewById(rootView, id);
      if (acknoledgementBtn == null) {
        break missingId;
      }

      id = R.id.attachments_rv;
      RecyclerView attachmentsRv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRv == null) {
        break missingId;
      }

      id = R.id.body_wv;
      WebView bodyWv = ViewBindings.findChildViewById(rootView, id);
      if (bodyWv == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      Button dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.notification_title_tv;
      TextView notificationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTv == null) {
        break missingId;
      }

      id = R.id.signature_tv;
      TextView signatureTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureTv == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new IncludeNotificationRedesignedBinding((ConstraintLayout) rootView,
          acknoledgementBtn, attachmentsRv, bodyWv, dismissBtn, divider, etName, label,
          notificationTitleTv, signatureTv);
    }
    // The id is resolved to its resource name so the message names the missing view rather than
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
