/*
 * Gives typed field access to the twenty-one views of the activity_approval_filter layout plus its
 * ConstraintLayout root. Either inflate overload creates the tree and hands its root to bind. bind
 * resolves each view by id in declaration order and stops at the first one that is absent,
 * throwing NullPointerException that names it. The five numbered spinners and five numbered
 * headers are separate fields, not arrays, so each is reached by its own name. Fields are final,
 * so an instance is fixed once bind returns.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;
import com.telvebex.mobile.view.SmartFocusEditText;

public final class ActivityApprovalFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final Button buttonSearch;

  /**
   * Declared as SmartFocusEditText, so the view under this id must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SmartFocusEditText editEmployeeId;

  /**
   * Typed as TextView despite its edit prefix, so any TextView or subclass under this id satisfies
   * bind.
   */
  @NonNull
  public final TextView editEndDate;

  @NonNull
  public final SmartFocusEditText editName;

  @NonNull
  public final TextView editStartDate;

  @NonNull
  public final Spinner spinnerCC1;

  @NonNull
  public final Spinner spinnerCC2;

  @NonNull
  public final Spinner spinnerCC3;

  @NonNull
  public final Spinner spinnerCC4;

  @NonNull
  public final Spinner spinnerCC5;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView textHeaderCC1;

  @NonNull
  public final TextView textHeaderCC2;

  @NonNull
  public final TextView textHeaderCC3;

  @NonNull
  public final TextView textHeaderCC4;

  @NonNull
  public final TextView textHeaderCC5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final View viewDivider;

  private ActivityApprovalFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button buttonClear, @NonNull Button buttonSearch,
      @NonNull SmartFocusEditText editEmployeeId, @NonNull TextView editEndDate,
      @NonNull SmartFocusEditText editName, @NonNull TextView editStartDate,
      @NonNull Spinner spinnerCC1, @NonNull Spinner spinnerCC2, @NonNull Spinner spinnerCC3,
      @NonNull Spinner spinnerCC4, @NonNull Spinner spinnerCC5, @NonNull Spinner spinnerType,
      @NonNull TextView textHeaderCC1, @NonNull TextView textHeaderCC2,
      @NonNull TextView textHeaderCC3, @NonNull TextView textHeaderCC4,
      @NonNull TextView textHeaderCC5, @NonNull Toolbar toolbar, @NonNull TextView typeTv,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.buttonClear = buttonClear;
    this.buttonSearch = buttonSearch;
    this.editEmployeeId = editEmployeeId;
    this.editEndDate = editEndDate;
    this.editName = editName;
    this.editStartDate = editStartDate;
    this.spinnerCC1 = spinnerCC1;
    this.spinnerCC2 = spinnerCC2;
    this.spinnerCC3 = spinnerCC3;
    this.spinnerCC4 = spinnerCC4;
    this.spinnerCC5 = spinnerCC5;
    this.spinnerType = spinnerType;
    this.textHeaderCC1 = textHeaderCC1;
    this.textHeaderCC2 = textHeaderCC2;
    this.textHeaderCC3 = textHeaderCC3;
    this.textHeaderCC4 = textHeaderCC4;
    this.textHeaderCC5 = textHeaderCC5;
    this.toolbar = toolbar;
    this.typeTv = typeTv;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached; the caller attaches the root returned by getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so the returned view
    // is the layout root that bind expects, and attaching happens next. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_approval_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this block to the throw below it, so only a run where all
    // twenty-one lookups succeed reaches the return. Because lookups follow field order, if
    // spinnerCC3 and toolbar are both absent, the message names spinnerCC3.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.editEmployeeId;
      SmartFocusEditText editEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (editEmployeeId == null) {
        break missingId;
      }

      id = R.id.editEndDate;
      TextView editEndDate = ViewBindings.findChildViewById(rootView, id);
      if (editEndDate == null) {
        break missingId;
      }

      id = R.id.editName;
      SmartFocusEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editStartDate;
      TextView editStartDate = ViewBindings.findChildViewById(rootView, id);
      if (editStartDate == null) {
        break missingId;
      }

      id = R.id.spinnerCC1;
      Spinner spinnerCC1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCC1 == null) {
        break missingId;
      }

      id = R.id.spinnerCC2;
      Spinner spinnerCC2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCC2 == null) {
        break missingId;
      }

      id = R.id.spinnerCC3;
      Spinner spinnerCC3 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCC3 == null) {
        break missingId;
      }

      id = R.id.spinnerCC4;
      Spinner spinnerCC4 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCC4 == null) {
        break missingId;
      }

      id = R.id.spinnerCC5;
      Spinner spinnerCC5 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCC5 == null) {
        break missingId;
      }

      // Field and id differ in spelling here (spinnerType versus spinner_type), so a text search
      // for one name will not find the other.
      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.textHeaderCC1;
      TextView textHeaderCC1 = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderCC1 == null) {
        break missingId;
      }

      id = R.id.textHeaderCC2;
      TextView textHeaderCC2 = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderCC2 == null) {
        break missingId;
      }

      id = R.id.textHeaderCC3;
      TextView textHeaderCC3 = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderCC3 == null) {
        break missingId;
      }

      id = R.id.textHeaderCC4;
      TextView textHeaderCC4 = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderCC4 == null) {
        break missingId;
      }

      id = R.id.textHeaderCC5;
      TextView textHeaderCC5 = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderCC5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      // Arguments must follow the private constructor's parameter order: many neighbours share a
      // type, such as the five Spinner and five TextView headers, so a swap would still compile.
      return new ActivityApprovalFilterBinding((ConstraintLayout) rootView, appbarLayout,
          buttonClear, buttonSearch, editEmployeeId, editEndDate, editName, editStartDate,
          spinnerCC1, spinnerCC2, spinnerCC3, spinnerCC4, spinnerCC5, spinnerType, textHeaderCC1,
          textHeaderCC2, textHeaderCC3, textHeaderCC4, textHeaderCC5, toolbar, typeTv, viewDivider);
    }
    // Converts the id saved before the failing lookup into its resource name, so the message reads
    // Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
