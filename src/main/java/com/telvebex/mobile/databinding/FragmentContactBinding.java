/*
 * Binds the contact-fragment layout to typed view references so callers never look views up by id
 * themselves. inflate builds the tree from R.layout.fragment_contact and passes it to bind. bind
 * finds each required child by id, in a fixed order, and hands them all to the private
 * constructor. Callers then read the public final fields, which never change after construction.
 * If a child is missing, construction stops with a NullPointerException naming the first absent
 * id; if all children are found but the root is not a StickyScrollView, the cast in bind fails
 * instead.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;
import com.telvebex.mobile.R;

/**
 * Holds one reference per view the fragment uses by id, and every one is non-null once bind
 * returns. Instances come only from inflate or bind, because the constructor is private.
 */
public final class FragmentContactBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed through getRoot with its concrete
   * StickyScrollView type, so callers need no cast.
   */
  @NonNull
  private final StickyScrollView rootView;

  @NonNull
  public final Button buttonEmergencyContacts;

  /**
   * The six LinearLayout fields are looked up by their own ids, separately from the TextViews, so
   * a caller can act on a container and on the text views inside the layout independently.
   */
  @NonNull
  public final LinearLayout layoutEmployeeStatus;

  @NonNull
  public final LinearLayout layoutEmployeeTerminationDate;

  @NonNull
  public final LinearLayout layoutUserInfoEmployeeId;

  @NonNull
  public final LinearLayout layoutUserInfoEmployeeType;

  @NonNull
  public final LinearLayout layoutUserInfoHireDate;

  @NonNull
  public final LinearLayout layoutUserInfoRehireDate;

  /**
   * Most TextViews come in pairs by name, a header or label and a matching Value view. bind looks
   * them up in the same alphabetical order as these fields, which decides which id is reported
   * when more than one is missing.
   */
  @NonNull
  public final TextView userInfoAddressHeader;

  @NonNull
  public final TextView userInfoAddressValue;

  @NonNull
  public final TextView userInfoCellPhoneHeader;

  @NonNull
  public final TextView userInfoCellPhoneValue;

  @NonNull
  public final TextView userInfoEmployeeId;

  @NonNull
  public final TextView userInfoEmployeeIdValue;

  @NonNull
  public final TextView userInfoEmployeeStatus;

  @NonNull
  public final TextView userInfoEmployeeStatusValue;

  @NonNull
  public final TextView userInfoEmployeeType;

  @NonNull
  public final TextView userInfoEmployeeTypeValue;

  @NonNull
  public final TextView userInfoHireDate;

  @NonNull
  public final TextView userInfoHireDateValue;

  @NonNull
  public final TextView userInfoPersonalEmailHeader;

  @NonNull
  public final TextView userInfoPersonalEmailValue;

  @NonNull
  public final TextView userInfoReHireDate;

  @NonNull
  public final TextView userInfoReHireDateValue;

  @NonNull
  public final TextView userInfoTerminationDate;

  @NonNull
  public final TextView userInfoTerminationDateValue;

  @NonNull
  public final TextView userInfoWorkEmailHeader;

  @NonNull
  public final TextView userInfoWorkEmailValue;

  @NonNull
  public final TextView userInfoWorkPhoneHeader;

  @NonNull
  public final TextView userInfoWorkPhoneValue;

  /**
   * Only stores its arguments and does no null checks, so the non-null guarantee rests on bind
   * checking each view first. The argument order must match the call in bind exactly: 22
   * parameters share the TextView type, so a swap would still compile and bind the wrong view.
   */
  private FragmentContactBinding(@NonNull StickyScrollView rootView,
      @NonNull Button buttonEmergencyContacts, @NonNull LinearLayout layoutEmployeeStatus,
      @NonNull LinearLayout layoutEmployeeTerminationDate,
      @NonNull LinearLayout layoutUserInfoEmployeeId,
      @NonNull LinearLayout layoutUserInfoEmployeeType,
      @NonNull LinearLayout layoutUserInfoHireDate,
      @NonNull LinearLayout layoutUserInfoRehireDate, @NonNull TextView userInfoAddressHeader,
      @NonNull TextView userInfoAddressValue, @NonNull TextView userInfoCellPhoneHeader,
      @NonNull TextView userInfoCellPhoneValue, @NonNull TextView userInfoEmployeeId,
      @NonNull TextView userInfoEmployeeIdValue, @NonNull TextView userInfoEmployeeStatus,
      @NonNull TextView userInfoEmployeeStatusValue, @NonNull TextView userInfoEmployeeType,
      @NonNull TextView userInfoEmployeeTypeValue, @NonNull TextView userInfoHireDate,
      @NonNull TextView userInfoHireDateValue, @NonNull TextView userInfoPersonalEmailHeader,
      @NonNull TextView userInfoPersonalEmailValue, @NonNull TextView userInfoReHireDate,
      @NonNull TextView userInfoReHireDateValue, @NonNull TextView userInfoTerminationDate,
      @NonNull TextView userInfoTerminationDateValue, @NonNull TextView userInfoWorkEmailHeader,
      @NonNull TextView userInfoWorkEmailValue, @NonNull TextView userInfoWorkPhoneHeader,
      @NonNull TextView userInfoWorkPhoneValue) {
    this.rootView = rootView;
    this.buttonEmergencyContacts = buttonEmergencyContacts;
    this.layoutEmployeeStatus = layoutEmployeeStatus;
    this.layoutEmployeeTerminationDate = layoutEmployeeTerminationDate;
    this.layoutUserInfoEmployeeId = layoutUserInfoEmployeeId;
    this.layoutUserInfoEmployeeType = layoutUserInfoEmployeeType;
    this.layoutUserInfoHireDate = layoutUserInfoHireDate;
    this.layoutUserInfoRehireDate = layoutUserInfoRehireDate;
    this.userInfoAddressHeader = userInfoAddressHeader;
    this.userInfoAddressValue = userInfoAddressValue;
    this.userInfoCellPhoneHeader = userInfoCellPhoneHeader;
    this.userInfoCellPhoneValue = userInfoCellPhoneValue;
    this.userInfoEmployeeId = userInfoEmployeeId;
    this.userInfoEmployeeIdValue = userInfoEmployeeIdValue;
    this.userInfoEmployeeStatus = userInfoEmployeeStatus;
    this.userInfoEmployeeStatusValue = userInfoEmployeeStatusValue;
    this.userInfoEmployeeType = userInfoEmployeeType;
    this.userInfoEmployeeTypeValue = userInfoEmployeeTypeValue;
    this.userInfoHireDate = userInfoHireDate;
    this.userInfoHireDateValue = userInfoHireDateValue;
    this.userInfoPersonalEmailHeader = userInfoPersonalEmailHeader;
    this.userInfoPersonalEmailValue = userInfoPersonalEmailValue;
    this.userInfoReHireDate = userInfoReHireDate;
    this.userInfoReHireDateValue = userInfoReHireDateValue;
    this.userInfoTerminationDate = userInfoTerminationDate;
    this.userInfoTerminationDateValue = userInfoTerminationDateValue;
    this.userInfoWorkEmailHeader = userInfoWorkEmailHeader;
    this.userInfoWorkEmailValue = userInfoWorkEmailValue;
    this.userInfoWorkPhoneHeader = userInfoWorkPhoneHeader;
    this.userInfoWorkPhoneValue = userInfoWorkPhoneValue;
  }

  /**
   * Returns the view that inflate created or that was passed to bind, typed as StickyScrollView
   * through the covariant return.
   */
  @Override
  @NonNull
  public StickyScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // still returning the layout root itself, which bind needs; with true it would return parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree whose root is a StickyScrollView and that contains every
   * required id; it inflates nothing, so it also fits a view inflated elsewhere.
   */
  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so after a break id names exactly the view that
    // was null. Example: if every view through userInfoHireDateValue is found but
    // userInfoPersonalEmailHeader is not, id is R.id.userInfoPersonalEmailHeader at the break, and
    // the later lookups never run.
    missingId: {
      // The resource id name here is snake case, unlike the field, so a search of the layout for
      // the field name will not find this view; look for button_emergency_contacts.
      id = R.id.button_emergency_contacts;
      Button buttonEmergencyContacts = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmergencyContacts == null) {
        break missingId;
      }

      id = R.id.layoutEmployeeStatus;
      // findChildViewById is generic and takes its type from the variable, so a view of another
      // class under this id fails the assignment with ClassCastException instead of returning
      // null.
      LinearLayout layoutEmployeeStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmployeeStatus == null) {
        break missingId;
      }

      id = R.id.layoutEmployeeTerminationDate;
      LinearLayout layoutEmployeeTerminationDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmployeeTerminationDate == null) {
        break missingId;
      }

      id = R.id.layoutUserInfoEmployeeId;
      LinearLayout layoutUserInfoEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoEmployeeId == null) {
        break missingId;
      }

      id = R.id.layoutUserInfoEmployeeType;
      LinearLayout layoutUserInfoEmployeeType = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoEmployeeType == null) {
        break missingId;
      }

      id = R.id.layoutUserInfoHireDate;
      LinearLayout layoutUserInfoHireDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoHireDate == null) {
        break missingId;
      }

      id = R.id.layoutUserInfoRehireDate;
      LinearLayout layoutUserInfoRehireDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoRehireDate == null) {
        break missingId;
      }

      // The TextView lookups below follow the same pattern of storing the id, finding the view,
      // then checking for null; a null at any of them skips all the remaining lookups.
      id = R.id.userInfoAddressHeader;
      TextView userInfoAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAddressHeader == null) {
        break missingId;
      }

      id = R.id.userInfoAddressValue;
      TextView userInfoAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAddressValue == null) {
        break missingId;
      }

      id = R.id.userInfoCellPhoneHeader;
      TextView userInfoCellPhoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCellPhoneHeader == null) {
        break missingId;
      }

      id = R.id.userInfoCellPhoneValue;
      TextView userInfoCellPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCellPhoneValue == null) {
        break missingId;
      }

      id = R.id.userInfoEmployeeId;
      TextView userInfoEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (userInfoEmployeeId == null) {
        break missingId;
      }

      id = R.id.userInfoEmployeeIdValue;
      TextView userInfoEmployeeIdValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoEmployeeIdValue == null) {
        break missingId;
      }

      id = R.id.userInfoEmployeeStatus;
      TextView userInfoEmployeeStatus = ViewBindings.findChildViewById(rootView, id);
      if (userInfoEmployeeStatus == null) {
        break missingId;
      }

      id = R.id.userInfoEmployeeStatusValue;
      TextView userInfoEmployeeStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoEmployeeStatusValue == null) {
        break missingId;
      }

      id = R.id.userInfoEmployeeType;
      TextView userInfoEmployeeType = ViewBindings.findChildViewById(rootView, id);
      if (userInfoEmployeeType == null) {
        break missingId;
      }

      id = R.id.userInfoEmployeeTypeValue;
      TextView userInfoEmployeeTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoEmployeeTypeValue == null) {
        break missingId;
      }

      id = R.id.userInfoHireDate;
      TextView userInfoHireDate = ViewBindings.findChildViewById(rootView, id);
      if (userInfoHireDate == null) {
        break missingId;
      }

      id = R.id.userInfoHireDateValue;
      TextView userInfoHireDateValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoHireDateValue == null) {
        break missingId;
      }

      // This pair and the work-email pair further down are checked separately, so a layout holding
      // only one email row fails here instead of binding partly.
      id = R.id.userInfoPersonalEmailHeader;
      TextView userInfoPersonalEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPersonalEmailHeader == null) {
        break missingId;
      }

      id = R.id.userInfoPersonalEmailValue;
      TextView userInfoPersonalEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPersonalEmailValue == null) {
        break missingId;
      }

      id = R.id.userInfoReHireDate;
      TextView userInfoReHireDate = ViewBindings.findChildViewById(rootView, id);
      if (userInfoReHireDate == null) {
        break missingId;
      }

      id = R.id.userInfoReHireDateValue;
      TextView userInfoReHireDateValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoReHireDateValue == null) {
        break missingId;
      }

      id = R.id.userInfoTerminationDate;
      TextView userInfoTerminationDate = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTerminationDate == null) {
        break missingId;
      }

      id = R.id.userInfoTerminationDateValue;
      TextView userInfoTerminationDateValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTerminationDateValue == null) {
        break missingId;
      }

      id = R.id.userInfoWorkEmailHeader;
      TextView userInfoWorkEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWorkEmailHeader == null) {
        break missingId;
      }

      id = R.id.userInfoWorkEmailValue;
      TextView userInfoWorkEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWorkEmailValue == null) {
        break missingId;
      }

      id = R.id.userInfoWorkPhoneHeader;
      TextView userInfoWorkPhoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWorkPhoneHeader == null) {
        break missingId;
      }

      // This is the last of 29 lookups, one button, six layouts and 22 text views, so reaching the
      // return below means every field will be set.
      id = R.id.userInfoWorkPhoneValue;
      TextView userInfoWorkPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWorkPhoneValue == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A tree missing a child therefore
      // reports the missing id even when its root is also of the wrong class. With all children
      // present, a root that is not a StickyScrollView throws ClassCastException.
      return new FragmentContactBinding((StickyScrollView) rootView, buttonEmergencyContacts,
          layoutEmployeeStatus, layoutEmployeeTerminationDate, layoutUserInfoEmployeeId,
          layoutUserInfoEmployeeType, layoutUserInfoHireDate, layoutUserInfoRehireDate,
          userInfoAddressHeader, userInfoAddressValue, userInfoCellPhoneHeader,
          userInfoCellPhoneValue, userInfoEmployeeId, userInfoEmployeeIdValue, userInfoEmployeeStatus,
          userInfoEmployeeStatusValue, userInfoEmployeeType, userInfoEmployeeTypeValue,
          userInfoHireDate, userInfoHireDateValue, userInfoPersonalEmailHeader,
          userInfoPersonalEmailValue, userInfoReHireDate, userInfoReHireDateValue,
          userInfoTerminationDate, userInfoTerminationDateValue, userInfoWorkEmailHeader,
          userInfoWorkEmailValue, userInfoWorkPhoneHeader, userInfoWorkPhoneValue);
    }
    // Turns the numeric id into a readable resource name for the message, for example
    // "com.telvebex.mobile:id/userInfoWorkPhoneValue".
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, since the block otherwise returns, so no binding
    // is ever produced for a partial tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
