/*
 * Binds the add-emergency-contact screen's inflated layout to typed, non-null handles for its
 * name, relationship, phone and address fields, state spinner, toolbar and scrolling content.
 * inflate creates the tree and passes it to bind; bind resolves each required child by ID in
 * order, stops at the first absent one and throws with its resource name. The address header is an
 * included layout, so it is exposed as a nested ItemHeaderDemographicsBinding rather than a raw
 * view.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;

/**
 * A view binding class for the layout activity_add_emergency_contact.xml.
 * <p>
 * This is auto-generated from the layout XML.
 */
public final class ActivityAddEmergencyContactBinding implements ViewBinding {
    /**
     * Typed CoordinatorLayout; bind casts the passed view to it, so a root of another type throws
     * ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The scroll container is the StickyScrollView from the imported library, not a platform
     * ScrollView, so scrolling calls go through that library's API.
     */
    @NonNull
    public final StickyScrollView content;

    /**
     * editAddress1, editAddress2, editCity, editCountry and editZip are all plain EditText; bind
     * applies no input type or validation, so any format rules come from the layout or the caller.
     */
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
     * Nested binding wrapping the included header view, built by
     * ItemHeaderDemographicsBinding.bind from the view found at headerAddress.
     */
    @NonNull
    public final ItemHeaderDemographicsBinding headerAddress;

    @NonNull
    public final LinearLayout layoutFields;

    /**
     * Same object as rootView; bind assigns both from one cast of the passed view.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * bind sets no adapter on this spinner, so the state choices must be supplied by the layout or
     * the caller.
     */
    @NonNull
    public final Spinner spinnerState;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Called only from bind after all lookups succeed; many parameters are EditText, so the order
     * must match bind's argument list exactly or fields silently swap.
     */
    private ActivityAddEmergencyContactBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull StickyScrollView content,
            @NonNull EditText editAddress1, @NonNull EditText editAddress2,
            @NonNull EditText editCellPhone, @NonNull EditText editCity,
            @NonNull EditText editCountry, @NonNull EditText editHomePhone,
            @NonNull EditText editName, @NonNull EditText editRelationship,
            @NonNull EditText editWorkPhone, @NonNull EditText editZip,
            @NonNull ItemHeaderDemographicsBinding headerAddress,
            @NonNull LinearLayout layoutFields, @NonNull CoordinatorLayout rootLayout,
            @NonNull Spinner spinnerState, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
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
        this.rootLayout = rootLayout;
        this.spinnerState = spinnerState;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): no parent, no layout params from one, nothing
     * attached.
     */
    @NonNull
    public static ActivityAddEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root parent-derived layout params
        // without attaching it; attaching happens only below, and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_emergency_contact, parent, false);
        if (attachToParent) {
            // Attachment precedes bind, so if bind then throws, the root remains a child of
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddEmergencyContactBinding bind(@NonNull View rootView) {
        // Set before each lookup so the code after the block can name whichever one failed.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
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

            // The include is found as a plain View first, so a missing include is reported like
            // any other ID before the nested bind runs.
            id = R.id.headerAddress;
            View headerAddress = ViewBindings.findChildViewById(rootView, id);
            if (headerAddress == null) {
                break missingId;
            }
            // The nested binding performs its own lookups inside the header view; what it checks
            // is up to that class.
            ItemHeaderDemographicsBinding binding_headerAddress = ItemHeaderDemographicsBinding.bind(headerAddress);

            id = R.id.layoutFields;
            LinearLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
            if (layoutFields == null) {
                break missingId;
            }

            // Taken by cast, not lookup, because findChildViewById only searches children of
            // rootView and never matches rootView itself.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

            id = R.id.spinnerState;
            Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
            if (spinnerState == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Every local passed here is non-null by this point, since each lookup above breaks
            // out on null.
            return new ActivityAddEmergencyContactBinding((CoordinatorLayout) rootView, appBarLayout,
                    content, editAddress1, editAddress2, editCellPhone, editCity, editCountry,
                    editHomePhone, editName, editRelationship, editWorkPhone, editZip,
                    binding_headerAddress, layoutFields, rootLayout, spinnerState, toolbar);
        }
        // Reached only via break; id holds the ID that was not found, e.g.
        // "com.telvebex.mobile:id/editZip".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
