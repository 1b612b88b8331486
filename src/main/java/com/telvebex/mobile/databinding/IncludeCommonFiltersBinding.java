/*
 * Binds the include_common_filters layout, whose ConstraintLayout root holds two ClearableEditText
 * fields, two guidelines, seven spinners and nine text views, 20 children in all. inflate builds
 * the tree and bind looks up every child by id in a fixed sequence. bind creates the binding only
 * if all 20 are found. Otherwise it stops at the first id that is missing and throws a
 * NullPointerException naming it. Every child is required, so removing any id from the layout
 * makes every bind call fail, including views no caller reads.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.ClearableEditText;

public final class IncludeCommonFiltersBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * editEmployeeId and editName are typed as the project's ClearableEditText. The lookup result
     * is cast by assignment, so a view with this id but another class throws ClassCastException
     * instead of the missing-id error.
     */
    @androidx.annotation.NonNull
    public final ClearableEditText editEmployeeId;
    @androidx.annotation.NonNull
    public final ClearableEditText editName;
    /**
     * guideline4 and guideline5 are exposed and required like the visible views. Deleting either
     * from the layout makes bind throw even though only ConstraintLayout positioning depends on
     * them.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guideline4;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guideline5;
    /**
     * The seven spinners are declared, and looked up in bind, in alphabetical field order rather
     * than by the numeric suffix in their names.
     */
    @androidx.annotation.NonNull
    public final android.widget.Spinner spinnerBuildingCC5;
    @androidx.annotation.NonNull
    public final android.widget.Spinner spinnerCityCC4;
    @androidx.annotation.NonNull
    public final android.widget.Spinner spinnerDepartmentCC1;
    @androidx.annotation.NonNull
    public final android.widget.Spinner spinnerDivisionCC2;
    @androidx.annotation.NonNull
    public final android.widget.Spinner spinnerFilter;
    @androidx.annotation.NonNull
    public final android.widget.Spinner spinnerLocationCC3;
    @androidx.annotation.NonNull
    public final android.widget.Spinner spinnerSort;
    /**
     * textView46, textView48, textView49 and textView8 follow string order, so textView8 comes
     * after textView49 both here and in bind.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textView46;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView48;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView49;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView8;
    /**
     * textViewCC1 to textViewCC5 run in numeric order, unlike the spinners that share their
     * suffixes.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCC1;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCC2;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCC3;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCC4;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewCC5;

    /**
     * Many parameters share a type: seven Spinners and nine TextViews. Swapping two of them at the
     * call in bind would still compile but would bind a field to the wrong view. The argument
     * order must follow this parameter list exactly.
     */
    private IncludeCommonFiltersBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull ClearableEditText editEmployeeId, @androidx.annotation.NonNull ClearableEditText editName, @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline guideline4, @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline guideline5, @androidx.annotation.NonNull android.widget.Spinner spinnerBuildingCC5, @androidx.annotation.NonNull android.widget.Spinner spinnerCityCC4, @androidx.annotation.NonNull android.widget.Spinner spinnerDepartmentCC1, @androidx.annotation.NonNull android.widget.Spinner spinnerDivisionCC2, @androidx.annotation.NonNull android.widget.Spinner spinnerFilter, @androidx.annotation.NonNull android.widget.Spinner spinnerLocationCC3, @androidx.annotation.NonNull android.widget.Spinner spinnerSort, @androidx.annotation.NonNull android.widget.TextView textView46, @androidx.annotation.NonNull android.widget.TextView textView48, @androidx.annotation.NonNull android.widget.TextView textView49, @androidx.annotation.NonNull android.widget.TextView textView8, @androidx.annotation.NonNull android.widget.TextView textViewCC1, @androidx.annotation.NonNull android.widget.TextView textViewCC2, @androidx.annotation.NonNull android.widget.TextView textViewCC3, @androidx.annotation.NonNull android.widget.TextView textViewCC4, @androidx.annotation.NonNull android.widget.TextView textViewCC5) {
        this.rootView = rootView;
        this.editEmployeeId = editEmployeeId;
        this.editName = editName;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.spinnerBuildingCC5 = spinnerBuildingCC5;
        this.spinnerCityCC4 = spinnerCityCC4;
        this.spinnerDepartmentCC1 = spinnerDepartmentCC1;
        this.spinnerDivisionCC2 = spinnerDivisionCC2;
        this.spinnerFilter = spinnerFilter;
        this.spinnerLocationCC3 = spinnerLocationCC3;
        this.spinnerSort = spinnerSort;
        this.textView46 = textView46;
        this.textView48 = textView48;
        this.textView49 = textView49;
        this.textView8 = textView8;
        this.textViewCC1 = textViewCC1;
        this.textViewCC2 = textViewCC2;
        this.textViewCC3 = textViewCC3;
        this.textViewCC4 = textViewCC4;
        this.textViewCC5 = textViewCC5;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static IncludeCommonFiltersBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static IncludeCommonFiltersBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false gives the root the parent's layout params without
        // adding it. When attachToParent is true, the following addView needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.include_common_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static IncludeCommonFiltersBinding bind(@androidx.annotation.NonNull android.view.View rootView) {

        // id is reassigned before each lookup. When a lookup returns null, the break leaves the
        // labelled block with id still naming that view, and only the code after the block reads
        // it.
        int id;
        missingId:
        {
            // There are 20 lookups with identical structure. The first null ends the sequence, so
            // at most one missing id is reported per call, even if several views are absent.
            id = R.id.editEmployeeId;
            ClearableEditText editEmployeeId = ViewBindings.findChildViewById(rootView, id);
            if (editEmployeeId == null) {
                break missingId;
            }

            id = R.id.editName;
            ClearableEditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.guideline4;
            androidx.constraintlayout.widget.Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.guideline5;
            androidx.constraintlayout.widget.Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            // The sequence is alphabetical by field, so the check for spinnerBuildingCC5 runs
            // before the check for spinnerDepartmentCC1. If both were absent, the error would name
            // spinnerBuildingCC5.
            id = R.id.spinnerBuildingCC5;
            android.widget.Spinner spinnerBuildingCC5 = ViewBindings.findChildViewById(rootView, id);
            if (spinnerBuildingCC5 == null) {
                break missingId;
            }

            id = R.id.spinnerCityCC4;
            android.widget.Spinner spinnerCityCC4 = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCityCC4 == null) {
                break missingId;
            }

            id = R.id.spinnerDepartmentCC1;
            android.widget.Spinner spinnerDepartmentCC1 = ViewBindings.findChildViewById(rootView, id);
            if (spinnerDepartmentCC1 == null) {
                break missingId;
            }

            id = R.id.spinnerDivisionCC2;
            android.widget.Spinner spinnerDivisionCC2 = ViewBindings.findChildViewById(rootView, id);
            if (spinnerDivisionCC2 == null) {
                break missingId;
            }

            // spinnerFilter and spinnerSort fall between the suffixed spinners in this order.
            // spinnerFilter is checked after spinnerDivisionCC2, and spinnerSort is checked last
            // of the seven.
            id = R.id.spinnerFilter;
            android.widget.Spinner spinnerFilter = ViewBindings.findChildViewById(rootView, id);
            if (spinnerFilter == null) {
                break missingId;
            }

            id = R.id.spinnerLocationCC3;
            android.widget.Spinner spinnerLocationCC3 = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLocationCC3 == null) {
                break missingId;
            }

            id = R.id.spinnerSort;
            android.widget.Spinner spinnerSort = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSort == null) {
                break missingId;
            }

            id = R.id.textView46;
            android.widget.TextView textView46 = ViewBindings.findChildViewById(rootView, id);
            if (textView46 == null) {
                break missingId;
            }

            id = R.id.textView48;
            android.widget.TextView textView48 = ViewBindings.findChildViewById(rootView, id);
            if (textView48 == null) {
                break missingId;
            }

            id = R.id.textView49;
            android.widget.TextView textView49 = ViewBindings.findChildViewById(rootView, id);
            if (textView49 == null) {
                break missingId;
            }

            // textView8 is checked after textView49 because the order is by string, not by number.
            id = R.id.textView8;
            android.widget.TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            // textViewCC1 is checked before the CC2 to CC5 text views, which run in numeric order.
            id = R.id.textViewCC1;
            android.widget.TextView textViewCC1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewCC1 == null) {
                break missingId;
            }

            id = R.id.textViewCC2;
            android.widget.TextView textViewCC2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewCC2 == null) {
                break missingId;
            }

            id = R.id.textViewCC3;
            android.widget.TextView textViewCC3 = ViewBindings.findChildViewById(rootView, id);
            if (textViewCC3 == null) {
                break missingId;
            }

            id = R.id.textViewCC4;
            android.widget.TextView textViewCC4 = ViewBindings.findChildViewById(rootView, id);
            if (textViewCC4 == null) {
                break missingId;
            }

            id = R.id.textViewCC5;
            android.widget.TextView textViewCC5 = ViewBindings.findChildViewById(rootView, id);
            if (textViewCC5 == null) {
                break missingId;
            }

            // The root is cast only after all children are found. A root that is not a
            // ConstraintLayout therefore throws ClassCastException here, not the missing-id error.
            return new IncludeCommonFiltersBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, editEmployeeId, editName, guideline4, guideline5, spinnerBuildingCC5, spinnerCityCC4, spinnerDepartmentCC1, spinnerDivisionCC2, spinnerFilter, spinnerLocationCC3, spinnerSort, textView46, textView48, textView49, textView8, textViewCC1, textViewCC2, textViewCC3, textViewCC4, textViewCC5);
        }
        // For a missing spinnerSort, id equals R.id.spinnerSort and the message ends in
        // id/spinnerSort.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
