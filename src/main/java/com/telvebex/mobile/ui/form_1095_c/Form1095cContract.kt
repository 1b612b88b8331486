/*
 * Describes one screen's data as three kinds: an immutable State of loaded tax-form data and
 * dialog flags, Effects for navigation, and Events for user input. Events and Effects pass the
 * same formType and id strings for a form.
 */
package com.telvebex.mobile.ui.form_1095_c

import android.graphics.Bitmap
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormEnrollmentInfo
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormHeader

interface Form1095cContract {

    /**
     * Every field has a default, so State() with no arguments gives a screen that is not loading
     * and holds no data, error, bitmap or dialog.
     */
    data class State(
        val isLoading: Boolean = false,
        val enrollmentInfo: OnlineTaxFormEnrollmentInfo? = null,
        val listOnlineTaxForms: List<OnlineTaxFormHeader>? = null,
        val throwable: Throwable? = null,
        val form: Bitmap? = null,
        val currentFormHeader: OnlineTaxFormHeader? = null,
        val showNotEnrolledDialog: Int? = null,
        val showConfirmChangeEnrollmentDialog: Int? = null,
    )

    /**
     * Two Effects carry a form type and id; the other two take no data.
     */
    sealed class Effect {
        data class NavigateToSendEmailFragment(
            val formType: String,
            val id: String
        ) : Effect()
        data object NavigateToPaychecks : Effect()
        data object NavigateToEnrollment : Effect()
        data class NavigateToTaxFormImage(
            val formType: String,
            val id: String
        ) : Effect()
    }

    sealed class Event {
        data class OnSendFormByEmail(val formType: String, val formId: String) : Event()
        data class OnNavigateToTaxFormImage(val formType: String, val formId: String) : Event()
        data class OnEnrollmentSettings(val isEnrolled: Boolean) : Event()
        data object onShowNavigateToPaychecks : Event()
        data object onDismissEnrolledDialog : Event()
        /**
         * Carries the whole selected header, matching State.currentFormHeader.
         */
        data class OnSelectForm(val currentFormHeader: OnlineTaxFormHeader) : Event()
    }
}
