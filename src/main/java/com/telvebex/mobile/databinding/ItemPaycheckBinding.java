package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * The Class ItemPaycheckBinding.
 */
public final class ItemPaycheckBinding implements ViewBinding {
    
    /** The root view. */
    @NonNull
    private final LinearLayoutCompat rootView;

    /** The constraint content. */
    @NonNull
    public final LinearLayoutCompat constraintContent;

    /** The text amount. */
    @NonNull
    public final TextView textAmount;

    /** The text description. */
    @NonNull
    public final TextView textDescription;

    /**
     * Instantiates a new item paycheck binding.
     *
     * @param rootView the root view
     * @param constraintContent the constraint content
     * @param textAmount the text amount
     * @param textDescription the text description
     */
    private ItemPaycheckBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat constraintContent, @NonNull TextView textAmount,
            @NonNull TextView textDescription) {
        // rootView and constraintContent refer to the same LinearLayoutCompat, so changes made
        // through either affect the item root.
        this.rootView = rootView;
        this.constraintContent = constraintContent;
        this.textAmount = textAmount;
        this.textDescription = textDescription;
    }

    /* (non-Javadoc)
     * @see androidx.viewbinding.ViewBinding#getRoot()
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the item paycheck binding
     */
    @NonNull
    public static ItemPaycheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item paycheck binding
     */
    @NonNull
    public static ItemPaycheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the LinearLayoutCompat root itself, which
        // bind relies on when it casts it.
        View root = inflater.inflate(R.layout.item_paycheck, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the item paycheck binding
     */
    @NonNull
    public static ItemPaycheckBinding bind(@NonNull View rootView) {
        // constraintContent is the root view itself, so it is taken by cast instead of being
        // looked up among the children. The cast throws ClassCastException before any child lookup
        // if the root is not a LinearLayoutCompat.
        LinearLayoutCompat constraintContent = (LinearLayoutCompat) rootView;
        int id;
        // textAmount is checked first, so it is the one named when both text views are missing.
        missingId: {
            id = R.id.textAmount;
            TextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }

            id = R.id.textDescription;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            // This is the same object as constraintContent, cast a second time.
            return new ItemPaycheckBinding((LinearLayoutCompat) rootView, constraintContent,
                    textAmount, textDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
