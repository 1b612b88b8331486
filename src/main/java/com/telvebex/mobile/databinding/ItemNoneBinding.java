package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * The Class ItemNoneBinding.
 */
public final class ItemNoneBinding implements ViewBinding {
    
    /** The root view. */
    @NonNull
    private final FrameLayout rootView;

    /** The text name. */
    @NonNull
    public final TextView textName;

    /**
     * Instantiates a new item none binding.
     *
     * @param rootView the root view
     * @param textName the text name
     */
    private ItemNoneBinding(@NonNull FrameLayout rootView, @NonNull TextView textName) {
        // textName is checked in bind before this runs, so it is never null.
        this.rootView = rootView;
        this.textName = textName;
    }

    /* (non-Javadoc)
     * @see androidx.viewbinding.ViewBinding#getRoot()
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the item none binding
     */
    @NonNull
    public static ItemNoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item none binding
     */
    @NonNull
    public static ItemNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the FrameLayout root, not the parent.
        View root = inflater.inflate(R.layout.item_none, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the item none binding
     */
    @NonNull
    public static ItemNoneBinding bind(@NonNull View rootView) {
        // With only one view to find, the ID is used directly and no labeled block is needed.
        TextView textName = ViewBindings.findChildViewById(rootView, R.id.textName);
        if (textName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.textName);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout or this cast throws.
        return new ItemNoneBinding((FrameLayout) rootView, textName);
    }
}
