package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * The Class ItemNotificationRedesignedBinding.
 */
public final class ItemNotificationRedesignedBinding implements ViewBinding {
    
    /** The root view. */
    @NonNull
    private final ConstraintLayout rootView;

    /** The acknoledgement btn. */
    @NonNull
    public final Button acknoledgementBtn;

    /** The attachments rv. */
    @NonNull
    public final RecyclerView attachmentsRv;

    /** The body wv. */
    @NonNull
    public final WebView bodyWv;

    /** The dismiss btn. */
    @NonNull
    public final Button dismissBtn;

    /** The divider. */
    @NonNull
    public final View divider;

    /** The et name. */
    @NonNull
    public final EditText etName;

    /** The label. */
    @NonNull
    public final TextView label;

    /** The message. */
    @NonNull
    public final TextView message;

    /** The notification title tv. */
    @NonNull
    public final TextView notificationTitleTv;

    /** The signature tv. */
    @NonNull
    public final TextView signatureTv;

    /**
     * Instantiates a new item notification redesigned binding.
     *
     * @param rootView the root view
     * @param acknoledgementBtn the acknoledgement btn
     * @param attachmentsRv the attachments rv
     * @param bodyWv the body wv
     * @param dismissBtn the dismiss btn
     * @param divider the divider
     * @param etName the et name
     * @param label the label
     * @param message the message
     * @param notificationTitleTv the notification title tv
     * @param signatureTv the signature tv
     */
    private ItemNotificationRedesignedBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button acknoledgementBtn, @NonNull RecyclerView attachmentsRv,
            @NonNull WebView bodyWv, @NonNull Button dismissBtn, @NonNull View divider,
            @NonNull EditText etName, @NonNull TextView label, @NonNull TextView message,
            @NonNull TextView notificationTitleTv, @NonNull TextView signatureTv) {
        // All ten views are null-checked by bind before construction, so none of the public fields
        // is ever null.
        this.rootView = rootView;
        this.acknoledgementBtn = acknoledgementBtn;
        this.attachmentsRv = attachmentsRv;
        this.bodyWv = bodyWv;
        this.dismissBtn = dismissBtn;
        this.divider = divider;
        this.etName = etName;
        this.label = label;
        this.message = message;
        this.notificationTitleTv = notificationTitleTv;
        this.signatureTv = signatureTv;
    }

    /* (non-Javadoc)
     * @see androidx.viewbinding.ViewBinding#getRoot()
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout on every call; it is the item root, not the parent.
        return rootView;
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the item notification redesigned binding
     */
    @NonNull
    public static ItemNotificationRedesignedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item notification redesigned binding
     */
    @NonNull
    public static ItemNotificationRedesignedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned root is the item itself, which bind
        // searches for all ten views and then casts.
        View root = inflater.inflate(R.layout.item_notification_redesigned, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the item notification redesigned binding
     */
    @NonNull
    public static ItemNotificationRedesignedBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the order of the fields. The first missing ID in that order is reported,
        // even if later ones are missing too.
        missingId: {
            id = R.id.acknoledgement_btn;
            Button acknoledgementBtn = ViewBindings.findChildViewById(rootView, id);
            if (acknoledgementBtn == null) {
                break missingId;
            }

            id = R.id.attachments_rv;
            RecyclerView attachmentsRv = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsRv == null) {
                break missingId;
            }

            id = R.id.body_wv;
            WebView bodyWv = ViewBindings.findChildViewById(rootView, id);
            if (bodyWv == null) {
                break missingId;
            }

            id = R.id.dismiss_btn;
            Button dismissBtn = ViewBindings.findChildViewById(rootView, id);
            if (dismissBtn == null) {
                break missingId;
            }

            // divider is bound as a plain View, so a view of any type carrying this ID satisfies
            // the lookup.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The view with this ID must be an EditText. A view of another type fails the
            // assignment with ClassCastException, not the null check; the same holds for each
            // typed lookup here.
            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.notification_title_tv;
            TextView notificationTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitleTv == null) {
                break missingId;
            }

            id = R.id.signature_tv;
            TextView signatureTv = ViewBindings.findChildViewById(rootView, id);
            if (signatureTv == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout for this cast to succeed.
            return new ItemNotificationRedesignedBinding((ConstraintLayout) rootView,
                    acknoledgementBtn, attachmentsRv, bodyWv, dismissBtn, divider, etName, label,
                    message, notificationTitleTv, signatureTv);
        }
        // Reached only through a break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
