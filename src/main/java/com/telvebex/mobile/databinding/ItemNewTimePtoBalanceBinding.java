package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.mobile.R;

/**
 * The Class ItemNewTimePtoBalanceBinding.
 */
public final class ItemNewTimePtoBalanceBinding implements ViewBinding {
    
    /** The root view. */
    @NonNull
    private final ConstraintLayout rootView;

    /** The arrow iv. */
    @NonNull
    public final ImageView arrowIv;

    /** The date scheduled tv. */
    @NonNull
    public final TextView dateScheduledTv;

    /** The floating holiday tv. */
    @NonNull
    public final TextView floatingHolidayTv;

    /** The hour scheduled tv. */
    @NonNull
    public final TextView hourScheduledTv;

    /** The max floating holiday accrual tv. */
    @NonNull
    public final TextView maxFloatingHolidayAccrualTv;

    /** The max floating tv. */
    @NonNull
    public final TextView maxFloatingTv;

    /** The max PTO accrual tv. */
    @NonNull
    public final TextView maxPTOAccrualTv;

    /** The max PTO tv. */
    @NonNull
    public final TextView maxPTOTv;

    /** The paid time off tv. */
    @NonNull
    public final TextView paidTimeOffTv;

    /** The progress bar floating. */
    @NonNull
    public final ProgressBar progressBarFloating;

    /** The progress bar PTO. */
    @NonNull
    public final ProgressBar progressBarPTO;

    /** The pto balance title tv. */
    @NonNull
    public final TextView ptoBalanceTitleTv;

    /** The punch button. */
    @NonNull
    public final Button punchButton;

    /**
     * Instantiates a new item new time pto balance binding.
     *
     * @param rootView the root view
     * @param arrowIv the arrow iv
     * @param dateScheduledTv the date scheduled tv
     * @param floatingHolidayTv the floating holiday tv
     * @param hourScheduledTv the hour scheduled tv
     * @param maxFloatingHolidayAccrualTv the max floating holiday accrual tv
     * @param maxFloatingTv the max floating tv
     * @param maxPTOAccrualTv the max PTO accrual tv
     * @param maxPTOTv the max PTO tv
     * @param paidTimeOffTv the paid time off tv
     * @param progressBarFloating the progress bar floating
     * @param progressBarPTO the progress bar PTO
     * @param ptoBalanceTitleTv the pto balance title tv
     * @param punchButton the punch button
     */
    private ItemNewTimePtoBalanceBinding(@NonNull ConstraintLayout rootView,
                @NonNull ImageView arrowIv, @NonNull TextView dateScheduledTv,
                @NonNull TextView floatingHolidayTv, @NonNull TextView hourScheduledTv,
                @NonNull TextView maxFloatingHolidayAccrualTv, @NonNull TextView maxFloatingTv,
                @NonNull TextView maxPTOAccrualTv, @NonNull TextView maxPTOTv,
                @NonNull TextView paidTimeOffTv, @NonNull ProgressBar progressBarFloating,
                @NonNull ProgressBar progressBarPTO, @NonNull TextView ptoBalanceTitleTv,
                @NonNull Button punchButton) {
        // Every field is assigned once from bind, which has already rejected nulls, so the public
        // view fields need no null checks.
        this.rootView = rootView;
        this.arrowIv = arrowIv;
        this.dateScheduledTv = dateScheduledTv;
        this.floatingHolidayTv = floatingHolidayTv;
        this.hourScheduledTv = hourScheduledTv;
        this.maxFloatingHolidayAccrualTv = maxFloatingHolidayAccrualTv;
        this.maxFloatingTv = maxFloatingTv;
        this.maxPTOAccrualTv = maxPTOAccrualTv;
        this.maxPTOTv = maxPTOTv;
        this.paidTimeOffTv = paidTimeOffTv;
        this.progressBarFloating = progressBarFloating;
        this.progressBarPTO = progressBarPTO;
        this.ptoBalanceTitleTv = ptoBalanceTitleTv;
        this.punchButton = punchButton;
    }

