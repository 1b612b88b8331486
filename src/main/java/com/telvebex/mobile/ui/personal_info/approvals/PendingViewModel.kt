/*
 * Supplies the pending-approvals source for AbsApprovalsViewModel, which receives the preferences;
 * getApprovals passes company, id, page number, page size and optional filter unchanged to the
 * repository and returns its Single without adding scheduling or error handling here.
 */
package com.telvebex.mobile.ui.personal_info.approvals

import com.telvebex.mobile.model.approval.ApprovalFilter
import com.telvebex.mobile.model.approval.ApprovalWrapper
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository

import io.reactivex.Single

import javax.inject.Inject

class PendingViewModel @Inject constructor(
    private val repository: PersonalInfoRepository,
    preferences: PreferencesRepository
) : AbsApprovalsViewModel(preferences) {

    override fun getApprovals(
        co: String,
        id: String,
        pageNumber: Int,
        pageSize: Int,
        filter: ApprovalFilter?
    ): Single<ApprovalWrapper> {
        return repository.getPendingApprovals(co, id, pageNumber, pageSize, filter)
    }
}
