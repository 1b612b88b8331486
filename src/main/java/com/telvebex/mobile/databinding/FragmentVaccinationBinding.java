/*
 * Wraps one inflated fragment_vaccination view tree so callers reach its widgets through typed
 * fields instead of repeated findViewById calls. Control runs inflate, then bind, then the private
 * constructor. inflate builds the tree; bind looks up each required descendant by ID and checks it
 * for null; only when all 35 are found does the constructor store them. The root NestedScrollView
 * is also exposed as content and is taken by cast rather than lookup. Every field is final and set
 * once, so an instance is a fixed snapshot of the tree given to bind and does not follow views
 * added or replaced later.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Instances come only from bind because the constructor is private, so every public field is
 * non-null for the life of the object.
 */
public final class FragmentVaccinationBinding implements ViewBinding {
  /**
   * Same object as content; kept under its own name so getRoot can return it as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Points at the root itself, not a child, so visibility or layout changes made through it apply
   * to the whole tree.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final LinearLayout customDosesNumberContainer;

  /**
   * Declared as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout dose1Container;

  @NonNull
  public final LinearLayout dose1CustomManufacturerContainer;

  @NonNull
  public final TextView dose1ManufacturerError;

  @NonNull
  public final TextView dose1ReceivedError;

  @NonNull
  public final LinearLayout dose2Container;

  @NonNull
  public final LinearLayout dose2CustomManufacturerContainer;

  @NonNull
  public final TextView dose2ManufacturerError;

  @NonNull
  public final TextView dose2ReceivedError;

  @NonNull
  public final TextView dose2SiteError;

  /**
   * Plain EditText, while etDose1Site is a TextInputEditText, so the two fields offer different
   * APIs.
   */
  @NonNull
  public final EditText etDose1CustomManufacturer;

  @NonNull
  public final TextInputEditText etDose1Site;

  @NonNull
  public final EditText etDose2CustomManufacturer;

  @NonNull
  public final TextInputEditText etDose2Site;

  @NonNull
  public final TextInputEditText etExemption;

  @NonNull
  public final LinearLayout exemptionContainer;

  @NonNull
  public final LinearLayout layoutFields;

  @NonNull
  public final TextView numberOfDosesError;

  @NonNull
  public final Spinner spinnerDose1Manufacturer;

  @NonNull
  public final Spinner spinnerDose1State;

  @NonNull
  public final Spinner spinnerDose2Manufacturer;

  @NonNull
  public final Spinner spinnerDose2State;

  @NonNull
  public final Spinner spinnerNumberOfDoses;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final TextView statusError;

  /**
   * Held apart from etDose1Site, so calls on the layout and calls on its text field go through
   * different references.
   */
  @NonNull
  public final TextInputLayout tilDose1Site;

  @NonNull
  public final TextInputLayout tilDose2Site;

  @NonNull
  public final TextInputLayout tilExemption;

  @NonNull
  public final TextView tvCommentRequired;

  @NonNull
  public final TextView tvDose1;

  @NonNull
  public final TextView tvDose1Received;

  @NonNull
  public final TextView tvDose2;

  @NonNull
  public final TextView tvDose2Received;

