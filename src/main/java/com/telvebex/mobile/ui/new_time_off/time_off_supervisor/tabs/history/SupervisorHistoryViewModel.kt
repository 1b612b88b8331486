/*
 * Holds the state of the supervisor's time-off history screen: it loads accrual requests for one
 * selected subordinate or for the whole company over a chosen period, then filters them locally.
 * Changes to the subordinate feed fetchHistory, which writes _requests; changes to requests or
 * status feed filterRequests, which writes requestToShow. A period change either fetches again or
 * only re-filters. Each new fetch cancels the one still in flight, and a row click emits a
 * one-shot navigation event.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.TeamRequest
import com.telvebex.mobile.model.TeamRequests
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.supervisor.SupervisorRepository
import com.telvebex.mobile.ui.common.Statuses
import com.telvebex.mobile.ui.common.join
import com.telvebex.mobile.ui.common.splitCamelCase
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.DateTypePickerSupervisor
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.SubordinateSearcherWithSelectorViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import org.joda.time.format.ISODateTimeFormat
import javax.inject.Inject

class SupervisorHistoryViewModel @Inject constructor(
    private val readyTimeRepository: ReadyTimeRepository,
    private val preferencesRepository: PreferencesRepository,
    private val supervisorRepository: SupervisorRepository,
    private val dateTypePicker: DateTypePickerSupervisor,
) : SubordinateSearcherWithSelectorViewModel(dateTypePicker,supervisorRepository,preferencesRepository) {

    /**
     * Kept so the next fetchHistory can remove it from the shared CompositeDisposable, which also
     * disposes it, so a stale response cannot overwrite newer results.
     */
    private var fetchDisposable: Disposable? = null

    private val _requests = MediatorLiveData<List<TeamRequest>>().apply {
        // Each change of selected subordinate triggers a new fetch.
        addSource(
            selectedSubordinate
        ) {
            fetchHistory()
        }
    }
    val requests : LiveData<List<TeamRequest>> = _requests
    // Leading null entry stands for "no status filter"
    private val _states = MutableLiveData(
        listOf(null,) + Statuses.values().map {
            // Only the mapped names are sorted, so the null entry stays first; names with no
            // special case become lowercase with a capital first letter, e.g. APPROVED gives
            // Approved.
            when{
                it.name.startsWith("PARTIALLYAPPROVED", ignoreCase = true) -> "Partially Approved"
                it.name.startsWith("PARTIALLYPAID",ignoreCase = true) -> "Partially Paid"
                else ->it.name.lowercase().capitalize()
            }
        }.sorted()
    )
    val states : LiveData<List<String?>> = _states
    private val _choosedStatus = MutableLiveData<String?>()
    val choosedStatus : LiveData<String?> = _choosedStatus
    /**
     * Status and loaded list changes re-filter directly; a period change goes through
     * onPeriodChanged, which may fetch first.
     */
    private val _requestToShow = MediatorLiveData<List<TeamRequest>>().apply {
        addSource(requests){
            filterRequests()
        }
        addSource(choosedStatus){
            filterRequests()
        }
        addSource(period){
            onPeriodChanged()
        }
    }
    val requestToShow : LiveData<List<TeamRequest>> = _requestToShow

    private val _navigateToHistoryDetailsEvent = SingleLiveEvent<TeamRequest>()
    val navigateToHistoryDetailsEvent: LiveData<TeamRequest> = _navigateToHistoryDetailsEvent

    fun onStatusChoosed(status:String?){
        _choosedStatus.value = status
    }

    override fun needToFetchTypes() = false

    override fun needToSelectNull() = false

    private fun onPeriodChanged(){
        // With a subordinate selected, or a blank name and a set period, a period change
        // re-fetches; otherwise the loaded list is only re-filtered locally.
        if(selectedSubordinate.value != null || (name.value.isNullOrBlank() && period.value != null)){
            fetchHistory()
        }else{
            filterRequests()
        }
    }

    fun fetchHistory(){
        isLoading().value = true
        fetchDisposable?.let { disposable.remove(it) }
        val subordinate = selectedSubordinate.value
        val name = name.value
        // A typed name plus a selected subordinate fetches that employee's requests; a blank name
        // fetches company-wide for the period; a name with no subordinate yields an empty list
        // with no request.
        val isCompany = name.isNullOrBlank().not() && subordinate != null
        val single =
            if (isCompany) {
                readyTimeRepository.getAccrualRequestsForEmployee(
                    company = preferencesRepository.getSelectedCompany()?.company!!,
                    employeeId = subordinate!!.employee_id
                )
            } else {
                if(name.isNullOrBlank()){
                    // This branch requires a selected company and a non-null period; either null
                    // throws before subscribing.
                    readyTimeRepository.getAccrualRequests(
                        company = preferencesRepository.getSelectedCompany()?.company!!,
                        from = period.value?.first!!.toString(ISODateTimeFormat.date()),
                        to = period.value?.second!!.toString(ISODateTimeFormat.date())
                    )
                }else{
                    Single.just(TeamRequests(emptyList()))
                }
            }

        // doAfterTerminate clears loading on both success and error.
        fetchDisposable = single.applySchedulers()
            .doAfterTerminate { isLoading().value = false }
            .subscribe({
                // Newest accrualDate first; a null requests field becomes an empty list.
                _requests.value = it.requests?.sortedByDescending { it.accrualDate }.orEmpty()
            }) {
                Log.e(it)
                // Errors are exposed to the screen through throwable.
                throwable.value = it
            }
            .addTo(disposable)
    }

    /**
     * Keeps a request when its split status starts with the chosen label, ignoring case, and it
     * lies wholly inside the period; a null status or period skips that check. Example: period
     * 1–31 March keeps 5–9 March but drops 28 March–2 April. With no list loaded yet the result is
     * null.
     */
    private fun filterRequests(){
        _requestToShow.value = requests.value?.filter {
            val status = choosedStatus.value
            val period = period.value
            val statusNotMatch = if(status != null){
                !it.accrualRequestStatus.join().splitCamelCase().startsWith(status,ignoreCase = true)
            }else{
                false
            }
            val periodNotMatch = if(period != null){
                it.startDate < period.first || it.endDate > period.second
            }else{
                false
            }
            statusNotMatch.not() && periodNotMatch.not()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The injected picker is disposed along with this view model.
        dateTypePicker.dispose()
    }


    fun onHistoryClicked(teamRequest: TeamRequest){
        // SingleLiveEvent delivers each click once, so navigation is not repeated on re-observe.
        _navigateToHistoryDetailsEvent.value = teamRequest
    }

}
