/*
 * Binds the add-direct-deposit screen's inflated layout to typed, non-null view handles for its
 * form: bank and account entry fields, start and end date fields, amount and priority inputs, two
 * spinners, an agreement check box, a type list and the add button. inflate builds the view tree
 * from the layout resource and defers to bind, which resolves each required child by ID in
 * declaration order and throws on the first one that is absent. A successful bind returns one
 * holder whose fields keep the same views for its lifetime.
 */
package com.telvebex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvebex.mobile.R;

/**
 * A view binding class for the layout activity_add_direct_deposit.xml.
 * <p>
 * This is auto-generated from the layout XML.
 */
public final class ActivityAddDirectDepositBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout; bind's cast of the passed view throws ClassCastException if the
     * layout's root is of another type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button buttonAdd;

    /**
     * Agreement check box; bind only locates it and does not read or set its checked state.
     */
    @NonNull
    public final CheckBox checkBoxAgree;

    @NonNull
    public final NestedScrollView content;

    /**
     * Kept apart from editReenterAccountNumber; bind does no comparison between the two, so any
     * matching check is left to the caller.
     */
    @NonNull
    public final EditText editAccountNumber;

    @NonNull
    public final EditText editAmount;

    @NonNull
    public final EditText editBankName;

    /**
     * Typed as TextView, unlike the EditText account and amount fields, so only TextView methods
     * are available without a cast; editStartDate is typed the same way.
     */
    @NonNull
    public final TextView editEndDate;

    @NonNull
    public final EditText editNameOnAccount;

    @NonNull
    public final EditText editPriority;

    @NonNull
    public final EditText editReenterAccountNumber;

    @NonNull
    public final EditText editRoutingNumber;

    @NonNull
    public final TextView editStartDate;

    @NonNull
    public final TextView labelAmount;

    @NonNull
    public final TextView labelAmountCount;

    @NonNull
    public final LinearLayout layoutFields;

    /**
     * bind only finds this RecyclerView and sets no adapter or layout manager, so the caller must
     * supply both before it shows items.
     */
    @NonNull
    public final RecyclerView recyclerTypes;

    /**
     * Not a separate view: bind assigns it rootView cast to CoordinatorLayout, so it and rootView
     * always refer to one object.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final Spinner spinnerAccountType;

    /**
     * Both spinners are located but given no adapters here, so their entries must come from the
     * layout or from the caller.
     */
    @NonNull
    public final Spinner spinnerAmountCode;

    @NonNull
    public final TextView textDirectDepositAuth;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private and called only from bind once every lookup has returned non-null, so each field is
     * set exactly once to a found view.
     */
    private ActivityAddDirectDepositBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull Button buttonAdd,
            @NonNull CheckBox checkBoxAgree, @NonNull NestedScrollView content,
            @NonNull EditText editAccountNumber, @NonNull EditText editAmount,
            @NonNull EditText editBankName, @NonNull TextView editEndDate,
            @NonNull EditText editNameOnAccount, @NonNull EditText editPriority,
            @NonNull EditText editReenterAccountNumber, @NonNull EditText editRoutingNumber,
            @NonNull TextView editStartDate, @NonNull TextView labelAmount,
            @NonNull TextView labelAmountCount, @NonNull LinearLayout layoutFields,
            @NonNull RecyclerView recyclerTypes, @NonNull CoordinatorLayout rootLayout,
            @NonNull Spinner spinnerAccountType, @NonNull Spinner spinnerAmountCode,
            @NonNull TextView textDirectDepositAuth, @NonNull Toolbar toolbar) {
        // Plain assignment in parameter order; the parameter list must stay in step with the
        // argument order in bind, since many parameters share a type and a swap would still
        // compile.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonAdd = buttonAdd;
        this.checkBoxAgree = checkBoxAgree;
        this.content = content;
        this.editAccountNumber = editAccountNumber;
        this.editAmount = editAmount;
        this.editBankName = editBankName;
        this.editEndDate = editEndDate;
        this.editNameOnAccount = editNameOnAccount;
        this.editPriority = editPriority;
        this.editReenterAccountNumber = editReenterAccountNumber;
        this.editRoutingNumber = editRoutingNumber;
        this.editStartDate = editStartDate;
        this.labelAmount = labelAmount;
        this.labelAmountCount = labelAmountCount;
        this.layoutFields = layoutFields;
        this.recyclerTypes = recyclerTypes;
        this.rootLayout = rootLayout;
        this.spinnerAccountType = spinnerAccountType;
        this.spinnerAmountCode = spinnerAmountCode;
        this.textDirectDepositAuth = textDirectDepositAuth;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root narrowed to CoordinatorLayout, the type bind cast it to.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityAddDirectDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDirectDepositBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater only uses parent for layout params; attaching
        // is done separately below, and only when asked, which requires a non-null parent or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_add_direct_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root whether or not it was attached, so a missing ID throws even
        // after the root was added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAddDirectDepositBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it names the view that was not
        // found.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first null, so only the first absent view
            // is reported, even if several are missing.
            id = R.id.appBarLayout;
            // findChildViewById searches only below rootView and yields null when nothing carries
            // the ID.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.buttonAdd;
            Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
            if (buttonAdd == null) {
                break missingId;
            }

            id = R.id.checkBoxAgree;
            CheckBox checkBoxAgree = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxAgree == null) {
                break missingId;
            }

            id = R.id.content;
            NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.editAccountNumber;
            EditText editAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (editAccountNumber == null) {
                break missingId;
            }

            id = R.id.editAmount;
            EditText editAmount = ViewBindings.findChildViewById(rootView, id);
            if (editAmount == null) {
                break missingId;
            }

            id = R.id.editBankName;
            EditText editBankName = ViewBindings.findChildViewById(rootView, id);
            if (editBankName == null) {
                break missingId;
            }

            id = R.id.editEndDate;
            TextView editEndDate = ViewBindings.findChildViewById(rootView, id);
            if (editEndDate == null) {
                break missingId;
            }

            id = R.id.editNameOnAccount;
            EditText editNameOnAccount = ViewBindings.findChildViewById(rootView, id);
            if (editNameOnAccount == null) {
                break missingId;
            }

            id = R.id.editPriority;
            EditText editPriority = ViewBindings.findChildViewById(rootView, id);
            if (editPriority == null) {
                break missingId;
            }

            id = R.id.editReenterAccountNumber;
            EditText editReenterAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (editReenterAccountNumber == null) {
                break missingId;
            }

            id = R.id.editRoutingNumber;
            EditText editRoutingNumber = ViewBindings.findChildViewById(rootView, id);
            if (editRoutingNumber == null) {
                break missingId;
            }

            id = R.id.editStartDate;
            TextView editStartDate = ViewBindings.findChildViewById(rootView, id);
            if (editStartDate == null) {
                break missingId;
            }

            id = R.id.labelAmount;
            TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
            if (labelAmount == null) {
                break missingId;
            }

            id = R.id.labelAmountCount;
            TextView labelAmountCount = ViewBindings.findChildViewById(rootView, id);
            if (labelAmountCount == null) {
                break missingId;
            }

            id = R.id.layoutFields;
            LinearLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
            if (layoutFields == null) {
                break missingId;
            }

            id = R.id.recyclerTypes;
            RecyclerView recyclerTypes = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTypes == null) {
                break missingId;
            }

            // No lookup here: findChildViewById does not match rootView itself, so the root's own
            // entry is taken by casting the view passed in.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

            id = R.id.spinnerAccountType;
            Spinner spinnerAccountType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerAccountType == null) {
                break missingId;
            }

            id = R.id.spinnerAmountCode;
            Spinner spinnerAmountCode = ViewBindings.findChildViewById(rootView, id);
            if (spinnerAmountCode == null) {
                break missingId;
            }

            id = R.id.textDirectDepositAuth;
            TextView textDirectDepositAuth = ViewBindings.findChildViewById(rootView, id);
            if (textDirectDepositAuth == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The first argument repeats the cast used for rootLayout, so rootView and rootLayout
            // are the same CoordinatorLayout.
            return new ActivityAddDirectDepositBinding((CoordinatorLayout) rootView, appBarLayout,
                    buttonAdd, checkBoxAgree, content, editAccountNumber, editAmount, editBankName,
                    editEndDate, editNameOnAccount, editPriority, editReenterAccountNumber,
                    editRoutingNumber, editStartDate, labelAmount, labelAmountCount, layoutFields,
                    recyclerTypes, rootLayout, spinnerAccountType, spinnerAmountCode,
                    textDirectDepositAuth, toolbar);
        }
        // Reached only via break. Example: "Missing required view with ID:
        // com.telvebex.mobile:id/buttonAdd".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
