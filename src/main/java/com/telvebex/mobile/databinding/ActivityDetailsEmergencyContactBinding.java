/*
 * Binds the views of the emergency-contact details layout into typed fields, including a nested
 * binding for an included header. Both inflate overloads funnel into bind. bind resolves each
 * required child by id in source order and stops at the first one missing, throwing with that id's
 * resource name. On success, it hands every view to the private constructor, so each field of a
 * returned instance is non-null. The header is first found as a plain View and then wrapped by
 * ItemHeaderDemographicsBinding.bind, so this class exposes that header as another binding rather
 * than as a raw view.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;

/**
 * Fields are final and set only by the private constructor, which only bind calls after all
 * lookups succeed.
 */
public final class ActivityDetailsEmergencyContactBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind also assigns this same object to rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final CardView cardViewDetails;

  /**
   * A StickyScrollView from an external components library, so this layout's scroll container is
   * not a framework scroll view.
   */
  @NonNull
  public final StickyScrollView content;

  @NonNull
  public final EditText editAddress1;

  @NonNull
  public final EditText editAddress2;

  @NonNull
  public final EditText editCellPhone;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final EditText editCountry;

  @NonNull
  public final EditText editHomePhone;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editRelationship;

  @NonNull
  public final EditText editWorkPhone;

  @NonNull
  public final EditText editZip;

  /**
   * Holds a nested binding rather than a View; the header's root view is reached through that
   * binding's own getRoot.
   */
  @NonNull
  public final ItemHeaderDemographicsBinding headerAddress;

  @NonNull
  public final LinearLayout layoutFields;

  @NonNull
  public final LinearLayout layoutPendingApprovals;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so every instance comes from bind with all views already checked for null.
   */
  private ActivityDetailsEmergencyContactBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonSave,
      @NonNull CardView cardViewDetails, @NonNull StickyScrollView content,
      @NonNull EditText editAddress1, @NonNull EditText editAddress2,
      @NonNull EditText editCellPhone, @NonNull EditText editCity, @NonNull EditText editCountry,
      @NonNull EditText editHomePhone, @NonNull EditText editName,
      @NonNull EditText editRelationship, @NonNull EditText editWorkPhone, @NonNull EditText editZip,
      @NonNull ItemHeaderDemographicsBinding headerAddress, @NonNull LinearLayout layoutFields,
      @NonNull LinearLayout layoutPendingApprovals, @NonNull CoordinatorLayout rootLayout,
      @NonNull Spinner spinnerState, @NonNull TextView textView55, @NonNull TextView textView61,
      @NonNull TextView textView62, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonSave = buttonSave;
    this.cardViewDetails = cardViewDetails;
    this.content = content;
    this.editAddress1 = editAddress1;
    this.editAddress2 = editAddress2;
    this.editCellPhone = editCellPhone;
    this.editCity = editCity;
    this.editCountry = editCountry;
    this.editHomePhone = editHomePhone;
    this.editName = editName;
    this.editRelationship = editRelationship;
    this.editWorkPhone = editWorkPhone;
    this.editZip = editZip;
    this.headerAddress = headerAddress;
    this.layoutFields = layoutFields;
    this.layoutPendingApprovals = layoutPendingApprovals;
    this.rootLayout = rootLayout;
    this.spinnerState = spinnerState;
    this.textView55 = textView55;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout params from the XML root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the inflater returns the layout root itself; attaching is
    // done below instead.
    View root = inflater.inflate(R.layout.activity_details_emergency_contact, parent, false);
    // attachToParent true with a null parent fails on the addView call, so callers that attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with every field filled, or throws a NullPointerException naming the first
   * id it could not find under rootView.
   */
  @NonNull
  public static ActivityDetailsEmergencyContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block leaves id set to the lookup that failed, which is then
    // used for the error message after the block.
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

      id = R.id.content;
      StickyScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editAddress1;
      EditText editAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (editAddress1 == null) {
        break missingId;
      }

      id = R.id.editAddress2;
      EditText editAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (editAddress2 == null) {
        break missingId;
      }

      id = R.id.editCellPhone;
      EditText editCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (editCellPhone == null) {
        break missingId;
      }

      id = R.id.editCity;
      EditText editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.editCountry;
      EditText editCountry = ViewBindings.findChildViewById(rootView, id);
      if (editCountry == null) {
        break missingId;
      }

      id = R.id.editHomePhone;
      EditText editHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (editHomePhone == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editRelationship;
      EditText editRelationship = ViewBindings.findChildViewById(rootView, id);
      if (editRelationship == null) {
        break missingId;
      }

      id = R.id.editWorkPhone;
      EditText editWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (editWorkPhone == null) {
        break missingId;
      }

      id = R.id.editZip;
      EditText editZip = ViewBindings.findChildViewById(rootView, id);
      if (editZip == null) {
        break missingId;
      }

      id = R.id.headerAddress;
      // Kept as a plain View because its concrete class is left to the nested binding; a missing
      // header still breaks out like any other lookup.
      View headerAddress = ViewBindings.findChildViewById(rootView, id);
      if (headerAddress == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if this call throws, layoutFields and the views
      // after it are never searched.
      ItemHeaderDemographicsBinding binding_headerAddress = ItemHeaderDemographicsBinding.bind(headerAddress);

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

      // Taken by cast because the root is not one of its own children and so cannot be found by
      // findChildViewById. A root of another type throws ClassCastException here.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.spinnerState;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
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

      // Passes the nested binding, not the raw header View, which matches the constructor's
      // ItemHeaderDemographicsBinding parameter.
      return new ActivityDetailsEmergencyContactBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonSave, cardViewDetails, content, editAddress1, editAddress2, editCellPhone, editCity,
          editCountry, editHomePhone, editName, editRelationship, editWorkPhone, editZip,
          binding_headerAddress, layoutFields, layoutPendingApprovals, rootLayout, spinnerState,
          textView55, textView61, textView62, toolbar);
    }
    // Reached only through a break, so id names the failing lookup; getResourceName turns it into
    // its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
