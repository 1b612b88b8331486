/*
 * Binds the supervisor accrual-details screen, whose LinearLayout root holds an app bar, a
 * toolbar, a toolbar title and seven included groups that share one layout type. Each group is
 * found as a plain view and wrapped in its own IncludeTypeWithDataBinding, so callers reach the
 * group's inner views through that nested binding. Both inflate overloads end in bind, which
 * checks all ten ids in field order and throws with the first missing id's resource name. Every
 * reference is final and set once by the private constructor.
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

public final class ActivitySupervisorAccrualDetailsBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * One of seven fields of the same binding type; each wraps a different included view found under
 * its own id, so they are separate instances over separate views.
 */
@NonNull
public final IncludeTypeWithDataBinding accruedGroup;

@NonNull
public final IncludeTypeWithDataBinding adjustmentGroup;

@NonNull
public final AppBarLayout appBarLayout5;

@NonNull
public final IncludeTypeWithDataBinding balanceGroup;

@NonNull
public final IncludeTypeWithDataBinding dateGroup;

@NonNull
public final IncludeTypeWithDataBinding employeeIdGroup;

@NonNull
public final IncludeTypeWithDataBinding grantedGroup;

@NonNull
public final Toolbar toolbar;

@NonNull
public final TextView toolbarTitleTv;

@NonNull
public final IncludeTypeWithDataBinding usedGroup;

/**
 * Argument order follows the field order, with includes passed as their bindings; swapping two
 * IncludeTypeWithDataBinding arguments would still compile but attach groups to the wrong fields.
 */
private ActivitySupervisorAccrualDetailsBinding(@NonNull LinearLayout rootView,
    @NonNull IncludeTypeWithDataBinding accruedGroup,
    @NonNull IncludeTypeWithDataBinding adjustmentGroup, @NonNull AppBarLayout appBarLayout5,
    @NonNull IncludeTypeWithDataBinding balanceGroup, @NonNull IncludeTypeWithDataBinding dateGroup,
    @NonNull IncludeTypeWithDataBinding employeeIdGroup,
    @NonNull IncludeTypeWithDataBinding grantedGroup, @NonNull Toolbar toolbar,
    @NonNull TextView toolbarTitleTv, @NonNull IncludeTypeWithDataBinding usedGroup) {
  this.rootView = rootView;
  this.accruedGroup = accruedGroup;
  this.adjustmentGroup = adjustmentGroup;
  this.appBarLayout5 = appBarLayout5;
  this.balanceGroup = balanceGroup;
  this.dateGroup = dateGroup;
  this.employeeIdGroup = employeeIdGroup;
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
public static ActivitySupervisorAccrualDetailsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivitySupervisorAccrualDetailsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Always inflates detached; attaching, when asked, happens through addView and needs a non-null
  // parent.
  View root = inflater.inflate(R.layout.activity_supervisor_accrual_details, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Snake_case ids such as accrued_group map to camelCase fields; each include is wrapped right
 * after its null check, before the next id is tried.
 */
@NonNull
public static ActivitySupervisorAccrualDetailsBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first missing view.
  int id;
  // If, say, date_group is absent, the four earlier lookups have succeeded and id still holds
  // date_group when the block is left, so that is the name reported.
  missingId: {
    id = R.id.accrued_group;
    View accruedGroup = ViewBindings.findChildViewById(rootView, id);
    if (accruedGroup == null) {
      break missingId;
    }
    // Wrapping comes only after the null check, so the nested bind never receives a null view.
    IncludeTypeWithDataBinding binding_accruedGroup = IncludeTypeWithDataBinding.bind(accruedGroup);

    id = R.id.adjustment_group;
    View adjustmentGroup = ViewBindings.findChildViewById(rootView, id);
    if (adjustmentGroup == null) {
      break missingId;
    }
    IncludeTypeWithDataBinding binding_adjustmentGroup = IncludeTypeWithDataBinding.bind(adjustmentGroup);

    id = R.id.appBarLayout5;
    AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
    if (appBarLayout5 == null) {
      break missingId;
    }

    id = R.id.balance_group;
    View balanceGroup = ViewBindings.findChildViewById(rootView, id);
    if (balanceGroup == null) {
      break missingId;
    }
    IncludeTypeWithDataBinding binding_balanceGroup = IncludeTypeWithDataBinding.bind(balanceGroup);

    id = R.id.date_group;
    View dateGroup = ViewBindings.findChildViewById(rootView, id);
    if (dateGroup == null) {
      break missingId;
    }
    IncludeTypeWithDataBinding binding_dateGroup = IncludeTypeWithDataBinding.bind(dateGroup);

    id = R.id.employee_id_group;
    View employeeIdGroup = ViewBindings.findChildViewById(rootView, id);
    if (employeeIdGroup == null) {
      break missingId;
    }
    IncludeTypeWithDataBinding binding_employeeIdGroup = IncludeTypeWithDataBinding.bind(employeeIdGroup);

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

    id = R.id.used_group;
    View usedGroup = ViewBindings.findChildViewById(rootView, id);
    if (usedGroup == null) {
      break missingId;
    }
    IncludeTypeWithDataBinding binding_usedGroup = IncludeTypeWithDataBinding.bind(usedGroup);

    // The root is cast here; a root that is not a LinearLayout throws ClassCastException even
    // after all ten lookups succeeded.
    return new ActivitySupervisorAccrualDetailsBinding((LinearLayout) rootView,
        binding_accruedGroup, binding_adjustmentGroup, appBarLayout5, binding_balanceGroup,
        binding_dateGroup, binding_employeeIdGroup, binding_grantedGroup, toolbar, toolbarTitleTv,
        binding_usedGroup);
  }
  // Uses rootView's Resources to name the id, so the message shows an entry such as used_group
  // instead of an integer.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
