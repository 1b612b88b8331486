/*
 * Wraps the layout include_approval_step, which is a single TextView, so callers get a typed root
 * instead of a plain View. Both inflate overloads end in bind. Because the layout has no children
 * to look up, bind only checks for null and casts.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telvebex.mobile.R;

public final class IncludeApprovalStepBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.TextView rootView;

    private IncludeApprovalStepBinding(@androidx.annotation.NonNull android.widget.TextView rootView) {
        this.rootView = rootView;
    }

    @androidx.annotation.NonNull
    @Override
    public android.widget.TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static IncludeApprovalStepBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static IncludeApprovalStepBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root with layout
        // params from that parent, and the next step decides whether to attach. If attachToParent
        // is true and parent is null, addView throws NullPointerException.
        android.view.View root = inflater.inflate(R.layout.include_approval_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static IncludeApprovalStepBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The parameter is marked NonNull, but it is still checked for null here. A view that is
        // not a TextView gets past this check and then fails with ClassCastException on the cast
        // below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new IncludeApprovalStepBinding((android.widget.TextView) rootView);
    }
}
