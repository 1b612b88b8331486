/*
 * Loads approvals in pages and publishes them as Loading, Error or Content states through
 * LiveData, while subclasses build the actual request in getApprovals. A forced fetchApprovals
 * starts again from page 1 and replaces the cached list and filter. fetchNextApprovals then asks
 * for currentPage with the cached filter and appends to that same list, so it should follow a
 * successful first load. A non-forced call that hits the cache re-emits the stored items without
 * any request. The no-argument fetchApprovals is separate: it loads page 1 into approvalItems and
 * leaves the cache and paging state untouched.
 */
package com.telvebex.mobile.ui.personal_info.approvals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.approval.Approval
import com.telvebex.mobile.model.approval.ApprovalFilter
import com.telvebex.mobile.model.approval.ApprovalWrapper
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

abstract class AbsApprovalsViewModel(private val preferences: PreferencesRepository) : BaseViewModel() {

    /**
     * Page size used by every request from this class; with 30 per page, a totalCount of 45 is
     * reached after two pages.
     */
    val pageSize = 30

    /**
     * Page that the next fetchNextApprovals call will request: reset to 1 on a fresh load and
     * raised by one after each successful page, so it is 2 after the first page.
     */
    var currentPage = 1
        private set

    var isLastPage = false
        private set

    val approvals = MutableLiveData<ApprovalsState>()

    /**
     * Filter of the last successful fresh load; it is also the default filter for fetchApprovals
     * and the one fetchNextApprovals reuses.
     */
    private var cachedFilter: ApprovalFilter? = null

    /**
     * All pages loaded since the last fresh load; fetchNextApprovals emits this same list object
     * in its Content state.
     */
    private val cachedItems = mutableListOf<Approval>()

    /**
     * Separate stream for the no-argument fetchApprovals, so its results never mix with the paged
     * approvals stream.
     */
    private val _approvalItems = MutableLiveData<ApprovalsState>()
    val approvalItems: LiveData<ApprovalsState> = _approvalItems

    abstract fun getApprovals(
        co: String,
        id: String,
        pageNumber: Int,
        pageSize: Int,
        filter: ApprovalFilter?
    ): Single<ApprovalWrapper>

    fun fetchApprovals(
        co: String = preferences.selectedCompany?.company ?: "",
        id: String = preferences.userInfo?.employeeGuid?.takeIf { it.isNotEmpty() } ?: "current",
        filter: ApprovalFilter? = cachedFilter,
        forceReload: Boolean,
    ) {
        // The cache is used only when the call is not forced, the filter equals the cached one and
        // something was loaded, so an empty result is always fetched again.
        if (!forceReload && cachedFilter == filter && cachedItems.isNotEmpty()) {
            approvals.value = ApprovalsState.Content(cachedItems)
            return
        }
        // The reset happens before the response arrives, so currentPage stays 1 even if this
        // request fails.
        currentPage = 1
        getApprovals(co, id, currentPage, pageSize, filter).applySchedulers()
            .subscribe(object : SingleObserver<ApprovalWrapper> {
                override fun onSuccess(data: ApprovalWrapper) {
                    val items = data.items
                    // Cache and filter are replaced only on success, so after a failed reload a
                    // non-forced call still serves the previous items.
                    cachedFilter = filter
                    cachedItems.clear()
                    cachedItems.addAll(items)
                    currentPage++
                    isLastPage = items.size == data.totalCount
                    approvals.value = ApprovalsState.Content(items)
                }

                // Emits Loading as soon as the request is subscribed; setting LiveData.value
                // requires this callback to run on the main thread.
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                    approvals.value = ApprovalsState.Loading
                }

                override fun onError(e: Throwable) {
                    Log.e(e)
                    approvals.value = ApprovalsState.Error(e)
                }
            })
    }

    fun fetchNextApprovals(
        co: String = preferences.selectedCompany?.company ?: "",
        id: String = preferences.userInfo?.employeeGuid?.takeIf { it.isNotEmpty() } ?: "current"
    ) {
        // Uses currentPage and cachedFilter from the last fresh load; after one page of 30 it asks
        // for page 2.
        getApprovals(co, id, currentPage, pageSize, cachedFilter).applySchedulers()
            .subscribe(object : SingleObserver<ApprovalWrapper> {
                override fun onSuccess(data: ApprovalWrapper) {
                    val items = data.items
                    cachedItems.addAll(items)
                    currentPage++
                    isLastPage = cachedItems.size == data.totalCount
                    approvals.value = ApprovalsState.Content(cachedItems)
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                    approvals.value = ApprovalsState.Loading
                }

                override fun onError(e: Throwable) {
                    Log.e(e)
                    approvals.value = ApprovalsState.Error(e)
                }
            })
    }

    /**
     * Loads page 1 with the cached filter into approvalItems without touching the cache,
     * currentPage or isLastPage.
     */
    fun fetchApprovals() {
        val co = preferences.selectedCompany?.company ?: ""
        val id = preferences.userInfo?.employeeGuid?.takeIf { it.isNotEmpty() } ?: "current"
        getApprovals(co, id, 1, pageSize, cachedFilter).applySchedulers()
            .subscribe(object : SingleObserver<ApprovalWrapper> {
                override fun onSuccess(data: ApprovalWrapper) {
                    _approvalItems.value = ApprovalsState.Content(data.items)
                }

                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                    _approvalItems.value = ApprovalsState.Loading
                }

                override fun onError(e: Throwable) {
                    Log.e(e)
                    _approvalItems.value = ApprovalsState.Error(e)
                }
            })
    }

    /**
     * States sent on both streams: Loading once a request is subscribed, Error with the failure,
     * and Content with the items to show.
     */
    sealed class ApprovalsState {
        object Loading : ApprovalsState()
        data class Error(val e: Throwable) : ApprovalsState()
        data class Content(val items: List<Approval>) : ApprovalsState()
    }
}
