/*
 * Binds the fragment_time_card_form layout: a ConstraintLayout root holding two RecyclerViews, an
 * image view, a button, a text view and two layout containers. inflate builds the tree and passes
 * its root to bind. bind looks up all seven children in a fixed order before calling the private
 * constructor. Unlike in FragmentTestBinding, the field named content here is a child found by ID,
 * not the root.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

public final class FragmentTimeCardFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final RecyclerView buttons;

  @NonNull
  public final ConstraintLayout clPunchSuccess;

  /**
   * Looked up by R.id.content like any other child, so a layout without that ID fails binding. It
   * is a RecyclerView, separate from the buttons list.
   */
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final LinearLayout lnContentList;

  @NonNull
  public final AppCompatTextView tvMessageSuccess;

  /**
   * Private, so instances come only from bind, once all seven children have been found.
   */
  private FragmentTimeCardFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull Button buttonOk,
      @NonNull RecyclerView buttons, @NonNull ConstraintLayout clPunchSuccess,
      @NonNull RecyclerView content, @NonNull LinearLayout lnContentList,
      @NonNull AppCompatTextView tvMessageSuccess) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.buttonOk = buttonOk;
    this.buttons = buttons;
    this.clPunchSuccess = clPunchSuccess;
    this.content = content;
    this.lnContentList = lnContentList;
    this.tvMessageSuccess = tvMessageSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. It would then return parent, and bind would cast
    // parent to ConstraintLayout and search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_time_card_form, parent, false);
    if (attachToParent) {
      // The root is added before bind, so it stays in parent even if binding throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeCardFormBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // Lookups follow field order. Example: when button_ok is missing, appCompatImageView is
      // found, id becomes R.id.button_ok, the null result breaks out, and the message names
      // button_ok.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.button_ok;
      // findChildViewById searches below rootView. The view it finds must be a Button, or the
      // assignment throws ClassCastException.
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.buttons;
      RecyclerView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.clPunchSuccess;
      ConstraintLayout clPunchSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clPunchSuccess == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lnContentList;
      LinearLayout lnContentList = ViewBindings.findChildViewById(rootView, id);
      if (lnContentList == null) {
        break missingId;
      }

      id = R.id.tvMessageSuccess;
      AppCompatTextView tvMessageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSuccess == null) {
        break missingId;
      }

      // The root is cast here rather than earlier, so a wrong root type is reported only after all
      // children were found.
      return new FragmentTimeCardFormBinding((ConstraintLayout) rootView, appCompatImageView,
          buttonOk, buttons, clPunchSuccess, content, lnContentList, tvMessageSuccess);
    }
    // id still holds the failing lookup's ID, which getResourceName turns into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
