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
 * The Class ItemNewTimePtoHistoryBinding.
 */
public final class ItemNewTimePtoHistoryBinding implements ViewBinding {
    
    /** The root view. */
    @NonNull
    private final ConstraintLayout rootView;

    /** The arrow iv. */
    @NonNull
    public final ImageView arrowIv;

    /** The pto history title tv. */
    @NonNull
    public final TextView ptoHistoryTitleTv;

    /**
     * Instantiates a new item new time pto history binding.
     *
     * @param rootView the root view
     * @param arrowIv the arrow iv
     * @param ptoHistoryTitleTv the pto history title tv
     */
    private ItemNewTimePtoHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
            @NonNull TextView ptoHistoryTitleTv) {
        // bind supplies both views only after checking them, so neither field is ever null.
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.ptoHistoryTitleTv = ptoHistoryTitleTv;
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
     * @return the item new time pto history binding
     */
    @NonNull
    public static ItemNewTimePtoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item new time pto history binding
     */
    @NonNull
    public static ItemNewTimePtoHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false keeps the returned view as the item root, while
        // still giving it layout params for that parent.
        View root = inflater.inflate(R.layout.item_new_time_pto_history, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the item new time pto history binding
     */
    @NonNull
    public static ItemNewTimePtoHistoryBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks to the shared error below with id still holding its ID. arrowIv is
        // checked first, so it is the one reported when both views are absent.
        missingId: {
            id = R.id.arrowIv;
            ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
            if (arrowIv == null) {
                break missingId;
            }

            id = R.id.ptoHistoryTitleTv;
            TextView ptoHistoryTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (ptoHistoryTitleTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemNewTimePtoHistoryBinding((ConstraintLayout) rootView, arrowIv,
                    ptoHistoryTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
