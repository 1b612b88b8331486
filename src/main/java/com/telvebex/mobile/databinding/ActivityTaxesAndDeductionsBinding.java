/*
 * Binds the activity_taxes_and_deductions layout to typed fields. Either inflate overload builds
 * the view tree and passes its root to bind, which looks up each required child by id and hands
 * them all to the private constructor; only bind calls that constructor, so every public field of
 * a returned binding is non-null. If a child is missing, bind throws instead of returning, and
 * getRoot returns the same root view that was bound.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Typed handles for R.layout.activity_taxes_and_deductions: the header row, the earning codes
 * column beside the earnings list, and the deductions and taxes sections.
 */
public final class ActivityTaxesAndDeductionsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot(), which narrows the ViewBinding return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat codes;

  @NonNull
  public final LinearLayoutCompat deductionsContainer;

  @NonNull
  public final RecyclerView deductionsRv;

  @NonNull
  public final RecyclerView earningsRv;

  @NonNull
  public final RecyclerView headerRv;

  @NonNull
  public final LinearLayoutCompat taxesContainer;

  @NonNull
  public final RecyclerView taxesRv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind after every lookup succeeded, so no field set here is ever null.
   */
  private ActivityTaxesAndDeductionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat codes, @NonNull LinearLayoutCompat deductionsContainer,
      @NonNull RecyclerView deductionsRv, @NonNull RecyclerView earningsRv,
      @NonNull RecyclerView headerRv, @NonNull LinearLayoutCompat taxesContainer,
      @NonNull RecyclerView taxesRv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.codes = codes;
    this.deductionsContainer = deductionsContainer;
    this.deductionsRv = deductionsRv;
    this.earningsRv = earningsRv;
    this.headerRv = headerRv;
    this.taxesContainer = taxesContainer;
    this.taxesRv = taxesRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxesAndDeductionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout's root layout_* attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxesAndDeductionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater uses parent only to build layout params;
    // attaching, if asked, is done just below so that bind always receives the layout's own root
    // view.
    View root = inflater.inflate(R.layout.activity_taxes_and_deductions, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_taxes_and_deductions. Views are checked in the order
   * below, and the first absent one ends the method with a NullPointerException naming its
   * resource.
   */
  @NonNull
  public static ActivityTaxesAndDeductionsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block; the return inside is reached only when
    // all eight views were found.
    missingId: {
      id = R.id.codes;
      LinearLayoutCompat codes = ViewBindings.findChildViewById(rootView, id);
      if (codes == null) {
        break missingId;
      }

      id = R.id.deductionsContainer;
      LinearLayoutCompat deductionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deductionsContainer == null) {
        break missingId;
      }

      id = R.id.deductionsRv;
      RecyclerView deductionsRv = ViewBindings.findChildViewById(rootView, id);
      if (deductionsRv == null) {
        break missingId;
      }

      id = R.id.earningsRv;
      RecyclerView earningsRv = ViewBindings.findChildViewById(rootView, id);
      if (earningsRv == null) {
        break missingId;
      }

      id = R.id.headerRv;
      RecyclerView headerRv = ViewBindings.findChildViewById(rootView, id);
      if (headerRv == null) {
        break missingId;
      }

      id = R.id.taxesContainer;
      LinearLayoutCompat taxesContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxesContainer == null) {
        break missingId;
      }

      id = R.id.taxesRv;
      RecyclerView taxesRv = ViewBindings.findChildViewById(rootView, id);
      if (taxesRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityTaxesAndDeductionsBinding((LinearLayout) rootView, codes,
          deductionsContainer, deductionsRv, earningsRv, headerRv, taxesContainer, taxesRv,
          toolbar);
    }
    // Reached only through a break, so id holds the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if codes through earningsRv are found but headerRv is absent, the loop stops
    // there and the message ends with headerRv's full resource name in package:type/entry form;
    // views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
