/*
 * Binds the views of the direct-deposit details layout so callers get typed references instead of
 * calling findViewById on each use. Callers enter through either inflate overload or bind, and
 * both inflate overloads end in bind. bind looks up every required child by id in a fixed order,
 * stops at the first one that is absent, and throws with that id's resource name. When every
 * lookup succeeds, it passes all views to the private constructor, so each public field on a
 * returned instance is non-null and points into the same view tree.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;

/**
 * Immutable holder: its fields are final and are set once by the constructor, which only bind
 * calls, so the only way to get an instance is through a successful bind.
 */
public final class ActivityDetailsDirectDepositBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot; it is the same object as the
   * public rootLayout field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final CardView cardViewDetails;

  @NonNull
  public final CheckBox checkBoxAgree;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final EditText editAccountNumber;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editBankName;

  /**
   * Typed as TextView rather than EditText, so only TextView methods are available on it without a
   * cast; the same holds for editStartDate.
   */
  @NonNull
  public final TextView editEndDate;

  @NonNull
  public final EditText editNameOnAccount;

  @NonNull
  public final EditText editPriority;

  @NonNull
  public final EditText editRoutingNumber;

  @NonNull
  public final TextView editStartDate;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelAmountCount;

  @NonNull
  public final LinearLayout layoutFields;

  @NonNull
  public final LinearLayout layoutPendingApprovals;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerTypes;

  /**
   * Not looked up by id: bind fills it by casting the root view itself.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Spinner spinnerAccountType;

  @NonNull
  public final Spinner spinnerAmountCode;

  @NonNull
  public final TextView textDirectDepositAuth;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that no instance can exist with a missing view; bind checks every argument for null
   * before calling this.
   */
  private ActivityDetailsDirectDepositBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonSave,
      @NonNull CardView cardViewDetails, @NonNull CheckBox checkBoxAgree,
      @NonNull NestedScrollView content, @NonNull EditText editAccountNumber,
      @NonNull EditText editAmount, @NonNull EditText editBankName, @NonNull TextView editEndDate,
      @NonNull EditText editNameOnAccount, @NonNull EditText editPriority,
      @NonNull EditText editRoutingNumber, @NonNull TextView editStartDate,
      @NonNull TextView labelAmount, @NonNull TextView labelAmountCount,
      @NonNull LinearLayout layoutFields, @NonNull LinearLayout layoutPendingApprovals,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerTypes,
      @NonNull CoordinatorLayout rootLayout, @NonNull Spinner spinnerAccountType,
      @NonNull Spinner spinnerAmountCode, @NonNull TextView textDirectDepositAuth,
      @NonNull TextView textView55, @NonNull TextView textView61, @NonNull TextView textView62,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonSave = buttonSave;
    this.cardViewDetails = cardViewDetails;
    this.checkBoxAgree = checkBoxAgree;
    this.content = content;
    this.editAccountNumber = editAccountNumber;
    this.editAmount = editAmount;
    this.editBankName = editBankName;
    this.editEndDate = editEndDate;
    this.editNameOnAccount = editNameOnAccount;
    this.editPriority = editPriority;
    this.editRoutingNumber = editRoutingNumber;
    this.editStartDate = editStartDate;
    this.labelAmount = labelAmount;
    this.labelAmountCount = labelAmountCount;
    this.layoutFields = layoutFields;
    this.layoutPendingApprovals = layoutPendingApprovals;
    this.progressBar = progressBar;
    this.recyclerTypes = recyclerTypes;
    this.rootLayout = rootLayout;
    this.spinnerAccountType = spinnerAccountType;
    this.spinnerAmountCode = spinnerAmountCode;
    this.textDirectDepositAuth = textDirectDepositAuth;
    this.textView55 = textView55;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout root, typically passed to setContentView by the owning screen.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params from the root element of the XML
   * are not applied against a container.
   */
  @NonNull
  public static ActivityDetailsDirectDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsDirectDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually below, so the inflater always returns the
    // layout root rather than the parent. With a non-null parent, the inflater can still build
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_details_direct_deposit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView, or throws a NullPointerException naming the first
   * id not found.
   */
  @NonNull
  public static ActivityDetailsDirectDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing id, which the
    // code after the block turns into a name. Lookups run in the order written, so if both
    // buttonSave and toolbar are absent, only buttonSave is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.cardViewDetails;
      CardView cardViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDetails == null) {
        break missingId;
      }

      id = R.id.checkBoxAgree;
      CheckBox checkBoxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgree == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editAccountNumber;
      EditText editAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (editAccountNumber == null) {
        break missingId;
      }

      id = R.id.editAmount;
      EditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.editBankName;
      EditText editBankName = ViewBindings.findChildViewById(rootView, id);
      if (editBankName == null) {
        break missingId;
      }

      id = R.id.editEndDate;
      TextView editEndDate = ViewBindings.findChildViewById(rootView, id);
      if (editEndDate == null) {
        break missingId;
      }

      id = R.id.editNameOnAccount;
      EditText editNameOnAccount = ViewBindings.findChildViewById(rootView, id);
      if (editNameOnAccount == null) {
        break missingId;
      }

      id = R.id.editPriority;
      EditText editPriority = ViewBindings.findChildViewById(rootView, id);
      if (editPriority == null) {
        break missingId;
      }

      id = R.id.editRoutingNumber;
      EditText editRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (editRoutingNumber == null) {
        break missingId;
      }

      id = R.id.editStartDate;
      TextView editStartDate = ViewBindings.findChildViewById(rootView, id);
      if (editStartDate == null) {
        break missingId;
      }

      id = R.id.labelAmount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.labelAmountCount;
      TextView labelAmountCount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmountCount == null) {
        break missingId;
      }

      id = R.id.layoutFields;
      LinearLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
        break missingId;
      }

      id = R.id.layoutPendingApprovals;
      LinearLayout layoutPendingApprovals = ViewBindings.findChildViewById(rootView, id);
      if (layoutPendingApprovals == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerTypes;
      RecyclerView recyclerTypes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTypes == null) {
        break missingId;
      }

      // Cast rather than searched for, because findChildViewById searches the root's children, not
      // the root itself. A root that is not a CoordinatorLayout throws ClassCastException here,
      // not the missing-view error.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.spinnerAccountType;
      Spinner spinnerAccountType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAccountType == null) {
        break missingId;
      }

      id = R.id.spinnerAmountCode;
      Spinner spinnerAmountCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAmountCode == null) {
        break missingId;
      }

      id = R.id.textDirectDepositAuth;
      TextView textDirectDepositAuth = ViewBindings.findChildViewById(rootView, id);
      if (textDirectDepositAuth == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block, so every argument passed here is
      // non-null.
      return new ActivityDetailsDirectDepositBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonSave, cardViewDetails, checkBoxAgree, content, editAccountNumber, editAmount,
          editBankName, editEndDate, editNameOnAccount, editPriority, editRoutingNumber,
          editStartDate, labelAmount, labelAmountCount, layoutFields, layoutPendingApprovals,
          progressBar, recyclerTypes, rootLayout, spinnerAccountType, spinnerAmountCode,
          textDirectDepositAuth, textView55, textView61, textView62, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // runs only after a break, so id is always the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
