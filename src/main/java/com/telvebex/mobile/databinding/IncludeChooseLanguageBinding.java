/*
 * Binds the include_choose_language layout, whose LinearLayout root holds two radio buttons, their
 * RadioGroup and a divider. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id and creates the binding only when all four are present. Otherwise it
 * throws a NullPointerException naming the first id that is missing. Callers then use the public
 * final fields instead of calling findViewById themselves.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Holds one final reference per required view, set once in the private constructor, so a binding
 * never has a null field.
 */
public final class IncludeChooseLanguageBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton buttonEnglish;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton buttonSpanish;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup buttonsLanguage;
    @androidx.annotation.NonNull
    public final android.view.View divider;

    private IncludeChooseLanguageBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull android.widget.RadioButton buttonEnglish, @androidx.annotation.NonNull android.widget.RadioButton buttonSpanish, @androidx.annotation.NonNull android.widget.RadioGroup buttonsLanguage, @androidx.annotation.NonNull android.view.View divider) {
        this.rootView = rootView;
        this.buttonEnglish = buttonEnglish;
        this.buttonSpanish = buttonSpanish;
        this.buttonsLanguage = buttonsLanguage;
        this.divider = divider;
    }

    @androidx.annotation.NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static IncludeChooseLanguageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static IncludeChooseLanguageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and is not yet attached. Attaching happens
        // below, and only when attachToParent is true, which then needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.include_choose_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static IncludeChooseLanguageBinding bind(@androidx.annotation.NonNull android.view.View rootView) {

        int id;
        // Each lookup stores its id in id before searching. A break out of this labelled block
        // therefore leaves id holding the id of the view that was not found, and the code after
        // the block uses it.
        missingId:
        {
            // Lookups run in field order. If both buttonEnglish and buttonSpanish were absent, the
            // first break happens here and only buttonEnglish is reported.
            id = R.id.buttonEnglish;
            android.widget.RadioButton buttonEnglish = ViewBindings.findChildViewById(rootView, id);
            if (buttonEnglish == null) {
                break missingId;
            }

            id = R.id.buttonSpanish;
            android.widget.RadioButton buttonSpanish = ViewBindings.findChildViewById(rootView, id);
            if (buttonSpanish == null) {
                break missingId;
            }

            id = R.id.buttonsLanguage;
            android.widget.RadioGroup buttonsLanguage = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLanguage == null) {
                break missingId;
            }

            id = R.id.divider;
            android.view.View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast only after every child has been found. A root that is not a
            // LinearLayout therefore shows up as a ClassCastException, not as a missing-id
            // message.
            return new IncludeChooseLanguageBinding((android.widget.LinearLayout) rootView, buttonEnglish, buttonSpanish, buttonsLanguage, divider);
        }
        // getResourceName turns the stored int into the package:type/name form, so a missing
        // divider gives a message ending in id/divider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
