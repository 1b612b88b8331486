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
 * The Class ItemNoteBinding.
 */
public final class ItemNoteBinding implements ViewBinding {
    
    /** The root view. */
    @NonNull
    private final LinearLayout rootView;

    /** The tv comment. */
    @NonNull
    public final TextView tvComment;

    /** The tv date. */
    @NonNull
    public final TextView tvDate;

    /** The tv name. */
    @NonNull
    public final TextView tvName;

    /**
     * Instantiates a new item note binding.
     *
     * @param rootView the root view
     * @param tvComment the tv comment
     * @param tvDate the tv date
     * @param tvName the tv name
     */
    private ItemNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComment,
            @NonNull TextView tvDate, @NonNull TextView tvName) {
        // All three views were checked by bind, so these fields are non-null.
        this.rootView = rootView;
        this.tvComment = tvComment;
        this.tvDate = tvDate;
        this.tvName = tvName;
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
     * @return the item note binding
     */
    @NonNull
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item note binding
     */
    @NonNull
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent without attaching gives the root parent-specific layout params while
        // still returning the root itself.
        View root = inflater.inflate(R.layout.item_note, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the item note binding
     */
    @NonNull
    public static ItemNoteBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order comment, date, name. When several are missing, the first in
        // that order is the one named in the exception.
        missingId: {
            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout; anything else throws ClassCastException.
            return new ItemNoteBinding((LinearLayout) rootView, tvComment, tvDate, tvName);
        }
        // id still holds the ID of the failed lookup, which supplies the resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
