/*
 * Supplies completed approvals to the shared paging logic by fetching each page from
 * PersonalInfoRepository.
 */
package com.telvebex.mobile.ui.personal_info.approvals

import com.telvebex.mobile.model.approval.ApprovalFilter
import com.telvebex.mobile.model.approval.ApprovalWrapper
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import io.reactivex.Single
import javax.inject.Inject

class CompletedViewModel @Inject constructor(
    private val repository: PersonalInfoRepository,
    preferences: PreferencesRepository
) : AbsApprovalsViewModel(preferences) {

    /**
     * The id argument is not forwarded; only the company, page number, page size and filter reach
     * getCompletedApprovals.
     */
    override fun getApprovals(
        co: String,
        id: String,
        pageNumber: Int,
        pageSize: Int,
        filter: ApprovalFilter?
    ): Single<ApprovalWrapper> = repository.getCompletedApprovals(co, pageNumber, pageSize, filter)
}
