/*
 * Gives typed access to the views of the activity_confirm_tax layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each required child by id and
 * passes them to the private constructor. If any child is missing, bind throws a
 * NullPointerException naming that id, so a returned binding has every field filled. getRoot
 * returns the root for use as the activity's content view.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ErrorView;

/**
 * The constructor is private, so instances come only from bind. The fields are final, so a binding
 * stays tied to the single view tree it was built from.
 */
public final class ActivityConfirmTaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnConfirmTax;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final GestureImageView pdfImg;

  @NonNull
  public final FrameLayout pdfLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityConfirmTaxBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnConfirmTax,
      @NonNull ErrorView errorView, @NonNull GestureImageView pdfImg,
      @NonNull FrameLayout pdfLayout, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnConfirmTax = btnConfirmTax;
    this.errorView = errorView;
    this.pdfImg = pdfImg;
    this.pdfLayout = pdfLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmTaxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params derived from a parent. Callers
    // that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so parent only supplies
    // layout params and addView does the attaching. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_confirm_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmTaxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, so when several views are absent only the first is
    // reported. For example, with both appBarLayout and toolbar gone, the message names
    // appBarLayout.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnConfirmTax;
      Button btnConfirmTax = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmTax == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.pdfImg;
      // The generic lookup is cast to the declared type on assignment. If the layout puts a view
      // of another class under pdfImg, bind fails here with a ClassCastException instead of the
      // missing-view message.
      GestureImageView pdfImg = ViewBindings.findChildViewById(rootView, id);
      if (pdfImg == null) {
        break missingId;
      }

      id = R.id.pdfLayout;
      FrameLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This cast throws a ClassCastException unless rootView is a LinearLayout. So bind expects
      // the root of activity_confirm_tax, or a tree with the same root type.
      return new ActivityConfirmTaxBinding((LinearLayout) rootView, appBarLayout, btnConfirmTax,
          errorView, pdfImg, pdfLayout, progressBar, toolbar, toolbarTitle);
    }
    // Reached only through a break. id still holds the last id tried, and getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
