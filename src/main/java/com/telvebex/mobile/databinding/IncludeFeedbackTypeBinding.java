/*
 * Binds include_feedback_type, whose ConstraintLayout root holds an icon and three text views.
 * Both inflate overloads end in bind. bind looks up each child by its layout id and builds the
 * binding only when all four exist. Otherwise it throws a NullPointerException naming the first
 * missing id. Some ids use underscores, and bind maps them to camel-case fields, so the field
 * names do not always match the id spelled in the layout.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * Each public field points into the one tree passed to bind, and getRoot returns that tree's
 * ConstraintLayout.
 */
public final class IncludeFeedbackTypeBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.TextView doesNotImpactTv;
    @androidx.annotation.NonNull
    public final android.widget.TextView feedbackTypeTv;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCommentRequired;

    private IncludeFeedbackTypeBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.TextView doesNotImpactTv, @androidx.annotation.NonNull android.widget.TextView feedbackTypeTv, @androidx.annotation.NonNull android.widget.ImageView ivIcon, @androidx.annotation.NonNull android.widget.TextView tvCommentRequired) {
        this.rootView = rootView;
        this.doesNotImpactTv = doesNotImpactTv;
        this.feedbackTypeTv = feedbackTypeTv;
        this.ivIcon = ivIcon;
        this.tvCommentRequired = tvCommentRequired;
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static IncludeFeedbackTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static IncludeFeedbackTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The optional addView below requires a non-null
        // parent when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.include_feedback_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static IncludeFeedbackTypeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {

        // id is updated before every lookup. When a lookup fails, the break jumps past the return
        // and id still names the view that was not found.
        int id;
        missingId:
        {
            // The layout id does_not_impact_tv becomes the field doesNotImpactTv. Renaming the id
            // in the layout changes the R.id constant this line uses.
            id = R.id.does_not_impact_tv;
            android.widget.TextView doesNotImpactTv = ViewBindings.findChildViewById(rootView, id);
            if (doesNotImpactTv == null) {
                break missingId;
            }

            // feedback_type_tv maps to feedbackTypeTv. It is checked second, so it is reported
            // only when does_not_impact_tv was found.
            id = R.id.feedback_type_tv;
            android.widget.TextView feedbackTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (feedbackTypeTv == null) {
                break missingId;
            }

            // iv_icon maps to ivIcon as an ImageView. A view of another class with this id throws
            // ClassCastException on assignment.
            id = R.id.iv_icon;
            android.widget.ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // tvCommentRequired keeps the same spelling as its id. It is looked up last, so it is
            // reported only when the other three are present.
            id = R.id.tvCommentRequired;
            android.widget.TextView tvCommentRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentRequired == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new IncludeFeedbackTypeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, doesNotImpactTv, feedbackTypeTv, ivIcon, tvCommentRequired);
        }
        // For a missing iv_icon, id equals R.id.iv_icon and the message ends in id/iv_icon,
        // matching the layout spelling rather than the field name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
