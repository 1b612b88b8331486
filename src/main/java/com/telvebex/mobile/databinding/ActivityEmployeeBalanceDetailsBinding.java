/*
 * Binds the balance detail screen's layout, a LinearLayout root holding a toolbar, a title view
 * and five included groups of one shared binding type. The inflate overloads create the tree and
 * defer to bind, which checks ids in a fixed order. Each group's view is wrapped in its own
 * IncludeTypeWithDataBinding as soon as it is found. A missing id stops the process with a
 * NullPointerException naming it; otherwise all references go to the private constructor. Fields
 * are final and set once per instance.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;

public final class ActivityEmployeeBalanceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * adjustmentsGroup, availableGroup, futureGroup, grantedGroup and usedGroup share this binding
   * type, but each is built from a separate view found under its own id.
   */
  @NonNull
  public final IncludeTypeWithDataBinding adjustmentsGroup;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final IncludeTypeWithDataBinding availableGroup;

  @NonNull
  public final IncludeTypeWithDataBinding futureGroup;

  @NonNull
  public final IncludeTypeWithDataBinding grantedGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view under toolbar_title_tv must be a TextView or a subclass, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView toolbarTitleTv;

  @NonNull
  public final IncludeTypeWithDataBinding usedGroup;

  private ActivityEmployeeBalanceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTypeWithDataBinding adjustmentsGroup, @NonNull AppBarLayout appBarLayout5,
      @NonNull IncludeTypeWithDataBinding availableGroup,
      @NonNull IncludeTypeWithDataBinding futureGroup,
      @NonNull IncludeTypeWithDataBinding grantedGroup, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTv, @NonNull IncludeTypeWithDataBinding usedGroup) {
    this.rootView = rootView;
    this.adjustmentsGroup = adjustmentsGroup;
    this.appBarLayout5 = appBarLayout5;
    this.availableGroup = availableGroup;
    this.futureGroup = futureGroup;
    this.grantedGroup = grantedGroup;
    this.toolbar = toolbar;
    this.toolbarTitleTv = toolbarTitleTv;
    this.usedGroup = usedGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters during inflation; attaching is always
    // done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_employee_balance_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeBalanceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run adjustments_group, appBarLayout5, available_group, future_group,
      // granted_group, toolbar, toolbar_title_tv, then used_group, and the reported id is the
      // first absent one in that order.
      id = R.id.adjustments_group;
      View adjustmentsGroup = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentsGroup == null) {
        break missingId;
      }
      // The nested binding is created only after its view passed the null check; an exception from
      // it is not caught and ends this method.
      IncludeTypeWithDataBinding binding_adjustmentsGroup = IncludeTypeWithDataBinding.bind(adjustmentsGroup);

      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.available_group;
      View availableGroup = ViewBindings.findChildViewById(rootView, id);
      if (availableGroup == null) {
        break missingId;
      }
      IncludeTypeWithDataBinding binding_availableGroup = IncludeTypeWithDataBinding.bind(availableGroup);

      id = R.id.future_group;
      View futureGroup = ViewBindings.findChildViewById(rootView, id);
      if (futureGroup == null) {
        break missingId;
      }
      IncludeTypeWithDataBinding binding_futureGroup = IncludeTypeWithDataBinding.bind(futureGroup);

      id = R.id.granted_group;
      View grantedGroup = ViewBindings.findChildViewById(rootView, id);
      if (grantedGroup == null) {
        break missingId;
      }
      IncludeTypeWithDataBinding binding_grantedGroup = IncludeTypeWithDataBinding.bind(grantedGroup);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // used_group is checked last, so its absence is reported only when every other id was found.
      id = R.id.used_group;
      View usedGroup = ViewBindings.findChildViewById(rootView, id);
      if (usedGroup == null) {
        break missingId;
      }
      IncludeTypeWithDataBinding binding_usedGroup = IncludeTypeWithDataBinding.bind(usedGroup);

      // Group bindings rather than raw views are passed in; the LinearLayout cast throws
      // ClassCastException if the root is another class.
      return new ActivityEmployeeBalanceDetailsBinding((LinearLayout) rootView, binding_adjustmentsGroup,
          appBarLayout5, binding_availableGroup, binding_futureGroup, binding_grantedGroup, toolbar,
          toolbarTitleTv, binding_usedGroup);
    }
    // If both future_group and used_group are absent, id holds R.id.future_group at this point, so
    // the message names future_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
