package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Binds R.layout.activity_vac_menu: the toolbar and the two buttons that open the vaccinations and
 * the tests.
 */
public final class ActivityVacMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonTests;

  @NonNull
  public final Button buttonVaccinations;

  @NonNull
  public final Toolbar toolbar;

  private ActivityVacMenuBinding(@NonNull LinearLayout rootView, @NonNull Button buttonTests,
      @NonNull Button buttonVaccinations, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonTests = buttonTests;
    this.buttonVaccinations = buttonVaccinations;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVacMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVacMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which is what
    // bind() expects. Attaching is done below by hand, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_vac_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_vac_menu. Views are checked in the order below, and the
   * first absent one ends the method with a NullPointerException naming its resource.
   */
  @NonNull
  public static ActivityVacMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.buttonTests;
      Button buttonTests = ViewBindings.findChildViewById(rootView, id);
      if (buttonTests == null) {
        break missingId;
      }

      id = R.id.buttonVaccinations;
      Button buttonVaccinations = ViewBindings.findChildViewById(rootView, id);
      if (buttonVaccinations == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityVacMenuBinding((LinearLayout) rootView, buttonTests, buttonVaccinations,
          toolbar);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
