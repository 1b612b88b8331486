/*
 * Binds the include_comment_appbar layout, whose AppBarLayout root contains a title TextView and a
 * Toolbar. bind uses the root itself as the appBar field, so it looks up only textTitle and
 * toolbar by id. The binding is built only when both are found. Otherwise the first missing id is
 * named in a NullPointerException.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * appBar and the private rootView refer to the same object, so getRoot() and the appBar field can
 * be used interchangeably.
 */
public final class IncludeCommentAppbarBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final com.google.android.material.appbar.AppBarLayout rootView;
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView textTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    private IncludeCommentAppbarBinding(@androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout rootView, @androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout appBar, @androidx.annotation.NonNull android.widget.TextView textTitle, @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    @androidx.annotation.NonNull
    @Override
    public com.google.android.material.appbar.AppBarLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static IncludeCommentAppbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static IncludeCommentAppbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so the parent can supply layout params. If
        // attachToParent is true, addView is called on the parent, so the parent must not be null.
        android.view.View root = inflater.inflate(R.layout.include_comment_appbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static IncludeCommentAppbarBinding bind(@androidx.annotation.NonNull android.view.View rootView) {

        int id;
        missingId:
        {
            // appBar is a cast of the root, not a child lookup. A root that is not an AppBarLayout
            // throws ClassCastException here, before any id is checked.
            com.google.android.material.appbar.AppBarLayout appBar = (com.google.android.material.appbar.AppBarLayout) rootView;

            // textTitle is checked before toolbar, so when both are absent the error names
            // textTitle.
            id = R.id.textTitle;
            android.widget.TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new IncludeCommentAppbarBinding((com.google.android.material.appbar.AppBarLayout) rootView, appBar, textTitle, toolbar);
        }
        // id still holds the value set just before the failed lookup. getResourceName turns it
        // into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
