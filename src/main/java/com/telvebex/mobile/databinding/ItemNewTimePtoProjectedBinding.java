package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * The Class ItemNewTimePtoProjectedBinding.
 */
public final class ItemNewTimePtoProjectedBinding implements ViewBinding {
    
    /** The root view. */
    @NonNull
    private final ConstraintLayout rootView;

    /** The arrow iv. */
    @NonNull
    public final ImageView arrowIv;

    /** The pto projected title tv. */
    @NonNull
    public final TextView ptoProjectedTitleTv;

    /**
     * Instantiates a new item new time pto projected binding.
     *
     * @param rootView the root view
     * @param arrowIv the arrow iv
     * @param ptoProjectedTitleTv the pto projected title tv
     */
    private ItemNewTimePtoProjectedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrowIv, @NonNull TextView ptoProjectedTitleTv) {
        // Both views come from bind's checked lookups, so these fields stay non-null for as long
        // as the binding is kept.
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.ptoProjectedTitleTv = ptoProjectedTitleTv;
    }

    /* (non-Javadoc)
     * @see androidx.viewbinding.ViewBinding#getRoot()
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the item new time pto projected binding
     */
    @NonNull
    public static ItemNewTimePtoProjectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item new time pto projected binding
     */
    @NonNull
    public static ItemNewTimePtoProjectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the layout itself. Attachment, when requested, is done by
        // addView below, so root stays the item view that bind expects.
        View root = inflater.inflate(R.layout.item_new_time_pto_projected, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the item new time pto projected binding
     */
    @NonNull
    public static ItemNewTimePtoProjectedBinding bind(@NonNull View rootView) {
        int id;
        // id always names the lookup that just ran, so the error after the block reports exactly
        // the first missing view.
        missingId: {
            id = R.id.arrowIv;
            ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
            if (arrowIv == null) {
                break missingId;
            }

            id = R.id.ptoProjectedTitleTv;
            TextView ptoProjectedTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (ptoProjectedTitleTv == null) {
                break missingId;
            }

            // Unchecked cast: the layout root must be a ConstraintLayout.
            return new ItemNewTimePtoProjectedBinding((ConstraintLayout) rootView, arrowIv,
                    ptoProjectedTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
