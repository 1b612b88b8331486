/*
 * Binds include_date_filter, whose whole layout is one TextView. bind checks for null and then
 * passes that same view as both the root and tvDate. As a result, binding.tvDate and getRoot()
 * return the identical object. No children are looked up.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telvebex.mobile.R;

/**
 * tvDate is not a separate child view, so text or listeners set through tvDate apply to the root.
 */
public final class IncludeDateFilterBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.TextView rootView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDate;

    private IncludeDateFilterBinding(@androidx.annotation.NonNull android.widget.TextView rootView, @androidx.annotation.NonNull android.widget.TextView tvDate) {
        this.rootView = rootView;
        this.tvDate = tvDate;
    }

    @androidx.annotation.NonNull
    @Override
    public android.widget.TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static IncludeDateFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static IncludeDateFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. If attachToParent is true, addView is
        // called on the parent, which must then not be null.
        android.view.View root = inflater.inflate(R.layout.include_date_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static IncludeDateFilterBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // This check catches a null view before the casts. A non-null view that is not a TextView
        // still fails, with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Passing rootView twice is what makes tvDate and the root one object. Both casts target
        // the same type, so they succeed or fail together.
        return new IncludeDateFilterBinding((android.widget.TextView) rootView, (android.widget.TextView) rootView);
    }
}
