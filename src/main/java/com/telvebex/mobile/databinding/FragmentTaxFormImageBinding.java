/*
 * Binds R.layout.fragment_tax_form_image to typed fields: an AppBarLayout with a Toolbar and title
 * TextView, an ErrorView from the app's custom views, a FrameLayout, and a GestureImageView from
 * the gestures library. inflate builds the tree from the layout and passes the root to bind. bind
 * finds the six views by ID in a fixed order and wraps them with the LinearLayout root. The first
 * missing ID ends in a NullPointerException that names it.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public final class FragmentTaxFormImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The view with this ID must be an ErrorView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ErrorView errorView;

  /**
   * Typed as GestureImageView, so the layout's pdfImg view must be of that class.
   */
  @NonNull
  public final GestureImageView pdfImg;

  @NonNull
  public final FrameLayout pdfLayout;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar; the view with this ID must be the
   * AppCompat class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentTaxFormImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ErrorView errorView,
      @NonNull GestureImageView pdfImg, @NonNull FrameLayout pdfLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorView = errorView;
    this.pdfImg = pdfImg;
    this.pdfLayout = pdfLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxFormImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxFormImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below so the layout's root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.fragment_tax_form_image, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxFormImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id holding the failed ID. For example, if
    // toolbar is missing, appBarLayout, errorView, pdfImg and pdfLayout have all been found. id is
    // R.id.toolbar at the break, and toolbarTitle is never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.pdfImg;
      GestureImageView pdfImg = ViewBindings.findChildViewById(rootView, id);
      if (pdfImg == null) {
        break missingId;
      }

      id = R.id.pdfLayout;
      FrameLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Searched from the root, not from appBarLayout, so it matches a view with this ID anywhere
      // below the root.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; another root type throws ClassCastException after all six
      // lookups pass.
      return new FragmentTaxFormImageBinding((LinearLayout) rootView, appBarLayout, errorView,
          pdfImg, pdfLayout, toolbar, toolbarTitle);
    }
    // Converts the failed ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
