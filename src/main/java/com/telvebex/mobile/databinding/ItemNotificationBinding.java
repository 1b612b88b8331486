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
 * The Class ItemNotificationBinding.
 */
public final class ItemNotificationBinding implements ViewBinding {
    
    /** The root view. */
    @NonNull
    private final LinearLayout rootView;

    /** The date tv. */
    @NonNull
    public final TextView dateTv;

    /** The title tv. */
    @NonNull
    public final TextView titleTv;

    /**
     * Instantiates a new item notification binding.
     *
     * @param rootView the root view
     * @param dateTv the date tv
     * @param titleTv the title tv
     */
    private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
            @NonNull TextView titleTv) {
        // Both views were null-checked by bind, so these fields are always set.
        this.rootView = rootView;
        this.dateTv = dateTv;
        this.titleTv = titleTv;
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
     * @return the item notification binding
     */
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item notification binding
     */
    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root; the parent only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.item_notification, parent, false);
        if (attachToParent) {
            // A parent is required here whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the item notification binding
     */
    @NonNull
    public static ItemNotificationBinding bind(@NonNull View rootView) {
        int id;
        // date_tv is looked up before title_tv, so it is the one reported if both are missing.
        missingId: {
            id = R.id.date_tv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Requires a LinearLayout as the layout root.
            return new ItemNotificationBinding((LinearLayout) rootView, dateTv, titleTv);
        }
        // Reached only through a break, with id holding the ID of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
