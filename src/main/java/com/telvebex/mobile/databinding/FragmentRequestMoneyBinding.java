package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Binds R.layout.fragment_request_money: the amount field, its limits, the card and fee texts, and
 * the submit button.
 */
public final class FragmentRequestMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmitRequest;

  @NonNull
  public final TextView cardInfoTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final TextView maxTextView;

  @NonNull
  public final EditText requestAmountEditText;

  private FragmentRequestMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmitRequest, @NonNull TextView cardInfoTv, @NonNull TextView feeTv,
      @NonNull TextView maxTextView, @NonNull EditText requestAmountEditText) {
    this.rootView = rootView;
    this.buttonSubmitRequest = buttonSubmitRequest;
    this.cardInfoTv = cardInfoTv;
    this.feeTv = feeTv;
    this.maxTextView = maxTextView;
    this.requestAmountEditText = requestAmountEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which is what
    // bind() expects. Attaching is done below by hand, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_request_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_request_money. Views are checked in the order below, and
   * the first absent one ends the method with a NullPointerException naming its resource.
   */
  @NonNull
  public static FragmentRequestMoneyBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.buttonSubmitRequest;
      Button buttonSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitRequest == null) {
        break missingId;
      }

      id = R.id.cardInfoTv;
      TextView cardInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoTv == null) {
        break missingId;
      }

      id = R.id.feeTv;
      TextView feeTv = ViewBindings.findChildViewById(rootView, id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.maxTextView;
      TextView maxTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxTextView == null) {
        break missingId;
      }

      id = R.id.requestAmountEditText;
      EditText requestAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (requestAmountEditText == null) {
        break missingId;
      }

      return new FragmentRequestMoneyBinding((LinearLayout) rootView, buttonSubmitRequest,
          cardInfoTv, feeTv, maxTextView, requestAmountEditText);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
