/*
 * Binds include_emergency_contacts_empty, whose ConstraintLayout root contains an add button, an
 * image and a text view. inflate builds the tree and passes it to bind. bind looks up the three
 * children by id and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. Callers reach the button through buttonAdd,
 * for example to attach a click listener, instead of searching the tree themselves.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * The three public fields are final and non-null once the constructor runs, and each binding keeps
 * the views of exactly one inflated tree.
 */
public final class IncludeEmergencyContactsEmptyBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.Button buttonAdd;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView11;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView65;

    private IncludeEmergencyContactsEmptyBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.Button buttonAdd, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView imageView11, @androidx.annotation.NonNull android.widget.TextView textView65) {
        this.rootView = rootView;
        this.buttonAdd = buttonAdd;
        this.imageView11 = imageView11;
        this.textView65 = textView65;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static IncludeEmergencyContactsEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static IncludeEmergencyContactsEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false gives the root layout params from the parent.
        // attachToParent set to true calls addView on the parent, so a null parent then throws
        // NullPointerException.
        android.view.View root = inflater.inflate(R.layout.include_emergency_contacts_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static IncludeEmergencyContactsEmptyBinding bind(@androidx.annotation.NonNull android.view.View rootView) {

        int id;
        // Each id is stored before its lookup. Breaking out of this block leaves id equal to the
        // missing view's id, which the code after the block reports.
        missingId:
        {
            // The order is buttonAdd, imageView11, textView65. If buttonAdd and textView65 were
            // both absent, only buttonAdd would be reported.
            id = R.id.buttonAdd;
            android.widget.Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
            if (buttonAdd == null) {
                break missingId;
            }

            id = R.id.imageView11;
            // imageView11 is declared as AppCompatImageView. A view with this id of an
            // incompatible class throws ClassCastException on assignment, not the missing-id
            // error.
            androidx.appcompat.widget.AppCompatImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.textView65;
            android.widget.TextView textView65 = ViewBindings.findChildViewById(rootView, id);
            if (textView65 == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root that is not a
            // ConstraintLayout fails here.
            return new IncludeEmergencyContactsEmptyBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, buttonAdd, imageView11, textView65);
        }
        // getResourceName expands the int id into its package:type/name string. A missing
        // textView65, for example, gives a message ending in id/textView65.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
