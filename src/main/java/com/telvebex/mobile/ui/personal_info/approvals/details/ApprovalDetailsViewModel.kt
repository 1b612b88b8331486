/*
 * Drives an approval's detail screen. init stores the approval, downloads images for its
 * license/training documents, and emits the approval through initRecycler once every download
 * completes. approve sends an override request and reports the outcome in approveState.
 * onDeclineClicked emits a copy for navigation, and needs init first because approval is lateinit.
 * Loading and error signals use isLoading and throwable from BaseViewModel, and subscriptions are
 * collected in its disposable.
 */
package com.telvebex.mobile.ui.personal_info.approvals.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.DocumentImage
import com.telvebex.mobile.model.approval.Approval
import com.telvebex.mobile.model.approval.ApprovalBody
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent

import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class ApprovalDetailsViewModel @Inject constructor(
    val repository: PersonalInfoRepository,
    val preferences: PreferencesRepository
) : BaseViewModel() {
    private lateinit var approval: Approval

    val approveState = MutableLiveData<ApproveState>()

    private val _initRecycler = SingleLiveEvent<Approval>()
    val initRecycler: LiveData<Approval> = _initRecycler

    private val _navigateToDeclineApproval = SingleLiveEvent<Approval>()
    val navigateToDeclineApproval: LiveData<Approval> = _navigateToDeclineApproval

    fun init(approval: Approval) {
        this.approval = approval
        // Throws if no company is selected, before any request starts.
        val co = preferences.selectedCompany?.company!!

        // Starts from an empty list so a repeated init does not keep earlier images, and so the
        // null-safe plus in prepareSource has a list to append to.
        this.approval.documentImages = mutableListOf()

        // Loads the images of license/training documents only, then shows the list
        disposable.addAll(
            (approval.documents?.filter { document -> document.isLicenseTrainingDocument == true }
                ?: listOf())
                .map {
                    // Each per-document stream appends its images to the approval; flatMap merges
                    // them, so images land in arrival order, not document order.
                    prepareSource(
                        repository.getDocumentImage(
                            co,
                            approval.guid,
                            it.guid
                        ), approval
                    )
                }
                .let { Observable.fromIterable(it).flatMap { it } }
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({}, {
                    // With two matching documents, initRecycler fires only after both finish; if
                    // either fails, only throwable is set and the list is never shown.
                    throwable.value = it
                }) { _initRecycler.value = this.approval }
        )
    }

    private fun prepareSource(
        source: Observable<DocumentImage>,
        approval: Approval
    ) = source
        .applySchedulers()
        .doOnNext {
            // plus builds a new list and reassigns it; here approval is the same object init
            // stored.
            approval.documentImages = approval.documentImages?.plus(it)
        }

    /**
     * Unlike init, a missing company becomes an empty string instead of throwing.
     */
    fun approve(
        co: String = preferences.selectedCompany?.company.orEmpty(),
        employeeId: String = "current",
        body: ApprovalBody
    ) {
        repository.overrideApproval(co, employeeId, body)
            .applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    approveState.value = ApproveState.Success
                }

                // Registering the subscription lets BaseViewModel's disposable cancel a pending
                // request.
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onError(e: Throwable) {
                    Log.e(e)
                    approveState.value = ApproveState.Error(e)
                }
            })
    }

    fun onDeclineClicked() {
        // The navigation payload carries an empty image list rather than the downloaded images.
        _navigateToDeclineApproval.value = approval.copy(documentImages = mutableListOf())
    }

    sealed class ApproveState {
        object Loading : ApproveState()
        object Success : ApproveState()
        data class Error(val e: Throwable) : ApproveState()
    }
}
