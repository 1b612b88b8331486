/*
 * Binds the fragment_test layout, whose root is a NestedScrollView, to typed fields for its input
 * layouts, text fields, spinner and several text views. inflate builds the tree and passes its
 * root to bind. bind checks each required child by ID in a fixed order, then builds the instance
 * through the private constructor. The root is stored twice: as rootView for getRoot and as the
 * public content field. A missing child ends binding with an exception that names the first absent
 * ID.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvebex.mobile.R;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as the root. bind casts the root into this field instead of looking up an ID, so
   * no child needs to carry the ID content.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextInputEditText etTestManufacturer;

  @NonNull
  public final TextInputEditText etTestType;

  @NonNull
  public final LinearLayout layoutFields;

  @NonNull
  public final Spinner spinnerTestResult;

  @NonNull
  public final TextView testReceivedError;

  @NonNull
  public final TextView testResultError;

  @NonNull
  public final TextView testTakenError;

  @NonNull
  public final TextInputLayout tilTestManufacturer;

  @NonNull
  public final TextInputLayout tilTestType;

  @NonNull
  public final TextView tvTestResultReceivedOn;

  @NonNull
  public final TextView tvTestTakenOn;

  /**
   * Private, so every instance comes from bind with all eleven children already found.
   */
  private FragmentTestBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView content,
      @NonNull TextInputEditText etTestManufacturer, @NonNull TextInputEditText etTestType,
      @NonNull LinearLayout layoutFields, @NonNull Spinner spinnerTestResult,
      @NonNull TextView testReceivedError, @NonNull TextView testResultError,
      @NonNull TextView testTakenError, @NonNull TextInputLayout tilTestManufacturer,
      @NonNull TextInputLayout tilTestType, @NonNull TextView tvTestResultReceivedOn,
      @NonNull TextView tvTestTakenOn) {
    this.rootView = rootView;
    this.content = content;
    this.etTestManufacturer = etTestManufacturer;
    this.etTestType = etTestType;
    this.layoutFields = layoutFields;
    this.spinnerTestResult = spinnerTestResult;
    this.testReceivedError = testReceivedError;
    this.testResultError = testResultError;
    this.testTakenError = testTakenError;
    this.tilTestManufacturer = tilTestManufacturer;
    this.tilTestType = tilTestType;
    this.tvTestResultReceivedOn = tvTestResultReceivedOn;
    this.tvTestTakenOn = tvTestTakenOn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params. The
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The inflater is never asked to attach, because then it
    // would return parent rather than the NestedScrollView root that bind needs.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failed binding still leaves the tree inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // Taken first and without a lookup. A root that is not a NestedScrollView throws
      // ClassCastException here, before any ID is checked.
      NestedScrollView content = (NestedScrollView) rootView;

      id = R.id.etTestManufacturer;
      // The found view must be a TextInputEditText. A different widget type under this ID throws
      // ClassCastException rather than reporting a missing view.
      TextInputEditText etTestManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (etTestManufacturer == null) {
        break missingId;
      }

      id = R.id.etTestType;
      TextInputEditText etTestType = ViewBindings.findChildViewById(rootView, id);
      if (etTestType == null) {
        break missingId;
      }

      id = R.id.layoutFields;
      LinearLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
        break missingId;
      }

      id = R.id.spinnerTestResult;
      Spinner spinnerTestResult = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTestResult == null) {
        break missingId;
      }

      id = R.id.testReceivedError;
      TextView testReceivedError = ViewBindings.findChildViewById(rootView, id);
      if (testReceivedError == null) {
        break missingId;
      }

      id = R.id.testResultError;
      TextView testResultError = ViewBindings.findChildViewById(rootView, id);
      if (testResultError == null) {
        break missingId;
      }

      id = R.id.testTakenError;
      TextView testTakenError = ViewBindings.findChildViewById(rootView, id);
      if (testTakenError == null) {
        break missingId;
      }

      id = R.id.tilTestManufacturer;
      TextInputLayout tilTestManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (tilTestManufacturer == null) {
        break missingId;
      }

      id = R.id.tilTestType;
      TextInputLayout tilTestType = ViewBindings.findChildViewById(rootView, id);
      if (tilTestType == null) {
        break missingId;
      }

      id = R.id.tvTestResultReceivedOn;
      TextView tvTestResultReceivedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTestResultReceivedOn == null) {
        break missingId;
      }

      id = R.id.tvTestTakenOn;
      TextView tvTestTakenOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTakenOn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as content.
      return new FragmentTestBinding((NestedScrollView) rootView, content, etTestManufacturer,
          etTestType, layoutFields, spinnerTestResult, testReceivedError, testResultError,
          testTakenError, tilTestManufacturer, tilTestType, tvTestResultReceivedOn, tvTestTakenOn);
    }
    // Example: if spinnerTestResult is absent, the three earlier lookups succeed, id holds
    // R.id.spinnerTestResult, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
