/*
 * Holds typed references to the views of the fragment_register_employee layout: app bar, toolbar,
 * the company id, name, social security and zipcode inputs, the label texts, a guideline, a
 * continue button and a nested binding for an included language chooser. Both inflate overloads
 * inflate the layout and pass its root to bind, which finds each view under that root and then
 * calls the private constructor. A missing required id makes bind throw with that id's resource
 * name. The root ConstraintLayout is exposed twice, through getRoot and through paycheckContainer,
 * which are the same object.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;
import com.telvebex.mobile.ui.custom_views.SupportVectorTextView;

/**
 * Only bind creates instances, and it does so only after every required view has been found, so no
 * public field is null.
 */
public final class FragmentRegisterEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ClearableEditText editCompanyId;

  @NonNull
  public final ClearableEditText editFirstInitial;

  @NonNull
  public final ClearableEditText editLastName;

  @NonNull
  public final TextInputEditText editSocialSecurity;

  @NonNull
  public final AppCompatEditText editZipcode;

  @NonNull
  public final Guideline guideline6;

  /**
   * A separate binding object for the included layout. Its views are reached through this field
   * rather than directly on this class.
   */
  @NonNull
  public final IncludeChooseLanguageBinding layoutChooseLanguage;

  /**
   * Not looked up by id. It is the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout paycheckContainer;

  @NonNull
  public final TextInputLayout ssnTil;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final SupportVectorTextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  /**
   * Only stores what bind found. Its parameter order must match the argument order of the call at
   * the end of bind.
   */
  private FragmentRegisterEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button buttonContinue,
      @NonNull ClearableEditText editCompanyId, @NonNull ClearableEditText editFirstInitial,
      @NonNull ClearableEditText editLastName, @NonNull TextInputEditText editSocialSecurity,
      @NonNull AppCompatEditText editZipcode, @NonNull Guideline guideline6,
      @NonNull IncludeChooseLanguageBinding layoutChooseLanguage,
      @NonNull ConstraintLayout paycheckContainer, @NonNull TextInputLayout ssnTil,
      @NonNull TextView textTitle, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull SupportVectorTextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView9, @NonNull Toolbar toolbar,
      @NonNull View view) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonContinue = buttonContinue;
    this.editCompanyId = editCompanyId;
    this.editFirstInitial = editFirstInitial;
    this.editLastName = editLastName;
    this.editSocialSecurity = editSocialSecurity;
    this.editZipcode = editZipcode;
    this.guideline6 = guideline6;
    this.layoutChooseLanguage = layoutChooseLanguage;
    this.paycheckContainer = paycheckContainer;
    this.ssnTil = ssnTil;
    this.textTitle = textTitle;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so layout params come from it, but never attaches here. Attaching is done
    // separately below so that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_register_employee, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmployeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every lookup assigns id before searching, so that on a break the shared variable holds the
      // id of the first view not found. For example, if appBar exists but buttonContinue does not,
      // the exception names buttonContinue.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.editCompanyId;
      ClearableEditText editCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyId == null) {
        break missingId;
      }

      id = R.id.editFirstInitial;
      ClearableEditText editFirstInitial = ViewBindings.findChildViewById(rootView, id);
      if (editFirstInitial == null) {
        break missingId;
      }

      id = R.id.editLastName;
      ClearableEditText editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.editSocialSecurity;
      TextInputEditText editSocialSecurity = ViewBindings.findChildViewById(rootView, id);
      if (editSocialSecurity == null) {
        break missingId;
      }

      id = R.id.editZipcode;
      AppCompatEditText editZipcode = ViewBindings.findChildViewById(rootView, id);
      if (editZipcode == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.layoutChooseLanguage;
      // Only the included layout's root is checked here. Any views missing inside it are reported
      // by IncludeChooseLanguageBinding.bind, not by this method.
      View layoutChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseLanguage == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the included layout surfaces before
      // any missing ids further down this list are checked.
      IncludeChooseLanguageBinding binding_layoutChooseLanguage = IncludeChooseLanguageBinding.bind(layoutChooseLanguage);

      // The root is used directly, with no search and no null check. This cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, before the remaining ids
      // are even checked.
      ConstraintLayout paycheckContainer = (ConstraintLayout) rootView;

      id = R.id.ssnTil;
      TextInputLayout ssnTil = ViewBindings.findChildViewById(rootView, id);
      if (ssnTil == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView4;
      SupportVectorTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Passes the nested binding object, not the raw included view, and hands the same root
      // object in for both rootView and paycheckContainer.
      return new FragmentRegisterEmployeeBinding((ConstraintLayout) rootView, appBar,
          buttonContinue, editCompanyId, editFirstInitial, editLastName, editSocialSecurity,
          editZipcode, guideline6, binding_layoutChooseLanguage, paycheckContainer, ssnTil,
          textTitle, textView10, textView11, textView4, textView5, textView6, textView9, toolbar,
          view);
    }
    // Converts the failed id to its package:id/name form for the error message. getResourceName
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
