/*
 * Sends a decline for an approval and reports its progress through declineState. decline
 * subscribes to repository.overrideApproval after applySchedulers, posting Loading on subscribe
 * and then Success or Error. The subscription is added to the base class's disposable, which ties
 * the request to it. A caller sees these states only if it observes declineState.
 */
package com.telvebex.mobile.ui.personal_info.approvals.details.decline

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.approval.ApprovalBody
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ApprovalDeclineViewModel @Inject constructor(
        val repository: PersonalInfoRepository,
        val preferences: PreferencesRepository
) : BaseViewModel() {
    /**
     * The value is assigned directly, which LiveData accepts only on the main thread, so the
     * observer callbacks below must arrive there.
     */
    val declineState = MutableLiveData<DeclineState>()

    /**
     * co is read at call time: the selected company's company field, or an empty string when no
     * company is selected; employeeId defaults to "current".
     */
    fun decline(co: String = preferences.getSelectedCompany()?.company ?: "",
                employeeId: String = "current", body: ApprovalBody) {
        repository.overrideApproval(co, employeeId, body)
                .applySchedulers()
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        declineState.value = DeclineState.Success
                    }

                    // Loading is posted here, before any result can arrive, so observers always
                    // see it ahead of Success or Error.
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                        declineState.value = DeclineState.Loading
                    }

                    override fun onError(e: Throwable) {
                        Log.e(e)
                        declineState.value = DeclineState.Error(e)
                    }
                })
    }

    /**
     * Error keeps the throwable so the screen can report it.
     */
    sealed class DeclineState {
        object Loading : DeclineState()
        object Success : DeclineState()
        data class Error(val e: Throwable) : DeclineState()
    }
}