    /* (non-Javadoc)
     * @see androidx.viewbinding.ViewBinding#getRoot()
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same layout root passed to the constructor on every call, not any parent it
        // was added to.
        return rootView;
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the item new time pto balance binding
     */
    @NonNull
    public static ItemNewTimePtoBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container-specific layout params until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item new time pto balance binding
     */
    @NonNull
    public static ItemNewTimePtoBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true. If the inflater attached
        // the view, it would return the parent, and bind would then search and cast the parent
        // instead of the item root. The parent is still passed so the root gets layout params
        // suited to that container.
        View root = inflater.inflate(R.layout.item_new_time_pto_balance, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, so
            // callers must supply a parent whenever they ask for attachment.
            parent.addView(root);
        }
        // Attachment happens before bind runs, so if a child view is missing, the root is already
        // in the parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the item new time pto balance binding
     */
    @NonNull
    public static ItemNewTimePtoBalanceBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it names the first missing view,
        // in the order the lookups appear below.
        int id;
        // Each failed lookup breaks out of this block to the single error path at the end.
        // Reaching the return inside means all thirteen views were found.
        missingId: {
            id = R.id.arrowIv;
            ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
            if (arrowIv == null) {
                break missingId;
            }

            id = R.id.dateScheduledTv;
            TextView dateScheduledTv = ViewBindings.findChildViewById(rootView, id);
            if (dateScheduledTv == null) {
                break missingId;
            }

            id = R.id.floatingHolidayTv;
            TextView floatingHolidayTv = ViewBindings.findChildViewById(rootView, id);
            if (floatingHolidayTv == null) {
                break missingId;
            }

            id = R.id.hourScheduledTv;
            TextView hourScheduledTv = ViewBindings.findChildViewById(rootView, id);
            if (hourScheduledTv == null) {
                break missingId;
            }

            id = R.id.maxFloatingHolidayAccrualTv;
            TextView maxFloatingHolidayAccrualTv = ViewBindings.findChildViewById(rootView, id);
            if (maxFloatingHolidayAccrualTv == null) {
                break missingId;
            }

            id = R.id.maxFloatingTv;
            TextView maxFloatingTv = ViewBindings.findChildViewById(rootView, id);
            if (maxFloatingTv == null) {
                break missingId;
            }

            id = R.id.maxPTOAccrualTv;
            TextView maxPTOAccrualTv = ViewBindings.findChildViewById(rootView, id);
            if (maxPTOAccrualTv == null) {
                break missingId;
            }

            id = R.id.maxPTOTv;
            TextView maxPTOTv = ViewBindings.findChildViewById(rootView, id);
            if (maxPTOTv == null) {
                break missingId;
            }

            id = R.id.paidTimeOffTv;
            TextView paidTimeOffTv = ViewBindings.findChildViewById(rootView, id);
            if (paidTimeOffTv == null) {
                break missingId;
            }

            id = R.id.progressBarFloating;
            ProgressBar progressBarFloating = ViewBindings.findChildViewById(rootView, id);
            if (progressBarFloating == null) {
                break missingId;
            }

            id = R.id.progressBarPTO;
            ProgressBar progressBarPTO = ViewBindings.findChildViewById(rootView, id);
            if (progressBarPTO == null) {
                break missingId;
            }

            id = R.id.ptoBalanceTitleTv;
            TextView ptoBalanceTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (ptoBalanceTitleTv == null) {
                break missingId;
            }

            id = R.id.punchButton;
            Button punchButton = ViewBindings.findChildViewById(rootView, id);
            if (punchButton == null) {
                break missingId;
            }

            // The root is cast unchecked. A layout whose root is not a ConstraintLayout throws
            // ClassCastException here, after all the lookups have succeeded.
            return new ItemNewTimePtoBalanceBinding((ConstraintLayout) rootView, arrowIv,
                    dateScheduledTv, floatingHolidayTv, hourScheduledTv, maxFloatingHolidayAccrualTv,
                    maxFloatingTv, maxPTOAccrualTv, maxPTOTv, paidTimeOffTv, progressBarFloating,
                    progressBarPTO, ptoBalanceTitleTv, punchButton);
        }
        // getResourceName gives the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException rather than a null field. Dropping or
        // renaming any of these IDs in the layout therefore fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