  /**
   * Stores the references and does no checking; bind has already rejected any null, so no
   * half-filled binding can reach callers.
   */
  private FragmentVaccinationBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView content, @NonNull LinearLayout customDosesNumberContainer,
      @NonNull View divider, @NonNull View divider1, @NonNull LinearLayout dose1Container,
      @NonNull LinearLayout dose1CustomManufacturerContainer,
      @NonNull TextView dose1ManufacturerError, @NonNull TextView dose1ReceivedError,
      @NonNull LinearLayout dose2Container,
      @NonNull LinearLayout dose2CustomManufacturerContainer,
      @NonNull TextView dose2ManufacturerError, @NonNull TextView dose2ReceivedError,
      @NonNull TextView dose2SiteError, @NonNull EditText etDose1CustomManufacturer,
      @NonNull TextInputEditText etDose1Site, @NonNull EditText etDose2CustomManufacturer,
      @NonNull TextInputEditText etDose2Site, @NonNull TextInputEditText etExemption,
      @NonNull LinearLayout exemptionContainer, @NonNull LinearLayout layoutFields,
      @NonNull TextView numberOfDosesError, @NonNull Spinner spinnerDose1Manufacturer,
      @NonNull Spinner spinnerDose1State, @NonNull Spinner spinnerDose2Manufacturer,
      @NonNull Spinner spinnerDose2State, @NonNull Spinner spinnerNumberOfDoses,
      @NonNull Spinner spinnerStatus, @NonNull TextView statusError,
      @NonNull TextInputLayout tilDose1Site, @NonNull TextInputLayout tilDose2Site,
      @NonNull TextInputLayout tilExemption, @NonNull TextView tvCommentRequired,
      @NonNull TextView tvDose1, @NonNull TextView tvDose1Received, @NonNull TextView tvDose2,
      @NonNull TextView tvDose2Received) {
    this.rootView = rootView;
    this.content = content;
    this.customDosesNumberContainer = customDosesNumberContainer;
    this.divider = divider;
    this.divider1 = divider1;
    this.dose1Container = dose1Container;
    this.dose1CustomManufacturerContainer = dose1CustomManufacturerContainer;
    this.dose1ManufacturerError = dose1ManufacturerError;
    this.dose1ReceivedError = dose1ReceivedError;
    this.dose2Container = dose2Container;
    this.dose2CustomManufacturerContainer = dose2CustomManufacturerContainer;
    this.dose2ManufacturerError = dose2ManufacturerError;
    this.dose2ReceivedError = dose2ReceivedError;
    this.dose2SiteError = dose2SiteError;
    this.etDose1CustomManufacturer = etDose1CustomManufacturer;
    this.etDose1Site = etDose1Site;
    this.etDose2CustomManufacturer = etDose2CustomManufacturer;
    this.etDose2Site = etDose2Site;
    this.etExemption = etExemption;
    this.exemptionContainer = exemptionContainer;
    this.layoutFields = layoutFields;
    this.numberOfDosesError = numberOfDosesError;
    this.spinnerDose1Manufacturer = spinnerDose1Manufacturer;
    this.spinnerDose1State = spinnerDose1State;
    this.spinnerDose2Manufacturer = spinnerDose2Manufacturer;
    this.spinnerDose2State = spinnerDose2State;
    this.spinnerNumberOfDoses = spinnerNumberOfDoses;
    this.spinnerStatus = spinnerStatus;
    this.statusError = statusError;
    this.tilDose1Site = tilDose1Site;
    this.tilDose2Site = tilDose2Site;
    this.tilExemption = tilExemption;
    this.tvCommentRequired = tvCommentRequired;
    this.tvDose1 = tvDose1;
    this.tvDose1Received = tvDose1Received;
    this.tvDose2 = tvDose2;
    this.tvDose2Received = tvDose2Received;
  }

  /**
   * Returns the same instance as content, which is the view to attach to a container or hand back
   * as the fragment's view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because it is dereferenced for addView.
   */
  @NonNull
  public static FragmentVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here because with true LayoutInflater would return parent instead of the
    // layout root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_vaccination, parent, false);
    // A non-null parent has already supplied layout params during inflation, so the root keeps the
    // sizes its XML declared when added here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check below runs the same way however
    // the tree was created.
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from this layout; it throws ClassCastException if the root
   * is not a NestedScrollView and NullPointerException naming the first missing ID.
   */
  @NonNull
  public static FragmentVaccinationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each failed lookup leaves id set to that view's ID, so the code after the block reports
    // exactly the first missing one and checks no later views.
    missingId: {
      // Cast instead of looked up, because findChildViewById searches below rootView and never
      // matches rootView itself.
      NestedScrollView content = (NestedScrollView) rootView;

      id = R.id.customDosesNumberContainer;
      // The generic result is cast to the variable's type, so a view of another class under this
      // ID fails here with ClassCastException rather than yielding null.
      LinearLayout customDosesNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (customDosesNumberContainer == null) {
        break missingId;
      }

      // Lookups run in this fixed order; if both divider and divider1 were absent, only divider
      // would be named in the exception.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.dose1Container;
      LinearLayout dose1Container = ViewBindings.findChildViewById(rootView, id);
      if (dose1Container == null) {
        break missingId;
      }

      id = R.id.dose1CustomManufacturerContainer;
      LinearLayout dose1CustomManufacturerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dose1CustomManufacturerContainer == null) {
        break missingId;
      }

      id = R.id.dose1ManufacturerError;
      TextView dose1ManufacturerError = ViewBindings.findChildViewById(rootView, id);
      if (dose1ManufacturerError == null) {
        break missingId;
      }

      id = R.id.dose1ReceivedError;
      TextView dose1ReceivedError = ViewBindings.findChildViewById(rootView, id);
      if (dose1ReceivedError == null) {
        break missingId;
      }

      id = R.id.dose2Container;
      LinearLayout dose2Container = ViewBindings.findChildViewById(rootView, id);
      if (dose2Container == null) {
        break missingId;
      }

      id = R.id.dose2CustomManufacturerContainer;
      LinearLayout dose2CustomManufacturerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dose2CustomManufacturerContainer == null) {
        break missingId;
      }

      id = R.id.dose2ManufacturerError;
      TextView dose2ManufacturerError = ViewBindings.findChildViewById(rootView, id);
      if (dose2ManufacturerError == null) {
        break missingId;
      }

      id = R.id.dose2ReceivedError;
      TextView dose2ReceivedError = ViewBindings.findChildViewById(rootView, id);
      if (dose2ReceivedError == null) {
        break missingId;
      }

      id = R.id.dose2SiteError;
      TextView dose2SiteError = ViewBindings.findChildViewById(rootView, id);
      if (dose2SiteError == null) {
        break missingId;
      }

      // Typed EditText, so a TextInputEditText placed under this ID would also be accepted, being
      // a subclass.
      id = R.id.etDose1CustomManufacturer;
      EditText etDose1CustomManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (etDose1CustomManufacturer == null) {
        break missingId;
      }

      id = R.id.etDose1Site;
      TextInputEditText etDose1Site = ViewBindings.findChildViewById(rootView, id);
      if (etDose1Site == null) {
        break missingId;
      }

      id = R.id.etDose2CustomManufacturer;
      EditText etDose2CustomManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (etDose2CustomManufacturer == null) {
        break missingId;
      }

      id = R.id.etDose2Site;
      TextInputEditText etDose2Site = ViewBindings.findChildViewById(rootView, id);
      if (etDose2Site == null) {
        break missingId;
      }

      id = R.id.etExemption;
      TextInputEditText etExemption = ViewBindings.findChildViewById(rootView, id);
      if (etExemption == null) {
        break missingId;
      }

      id = R.id.exemptionContainer;
      LinearLayout exemptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (exemptionContainer == null) {
        break missingId;
      }

      id = R.id.layoutFields;
      LinearLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
        break missingId;
      }

      id = R.id.numberOfDosesError;
      TextView numberOfDosesError = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDosesError == null) {
        break missingId;
      }

      id = R.id.spinnerDose1Manufacturer;
      Spinner spinnerDose1Manufacturer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDose1Manufacturer == null) {
        break missingId;
      }

      id = R.id.spinnerDose1State;
      Spinner spinnerDose1State = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDose1State == null) {
        break missingId;
      }

      id = R.id.spinnerDose2Manufacturer;
      Spinner spinnerDose2Manufacturer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDose2Manufacturer == null) {
        break missingId;
      }

      id = R.id.spinnerDose2State;
      Spinner spinnerDose2State = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDose2State == null) {
        break missingId;
      }

      id = R.id.spinnerNumberOfDoses;
      Spinner spinnerNumberOfDoses = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNumberOfDoses == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.statusError;
      TextView statusError = ViewBindings.findChildViewById(rootView, id);
      if (statusError == null) {
        break missingId;
      }

      // The three TextInputLayout lookups come after all spinners, so a tree lacking both
      // spinnerStatus and tilDose1Site reports spinnerStatus.
      id = R.id.tilDose1Site;
      TextInputLayout tilDose1Site = ViewBindings.findChildViewById(rootView, id);
      if (tilDose1Site == null) {
        break missingId;
      }

      id = R.id.tilDose2Site;
      TextInputLayout tilDose2Site = ViewBindings.findChildViewById(rootView, id);
      if (tilDose2Site == null) {
        break missingId;
      }

      id = R.id.tilExemption;
      TextInputLayout tilExemption = ViewBindings.findChildViewById(rootView, id);
      if (tilExemption == null) {
        break missingId;
      }

      id = R.id.tvCommentRequired;
      TextView tvCommentRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentRequired == null) {
        break missingId;
      }

      id = R.id.tvDose1;
      TextView tvDose1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDose1 == null) {
        break missingId;
      }

      id = R.id.tvDose1Received;
      TextView tvDose1Received = ViewBindings.findChildViewById(rootView, id);
      if (tvDose1Received == null) {
        break missingId;
      }

      id = R.id.tvDose2;
      TextView tvDose2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDose2 == null) {
        break missingId;
      }

      id = R.id.tvDose2Received;
      TextView tvDose2Received = ViewBindings.findChildViewById(rootView, id);
      if (tvDose2Received == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments must stay in the constructor's
      // parameter order, since many neighbours share a type and a swap would still compile.
      return new FragmentVaccinationBinding((NestedScrollView) rootView, content,
          customDosesNumberContainer, divider, divider1, dose1Container,
          dose1CustomManufacturerContainer, dose1ManufacturerError, dose1ReceivedError,
          dose2Container, dose2CustomManufacturerContainer, dose2ManufacturerError,
          dose2ReceivedError, dose2SiteError, etDose1CustomManufacturer, etDose1Site,
          etDose2CustomManufacturer, etDose2Site, etExemption, exemptionContainer, layoutFields,
          numberOfDosesError, spinnerDose1Manufacturer, spinnerDose1State, spinnerDose2Manufacturer,
          spinnerDose2State, spinnerNumberOfDoses, spinnerStatus, statusError, tilDose1Site,
          tilDose2Site, tilExemption, tvCommentRequired, tvDose1, tvDose1Received, tvDose2,
          tvDose2Received);
    }
    // This yields the full resource name in package:type/entry form, for example
    // "com.telvebex.mobile:id/divider" when the divider lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break leaves the labelled block, because a successful bind returns from
    // inside it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
