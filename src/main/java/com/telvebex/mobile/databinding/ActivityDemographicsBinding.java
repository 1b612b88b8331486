/*
 * Holds typed references to the views of the demographics activity layout so callers can use them
 * without repeated id lookups. The static inflate methods build the view tree from
 * R.layout.activity_demographics and hand its root to bind, which looks up each required id
 * beneath that root in a fixed order and calls the private constructor once all are found. The
 * five section headers are included layouts, so bind wraps each found header view in its own
 * ItemHeaderDemographicsBinding. If an id is absent, bind stops at that id and throws a
 * NullPointerException naming it, so a partly filled binding is never returned. An instance holds
 * no state beyond these final references.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ErrorView;
import com.telvebex.mobile.view.LockedSmartFocusEditText;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot; all fields are
 * public final and assigned only in the constructor, so a binding's references never change after
 * bind returns.
 */
public final class ActivityDemographicsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * CoordinatorLayout before it is stored here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout constraintLayoutFields;

  @NonNull
  public final StickyScrollView content;

  @NonNull
  public final LockedSmartFocusEditText editAddress1;

  @NonNull
  public final LockedSmartFocusEditText editAddress2;

  @NonNull
  public final LockedSmartFocusEditText editBirthdate;

  @NonNull
  public final LockedSmartFocusEditText editCellPhone;

  @NonNull
  public final LockedSmartFocusEditText editCity;

  @NonNull
  public final LockedSmartFocusEditText editCountry;

  @NonNull
  public final LockedSmartFocusEditText editCounty;

  @NonNull
  public final LockedSmartFocusEditText editDisability;

  @NonNull
  public final LockedSmartFocusEditText editExt;

  @NonNull
  public final LockedSmartFocusEditText editFirstName;

  @NonNull
  public final LockedSmartFocusEditText editHomePhone;

  @NonNull
  public final LockedSmartFocusEditText editLastName;

  @NonNull
  public final LockedSmartFocusEditText editMiddleInitial;

  @NonNull
  public final LockedSmartFocusEditText editNickname;

  @NonNull
  public final LockedSmartFocusEditText editPersonalEmail;

  @NonNull
  public final LockedSmartFocusEditText editPriorLastName;

  @NonNull
  public final LockedSmartFocusEditText editSSN;

  @NonNull
  public final LockedSmartFocusEditText editSalutation;

  @NonNull
  public final LockedSmartFocusEditText editSuffix;

  @NonNull
  public final LockedSmartFocusEditText editVeteranStatus;

  @NonNull
  public final LockedSmartFocusEditText editWorkEmail;

  @NonNull
  public final LockedSmartFocusEditText editWorkPhone;

  @NonNull
  public final LockedSmartFocusEditText editZip;

  @NonNull
  public final ErrorView errorLayout;

  /**
   * Section headers are held as nested bindings, not raw views; each one wraps the view that bind
   * found under the matching header id.
   */
  @NonNull
  public final ItemHeaderDemographicsBinding headerAddress;

  @NonNull
  public final ItemHeaderDemographicsBinding headerContactInformation;

  @NonNull
  public final ItemHeaderDemographicsBinding headerName;

  @NonNull
  public final ItemHeaderDemographicsBinding headerPendingApprovals;

  @NonNull
  public final ItemHeaderDemographicsBinding headerPersonalInformation;

  @NonNull
  public final LinearLayout layoutPendingApprovals;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerPendingChanges;

  /**
   * Same object as rootView: bind fills it by casting rootView rather than searching for it, since
   * a child lookup does not return the root itself, so either reference may be used.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Spinner spinnerEthnicity;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerMartialStatus;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDemographicsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout constraintLayoutFields,
      @NonNull StickyScrollView content, @NonNull LockedSmartFocusEditText editAddress1,
      @NonNull LockedSmartFocusEditText editAddress2, @NonNull LockedSmartFocusEditText editBirthdate,
      @NonNull LockedSmartFocusEditText editCellPhone, @NonNull LockedSmartFocusEditText editCity,
      @NonNull LockedSmartFocusEditText editCountry, @NonNull LockedSmartFocusEditText editCounty,
      @NonNull LockedSmartFocusEditText editDisability, @NonNull LockedSmartFocusEditText editExt,
      @NonNull LockedSmartFocusEditText editFirstName, @NonNull LockedSmartFocusEditText editHomePhone,
      @NonNull LockedSmartFocusEditText editLastName, @NonNull LockedSmartFocusEditText editMiddleInitial,
      @NonNull LockedSmartFocusEditText editNickname, @NonNull LockedSmartFocusEditText editPersonalEmail,
      @NonNull LockedSmartFocusEditText editPriorLastName, @NonNull LockedSmartFocusEditText editSSN,
      @NonNull LockedSmartFocusEditText editSalutation, @NonNull LockedSmartFocusEditText editSuffix,
      @NonNull LockedSmartFocusEditText editVeteranStatus,
      @NonNull LockedSmartFocusEditText editWorkEmail, @NonNull LockedSmartFocusEditText editWorkPhone,
      @NonNull LockedSmartFocusEditText editZip, @NonNull ErrorView errorLayout,
      @NonNull ItemHeaderDemographicsBinding headerAddress,
      @NonNull ItemHeaderDemographicsBinding headerContactInformation,
      @NonNull ItemHeaderDemographicsBinding headerName,
      @NonNull ItemHeaderDemographicsBinding headerPendingApprovals,
      @NonNull ItemHeaderDemographicsBinding headerPersonalInformation,
      @NonNull LinearLayout layoutPendingApprovals, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerPendingChanges, @NonNull CoordinatorLayout rootLayout,
      @NonNull Spinner spinnerEthnicity, @NonNull Spinner spinnerGender,
      @NonNull Spinner spinnerMartialStatus, @NonNull Spinner spinnerState,
      @NonNull TextView textView39, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.constraintLayoutFields = constraintLayoutFields;
    this.content = content;
    this.editAddress1 = editAddress1;
    this.editAddress2 = editAddress2;
    this.editBirthdate = editBirthdate;
    this.editCellPhone = editCellPhone;
    this.editCity = editCity;
    this.editCountry = editCountry;
    this.editCounty = editCounty;
    this.editDisability = editDisability;
    this.editExt = editExt;
    this.editFirstName = editFirstName;
    this.editHomePhone = editHomePhone;
    this.editLastName = editLastName;
    this.editMiddleInitial = editMiddleInitial;
    this.editNickname = editNickname;
    this.editPersonalEmail = editPersonalEmail;
    this.editPriorLastName = editPriorLastName;
    this.editSSN = editSSN;
    this.editSalutation = editSalutation;
    this.editSuffix = editSuffix;
    this.editVeteranStatus = editVeteranStatus;
    this.editWorkEmail = editWorkEmail;
    this.editWorkPhone = editWorkPhone;
    this.editZip = editZip;
    this.errorLayout = errorLayout;
    this.headerAddress = headerAddress;
    this.headerContactInformation = headerContactInformation;
    this.headerName = headerName;
    this.headerPendingApprovals = headerPendingApprovals;
    this.headerPersonalInformation = headerPersonalInformation;
    this.layoutPendingApprovals = layoutPendingApprovals;
    this.progressBar = progressBar;
    this.recyclerPendingChanges = recyclerPendingChanges;
    this.rootLayout = rootLayout;
    this.spinnerEthnicity = spinnerEthnicity;
    this.spinnerGender = spinnerGender;
    this.spinnerMartialStatus = spinnerMartialStatus;
    this.spinnerState = spinnerState;
    this.textView39 = textView39;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root typed as CoordinatorLayout, narrower than the View declared by ViewBinding,
   * so callers can use coordinator features or pass it to setContentView without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout params from a
   * parent until it is added to one.
   */
  @NonNull
  public static ActivityDemographicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true, addView is called on null and throws a NullPointerException.
   */
  @NonNull
  public static ActivityDemographicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching: a given parent still supplies layout
    // params for the root, and the addView below does the attaching, so this call always returns
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_demographics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are shared with callers that inflate the tree themselves and call bind
    // directly.
    return bind(root);
  }

  /**
   * Accepts only a root that is a CoordinatorLayout and holds every id listed below; otherwise it
   * throws instead of returning a binding with gaps.
   */
  @NonNull
  public static ActivityDemographicsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block id still names
    // the view that was not found; a full pass never falls out of the block because it returns at
    // its end.
    missingId: {
      // Lookups run in the order below and stop at the first miss: if both editCity and editZip
      // were absent, id would hold R.id.editCity when the break fires and editZip would never be
      // checked.
      id = R.id.appBarLayout;
      // findChildViewById searches only beneath rootView, not the root itself, and returns null
      // when the id is absent; its generic result is cast at this assignment, so a view with the
      // right id but the wrong class fails with a ClassCastException here rather than a null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFields;
      LinearLayout constraintLayoutFields = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFields == null) {
        break missingId;
      }

      id = R.id.content;
      StickyScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editAddress1;
      LockedSmartFocusEditText editAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (editAddress1 == null) {
        break missingId;
      }

      id = R.id.editAddress2;
      LockedSmartFocusEditText editAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (editAddress2 == null) {
        break missingId;
      }

      id = R.id.editBirthdate;
      LockedSmartFocusEditText editBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (editBirthdate == null) {
        break missingId;
      }

      id = R.id.editCellPhone;
      LockedSmartFocusEditText editCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (editCellPhone == null) {
        break missingId;
      }

      id = R.id.editCity;
      LockedSmartFocusEditText editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.editCountry;
      LockedSmartFocusEditText editCountry = ViewBindings.findChildViewById(rootView, id);
      if (editCountry == null) {
        break missingId;
      }

      id = R.id.editCounty;
      LockedSmartFocusEditText editCounty = ViewBindings.findChildViewById(rootView, id);
      if (editCounty == null) {
        break missingId;
      }

      id = R.id.editDisability;
      LockedSmartFocusEditText editDisability = ViewBindings.findChildViewById(rootView, id);
      if (editDisability == null) {
        break missingId;
      }

      id = R.id.editExt;
      LockedSmartFocusEditText editExt = ViewBindings.findChildViewById(rootView, id);
      if (editExt == null) {
        break missingId;
      }

      id = R.id.editFirstName;
      LockedSmartFocusEditText editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.editHomePhone;
      LockedSmartFocusEditText editHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (editHomePhone == null) {
        break missingId;
      }

      id = R.id.editLastName;
      LockedSmartFocusEditText editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.editMiddleInitial;
      LockedSmartFocusEditText editMiddleInitial = ViewBindings.findChildViewById(rootView, id);
      if (editMiddleInitial == null) {
        break missingId;
      }

      id = R.id.editNickname;
      LockedSmartFocusEditText editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.editPersonalEmail;
      LockedSmartFocusEditText editPersonalEmail = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalEmail == null) {
        break missingId;
      }

      id = R.id.editPriorLastName;
      LockedSmartFocusEditText editPriorLastName = ViewBindings.findChildViewById(rootView, id);
      if (editPriorLastName == null) {
        break missingId;
      }

      id = R.id.editSSN;
      LockedSmartFocusEditText editSSN = ViewBindings.findChildViewById(rootView, id);
      if (editSSN == null) {
        break missingId;
      }

      id = R.id.editSalutation;
      LockedSmartFocusEditText editSalutation = ViewBindings.findChildViewById(rootView, id);
      if (editSalutation == null) {
        break missingId;
      }

      id = R.id.editSuffix;
      LockedSmartFocusEditText editSuffix = ViewBindings.findChildViewById(rootView, id);
      if (editSuffix == null) {
        break missingId;
      }

      id = R.id.editVeteranStatus;
      LockedSmartFocusEditText editVeteranStatus = ViewBindings.findChildViewById(rootView, id);
      if (editVeteranStatus == null) {
        break missingId;
      }

      id = R.id.editWorkEmail;
      LockedSmartFocusEditText editWorkEmail = ViewBindings.findChildViewById(rootView, id);
      if (editWorkEmail == null) {
        break missingId;
      }

      id = R.id.editWorkPhone;
      LockedSmartFocusEditText editWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (editWorkPhone == null) {
        break missingId;
      }

      id = R.id.editZip;
      LockedSmartFocusEditText editZip = ViewBindings.findChildViewById(rootView, id);
      if (editZip == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ErrorView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.headerAddress;
      // Header ids belong to included layouts, so the found view is kept as a plain View and then
      // wrapped by ItemHeaderDemographicsBinding.bind; the null check must come first so that bind
      // is never handed null.
      View headerAddress = ViewBindings.findChildViewById(rootView, id);
      if (headerAddress == null) {
        break missingId;
      }
      // Binding each header right after its lookup means any failure inside the nested bind
      // surfaces before the remaining ids of this layout are checked.
      ItemHeaderDemographicsBinding binding_headerAddress = ItemHeaderDemographicsBinding.bind(headerAddress);

      id = R.id.headerContactInformation;
      View headerContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (headerContactInformation == null) {
        break missingId;
      }
      ItemHeaderDemographicsBinding binding_headerContactInformation = ItemHeaderDemographicsBinding.bind(headerContactInformation);

      id = R.id.headerName;
      View headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }
      ItemHeaderDemographicsBinding binding_headerName = ItemHeaderDemographicsBinding.bind(headerName);

      id = R.id.headerPendingApprovals;
      View headerPendingApprovals = ViewBindings.findChildViewById(rootView, id);
      if (headerPendingApprovals == null) {
        break missingId;
      }
      ItemHeaderDemographicsBinding binding_headerPendingApprovals = ItemHeaderDemographicsBinding.bind(headerPendingApprovals);

      id = R.id.headerPersonalInformation;
      View headerPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (headerPersonalInformation == null) {
        break missingId;
      }
      ItemHeaderDemographicsBinding binding_headerPersonalInformation = ItemHeaderDemographicsBinding.bind(headerPersonalInformation);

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

      id = R.id.recyclerPendingChanges;
      RecyclerView recyclerPendingChanges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPendingChanges == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes rootLayout, and this cast throws a
      // ClassCastException, not the missing-view NullPointerException, when the layout's root is
      // not a CoordinatorLayout; because it sits mid-sequence, a missing id earlier in the list is
      // reported first.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.spinnerEthnicity;
      Spinner spinnerEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEthnicity == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinnerMartialStatus;
      Spinner spinnerMartialStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMartialStatus == null) {
        break missingId;
      }

      id = R.id.spinnerState;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the argument order must match the constructor's
      // parameter list exactly, and since many parameters share a type, a swapped pair would still
      // compile and silently bind the wrong views.
      return new ActivityDemographicsBinding((CoordinatorLayout) rootView, appBarLayout,
          constraintLayoutFields, content, editAddress1, editAddress2, editBirthdate, editCellPhone,
          editCity, editCountry, editCounty, editDisability, editExt, editFirstName, editHomePhone,
          editLastName, editMiddleInitial, editNickname, editPersonalEmail, editPriorLastName,
          editSSN, editSalutation, editSuffix, editVeteranStatus, editWorkEmail, editWorkPhone,
          editZip, errorLayout, binding_headerAddress, binding_headerContactInformation,
          binding_headerName, binding_headerPendingApprovals, binding_headerPersonalInformation,
          layoutPendingApprovals, progressBar, recyclerPendingChanges, rootLayout, spinnerEthnicity,
          spinnerGender, spinnerMartialStatus, spinnerState, textView39, toolbar);
    }
    // Turns the numeric id of the first missing view into its full resource name in
    // package:type/entry form, such as com.telvebex.mobile:id/editZip, so the message names the
    // view instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time instead of leaving a null in a @NonNull field means a layout lacking
    // one of these ids is caught when the binding is created, not at the first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
