/*
 * Binds the accruals detail screen's layout, a LinearLayout root holding a toolbar, a title view
 * and four included groups that share one binding type. bind checks each id in a fixed order. Each
 * group's view is wrapped in its own IncludeTypeWithDataBinding built from that view alone. The
 * first absent id stops the lookups and is named in a NullPointerException; otherwise the private
 * constructor stores every reference. The inflate overloads only create the tree and then defer to
 * bind.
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

public final class ActivityEmployeeAccrualsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four fields of the same binding type; each is built from a different view, found under
   * its own id.
   */
  @NonNull
  public final IncludeTypeWithDataBinding amountGroup;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final IncludeTypeWithDataBinding endBalanceGroup;

  @NonNull
  public final IncludeTypeWithDataBinding notesGroup;

  @NonNull
  public final IncludeTypeWithDataBinding startBalanceGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTv;

  private ActivityEmployeeAccrualsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTypeWithDataBinding amountGroup, @NonNull AppBarLayout appBarLayout5,
      @NonNull IncludeTypeWithDataBinding endBalanceGroup,
      @NonNull IncludeTypeWithDataBinding notesGroup,
      @NonNull IncludeTypeWithDataBinding startBalanceGroup, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.amountGroup = amountGroup;
    this.appBarLayout5 = appBarLayout5;
    this.endBalanceGroup = endBalanceGroup;
    this.notesGroup = notesGroup;
    this.startBalanceGroup = startBalanceGroup;
    this.toolbar = toolbar;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeAccrualsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeAccrualsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to build layout parameters; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_employee_accruals_details, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeAccrualsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Layout ids here are snake case, such as amount_group, while the fields use camel case;
      // renaming a layout id changes the R.id name used in this lookup, not the field name.
      id = R.id.amount_group;
      View amountGroup = ViewBindings.findChildViewById(rootView, id);
      if (amountGroup == null) {
        break missingId;
      }
      // Each group is bound right after its own null check and before the next lookup, so an
      // exception from the nested bind ends this method with later ids still unchecked.
      IncludeTypeWithDataBinding binding_amountGroup = IncludeTypeWithDataBinding.bind(amountGroup);

      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.end_balance_group;
      View endBalanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (endBalanceGroup == null) {
        break missingId;
      }
      IncludeTypeWithDataBinding binding_endBalanceGroup = IncludeTypeWithDataBinding.bind(endBalanceGroup);

      // For example, if notes_group is missing, id holds R.id.notes_group when the block exits,
      // and start_balance_group, toolbar and toolbar_title_tv are never searched.
      id = R.id.notes_group;
      View notesGroup = ViewBindings.findChildViewById(rootView, id);
      if (notesGroup == null) {
        break missingId;
      }
      IncludeTypeWithDataBinding binding_notesGroup = IncludeTypeWithDataBinding.bind(notesGroup);

      id = R.id.start_balance_group;
      View startBalanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (startBalanceGroup == null) {
        break missingId;
      }
      IncludeTypeWithDataBinding binding_startBalanceGroup = IncludeTypeWithDataBinding.bind(startBalanceGroup);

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

      // The wrapped bindings, not the raw group views, go to the constructor; the cast requires a
      // LinearLayout root and throws ClassCastException otherwise.
      return new ActivityEmployeeAccrualsDetailsBinding((LinearLayout) rootView, binding_amountGroup,
          appBarLayout5, binding_endBalanceGroup, binding_notesGroup, binding_startBalanceGroup,
          toolbar, toolbarTitleTv);
    }
    // Converts the last id that was tried into its full resource name for the message; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
