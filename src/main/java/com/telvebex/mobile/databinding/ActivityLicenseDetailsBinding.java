package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvebex.mobile.R;

/**
 * Binds R.layout.activity_license_details. toolbar is a nested binding for the included toolbar
 * layout, so the Toolbar itself is toolbar.toolbar and the title is toolbar.tvTitle.
 */
public final class ActivityLicenseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final IncludePendingAprovalsBinding pendingApprovalsLayout;

  /**
   * Taken from the root itself, not by ID, so it is the same view getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * This holds the binding of the included layout, not the included view itself. Reach the
   * included children through this object.
   */
  @NonNull
  public final IncludeToolbarTitleBinding toolbar;

  private ActivityLicenseDetailsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager,
      @NonNull IncludePendingAprovalsBinding pendingApprovalsLayout,
      @NonNull LinearLayout rootLayout, @NonNull TabLayout tabs,
      @NonNull IncludeToolbarTitleBinding toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.pendingApprovalsLayout = pendingApprovalsLayout;
    this.rootLayout = rootLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view, which is what
    // bind() expects. Attaching is done below by hand, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_license_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_license_details. Views are checked in the order below,
   * and the first absent one ends the method with a NullPointerException naming its resource.
   */
  @NonNull
  public static ActivityLicenseDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pendingApprovalsLayout;
      View pendingApprovalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingApprovalsLayout == null) {
        break missingId;
      }
      IncludePendingAprovalsBinding binding_pendingApprovalsLayout = IncludePendingAprovalsBinding.bind(pendingApprovalsLayout);

      // rootLayout is the root itself, cast rather than looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives null.
      IncludeToolbarTitleBinding binding_toolbar = IncludeToolbarTitleBinding.bind(toolbar);

      return new ActivityLicenseDetailsBinding((LinearLayout) rootView, pager,
          binding_pendingApprovalsLayout, rootLayout, tabs, binding_toolbar);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
