/*
 * Gives the tax form screen typed handles to its save button, agreement check box, scrolling
 * content, error view, pending-approvals area, recycler of form rows, cancel text and toolbar
 * texts. inflate builds the tree and hands its root to bind, which looks up eleven child ids in a
 * fixed order and stops at the first missing one. rootLayout is not looked up at all; it is the
 * root view cast, so rootView and rootLayout hold the same object. The holder is built only after
 * every lookup succeeds, and all fields stay fixed afterwards.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ErrorView;

/**
 * Binds R.layout.activity_tax_form. rootLayout is the root itself; content is the single child of
 * nestedScrollView, so the form rows keep their offsets relative to the scroll content.
 */
public final class ActivityTaxFormBinding implements ViewBinding {
  /**
   * Holds the same object as rootLayout, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveTaxes;

  @NonNull
  public final CheckBox checkBoxIAgree;

  @NonNull
  public final LinearLayout content;

  /**
   * The lookup result is cast to ErrorView at assignment, so a view of another class under this id
   * throws ClassCastException rather than failing the null check.
   */
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout layoutPendingApprovals;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same object as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView taxFormRecycler;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtTaxTitle;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityTaxFormBinding(@NonNull LinearLayout rootView, @NonNull Button btnSaveTaxes,
      @NonNull CheckBox checkBoxIAgree, @NonNull LinearLayout content, @NonNull ErrorView errorView,
      @NonNull LinearLayout layoutPendingApprovals, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView taxFormRecycler,
      @NonNull TextView textCancel, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtTaxTitle) {
    this.rootView = rootView;
    this.btnSaveTaxes = btnSaveTaxes;
    this.checkBoxIAgree = checkBoxIAgree;
    this.content = content;
    this.errorView = errorView;
    this.layoutPendingApprovals = layoutPendingApprovals;
    this.nestedScrollView = nestedScrollView;
    this.rootLayout = rootLayout;
    this.taxFormRecycler = taxFormRecycler;
    this.textCancel = textCancel;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtTaxTitle = txtTaxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, leaving the root detached with no parent layout params.
   */
  @NonNull
  public static ActivityTaxFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root manually, so the value passed to bind is the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_tax_form, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_tax_form. Views are checked in the order below, and the
   * first absent one ends the method with a NullPointerException naming its resource.
   */
  @NonNull
  public static ActivityTaxFormBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each break jumps past the return to the error lines; for example, if btnSaveTaxes,
    // checkBoxIAgree and content exist but errorView does not, id is R.id.errorView and nothing
    // after it is looked up.
    missingId: {
      id = R.id.btnSaveTaxes;
      Button btnSaveTaxes = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTaxes == null) {
        break missingId;
      }

      id = R.id.checkBoxIAgree;
      CheckBox checkBoxIAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIAgree == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layoutPendingApprovals;
      LinearLayout layoutPendingApprovals = ViewBindings.findChildViewById(rootView, id);
      if (layoutPendingApprovals == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // rootLayout is the root itself, so it is cast rather than looked up: child lookups never
      // match rootView.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // id is set again before each lookup, so a failure after the rootLayout cast still reports
      // its own resource.
      id = R.id.taxFormRecycler;
      RecyclerView taxFormRecycler = ViewBindings.findChildViewById(rootView, id);
      if (taxFormRecycler == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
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

      id = R.id.txtTaxTitle;
      TextView txtTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already thrown ClassCastException at the rootLayout
      // cast, after the first six lookups succeeded, so this cast cannot fail.
      return new ActivityTaxFormBinding((LinearLayout) rootView, btnSaveTaxes, checkBoxIAgree,
          content, errorView, layoutPendingApprovals, nestedScrollView, rootLayout, taxFormRecycler,
          textCancel, toolbar, toolbarTitle, txtTaxTitle);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, which throws
    // Resources.NotFoundException if id has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
