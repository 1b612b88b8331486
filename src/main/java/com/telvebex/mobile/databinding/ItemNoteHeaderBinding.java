package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * The Class ItemNoteHeaderBinding.
 */
public final class ItemNoteHeaderBinding implements ViewBinding {
    
    /** The root view. */
    @NonNull
    private final LinearLayout rootView;

    /** The tv date. */
    @NonNull
    public final TextView tvDate;

    /**
     * Instantiates a new item note header binding.
     *
     * @param rootView the root view
     * @param tvDate the tv date
     */
    private ItemNoteHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate) {
        // bind checks tvDate first, so it is never null here.
        this.rootView = rootView;
        this.tvDate = tvDate;
    }

    /* (non-Javadoc)
     * @see androidx.viewbinding.ViewBinding#getRoot()
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the item note header binding
     */
    @NonNull
    public static ItemNoteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item note header binding
     */
    @NonNull
    public static ItemNoteHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation, so the returned view is the LinearLayout root
        // rather than the parent.
        View root = inflater.inflate(R.layout.item_note_header, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the item note header binding
     */
    @NonNull
    public static ItemNoteHeaderBinding bind(@NonNull View rootView) {
        // item_note uses the same tv_date ID. This lookup only searches beneath this root, so the
        // two layouts do not clash.
        TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
        if (tvDate == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_date);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast fails unless the layout root is a LinearLayout.
        return new ItemNoteHeaderBinding((LinearLayout) rootView, tvDate);
    }
}
