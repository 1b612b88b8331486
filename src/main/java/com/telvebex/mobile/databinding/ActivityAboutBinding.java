/*
 * Binds the about screen's inflated layout to typed, non-null view handles. Callers either inflate
 * the layout through inflate, which then delegates to bind, or call bind on an existing view tree.
 * bind looks up each required child by ID in a fixed order, stops at the first one absent and
 * throws with that ID's resource name; otherwise it builds the immutable holder. The included
 * language chooser is wrapped in its own nested binding instead of a raw view.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;
import com.telvebex.mobile.ui.custom_views.SupportVectorTextView;

/**
 * A view binding class for the layout activity_about.xml.
 * <p>
 * This is auto-generated from the layout XML.
 */
public final class ActivityAboutBinding implements ViewBinding {
    /**
     * The tree's top view, exposed through getRoot; it is rootView cast to LinearLayout, so bind
     * fails with a ClassCastException if the layout's root is another type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final SupportVectorTextView buttonFeedback;

    @NonNull
    public final SupportVectorTextView buttonPrivacyPolicy;

    @NonNull
    public final SupportVectorTextView buttonTermsOfUse;

    /**
     * Nested binding for the included language chooser, built by IncludeChooseLanguageBinding.bind
     * from the view found under layoutChooseLanguage.
     */
    @NonNull
    public final IncludeChooseLanguageBinding layoutChooseLanguage;

    @NonNull
    public final TextView textCopyright;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textVersion;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument reaching it is null.
     */
    private ActivityAboutBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull SupportVectorTextView buttonFeedback,
            @NonNull SupportVectorTextView buttonPrivacyPolicy,
            @NonNull SupportVectorTextView buttonTermsOfUse,
            @NonNull IncludeChooseLanguageBinding layoutChooseLanguage,
            @NonNull TextView textCopyright, @NonNull TextView textTitle,
            @NonNull TextView textVersion, @NonNull TextView textView4,
            @NonNull TextView textView7, @NonNull Toolbar toolbar, @NonNull View view,
            @NonNull View view2) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.buttonFeedback = buttonFeedback;
        this.buttonPrivacyPolicy = buttonPrivacyPolicy;
        this.buttonTermsOfUse = buttonTermsOfUse;
        this.layoutChooseLanguage = layoutChooseLanguage;
        this.textCopyright = textCopyright;
        this.textTitle = textTitle;
        this.textVersion = textVersion;
        this.textView4 = textView4;
        this.textView7 = textView7;
        this.toolbar = toolbar;
        this.view = view;
        this.view2 = view2;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root's
     * LinearLayout API without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach; the root then gets no layout params
     * from a parent container.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the parent build the root's layout
        // params from its XML attributes, while attaching stays under this method's control;
        // attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, the code below still
        // knows which lookup failed.
        int id;
        missingId: {
            id = R.id.appBar;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no view has this ID.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.buttonFeedback;
            SupportVectorTextView buttonFeedback = ViewBindings.findChildViewById(rootView, id);
            if (buttonFeedback == null) {
                break missingId;
            }

            id = R.id.buttonPrivacyPolicy;
            SupportVectorTextView buttonPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.buttonTermsOfUse;
            SupportVectorTextView buttonTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (buttonTermsOfUse == null) {
                break missingId;
            }

            id = R.id.layoutChooseLanguage;
            // The include is first found as a plain View so its absence is reported like any other
            // missing ID; only then is it handed to the nested binding.
            View layoutChooseLanguage = ViewBindings.findChildViewById(rootView, id);
            if (layoutChooseLanguage == null) {
                break missingId;
            }
            IncludeChooseLanguageBinding binding_layoutChooseLanguage = IncludeChooseLanguageBinding.bind(layoutChooseLanguage);

            id = R.id.textCopyright;
            TextView textCopyright = ViewBindings.findChildViewById(rootView, id);
            if (textCopyright == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textVersion;
            TextView textVersion = ViewBindings.findChildViewById(rootView, id);
            if (textVersion == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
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

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root cast happens only once all lookups have passed, so a missing child is
            // reported before a wrong root type.
            return new ActivityAboutBinding((LinearLayout) rootView, appBar, buttonFeedback,
                    buttonPrivacyPolicy, buttonTermsOfUse, binding_layoutChooseLanguage,
                    textCopyright, textTitle, textVersion, textView4, textView7, toolbar, view,
                    view2);
        }
        // Reached only through a break, with id naming the absent view. Example message: "Missing
        // required view with ID: com.telvebex.mobile:id/toolbar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
