/*
 * Groups the types one StmtAndNotify section uses: the state it holds (UiState), the user actions
 * it receives (UiEvent) and the one-shot outputs it emits (Effect).
 */
package com.telvebex.mobile.redesign.ui.pay.sections

import com.telvebex.mobile.model.EnrollmentInfo

interface StmtAndNotifyContract {
    /**
     * Every flag defaults to false and enrollmentInfo and error to null, so UiState() is an empty
     * starting state.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val isUpdatingEnrollment: Boolean = false,
        val isUpdatingSubscription: Boolean = false,
        val enrollmentInfo: EnrollmentInfo? = null,
        val error: Throwable? = null,
    )

    sealed class UiEvent {
        data class Enrollment(val enrollmentInfo: EnrollmentInfo) : UiEvent()
        data class Subscribe(val enrollmentInfo: EnrollmentInfo) : UiEvent()
        data object ViewPayStubs : UiEvent()
    }

    sealed class Effect {
        data object OnPayCheck : Effect()
    }
}
