/*
 * Sets up a form's field views from an EmployeeDataItem by matching view tags against the item's
 * read-only, pending and hidden field lists. initFields first resets every descendant to the
 * item's canUpdate state, then disables read-only and pending fields (marking pending ones
 * selected), and finally hides fields. The reset has to run first, or it would re-enable the
 * fields disabled after it. The pending-changes entry points also slide a pending-approvals panel
 * in or out depending on whether any pending fields exist.
 */
package com.telvebex.mobile.ui.base

import android.transition.Slide
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner

import com.google.android.material.textfield.TextInputLayout
import com.telvebex.mobile.R
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.ui.personal_info.SpinnerAdapter

object FieldsInitializer {

    fun initFields(dataItem: EmployeeDataItem<*>?,
                          hiddenFields: List<String>,
                          layoutFieldsView: ViewGroup) {
        // A null dataItem leaves field states alone, but hidden fields are still applied below.
        dataItem?.let {
            setDefaultStateFields(it.canUpdate, layoutFieldsView)
            initReadOnlyFields(it.readOnlyFields, layoutFieldsView)
            initPendingFields(it.pendingFields, layoutFieldsView)
        }

        checkHiddenFields(hiddenFields, layoutFieldsView)
    }

    fun initFieldsWithPendingChanges(dataItem: EmployeeDataItem<*>?,
                                     hiddenFields: List<String>,
                                     layoutFieldsView: ViewGroup,
                                     contentView: ViewGroup,
                                     layoutPendingApprovalsView: ViewGroup) {
        dataItem?.let {
            initFields(dataItem, hiddenFields, layoutFieldsView)
            setVisibilityPendingApprovalsLayout(it.pendingFields.isNotEmpty(),
                    contentView,
                    layoutPendingApprovalsView)
        }
    }

    /**
     * Spinner and TextInputLayout are themselves ViewGroups, so the else-if order keeps the walk
     * from descending into them. Only other nested groups are walked recursively.
     */
    private fun setDefaultStateFields(enabled: Boolean, layoutFieldsView: ViewGroup) {
        val childCount = layoutFieldsView.childCount

        for (i in 0 until childCount) {
            val childAt = layoutFieldsView.getChildAt(i)
            childAt.isEnabled = enabled
            // Clears highlights left by an earlier call; initPendingFields sets selection again
            // for fields still pending.
            childAt.isSelected = false

            // The adapter and the view itself both follow
            // `enabled`.
            if (childAt is Spinner) {
                (childAt.adapter as? SpinnerAdapter)?.setSpinnerEnabled(enabled)
            } else if (childAt is TextInputLayout) {
                childAt.setBoxBackgroundColorResource(if (enabled) android.R.color.transparent else R.color.color_pale_gray_azure)
            } else if (childAt is ViewGroup) {
                setDefaultStateFields(enabled, childAt)
            }
        }
    }

    private fun initPendingFields(pendingFields: List<String>, layoutFieldsView: ViewGroup) {
        for (field in pendingFields) {
            // findViewWithTag searches the whole subtree and returns only the first match. A tag
            // with no matching view is skipped without error.
            layoutFieldsView.findViewWithTag<View?>(field)?.let {
                it.isSelected = true
                it.isEnabled = false

                if (it is Spinner)
                    (it.adapter as? SpinnerAdapter)?.setSpinnerEnabled(false)

                if (it is TextInputLayout)
                    it.setBoxBackgroundColorResource(R.color.color_pale_gray_azure)
            }
        }
    }

    private fun initReadOnlyFields(readOnlyFields: List<String>, layoutFieldsView: ViewGroup) {
        for (field in readOnlyFields) {
            layoutFieldsView.findViewWithTag<View?>(field)?.let {
                it.isSelected = false
                it.isEnabled = false

                if (it is Spinner)
                    (it.adapter as? SpinnerAdapter)?.setSpinnerEnabled(false)

                if (it is TextInputLayout)
                    it.setBoxBackgroundColorResource(R.color.color_pale_gray_azure)
            }
        }
    }

    // Hides both the field and its label, which is tagged with the "Label" prefix
    private fun checkHiddenFields(hiddenFields: List<String>, layoutFieldsView: ViewGroup) =
            hiddenFields.forEach { fieldTag ->
                layoutFieldsView.findViewWithTag<View?>(fieldTag)?.visibility = View.GONE

                layoutFieldsView.findViewWithTag<View?>("Label$fieldTag")?.visibility = View.GONE
            }

    private fun setVisibilityPendingApprovalsLayout(
        isVisible: Boolean,
        contentView: ViewGroup,
        layoutPendingApprovalsView: ViewGroup
    ) {
        // The transition has to start before the visibility change so that change is animated. The
        // Slide targets only the panel's id, so the other views in contentView are not slid.
        TransitionManager.beginDelayedTransition(contentView,
                Slide().addTarget(layoutPendingApprovalsView.id))

        layoutPendingApprovalsView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun initPendingChanges(
            dataItem: EmployeeDataItem<*>?,
            contentView: ViewGroup,
            layoutPendingApprovalsView: ViewGroup
            ) {
        // Unlike initFieldsWithPendingChanges, this only toggles the panel and leaves the field
        // states untouched.
        dataItem?.let {
            setVisibilityPendingApprovalsLayout(it.pendingFields.isNotEmpty(),
                    contentView,
                    layoutPendingApprovalsView)
        }
    }
}
