/*
 * Backs an employee-search filter screen: it loads the option tables, shows an incoming filter's
 * stored keys as display labels, tracks the user's picks and turns them back into keys on search.
 * getFilters zips five repository calls and fills key-to-label maps. Each selection mediator
 * listens both to initialFilter and to its option list and resolves once both are present, so
 * setInitFilter and getFilters may run in either order. The on…Selected and on…Changed methods
 * overwrite those mediators directly. onSearchClicked then publishes the rebuilt filter through a
 * single event.
 */
package com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.AnniversaryDates
import com.telvebex.mobile.model.CostCentreLevels
import com.telvebex.mobile.model.PositionCodes
import com.telvebex.mobile.repository.company_notifications.NotificationRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class NotificationEmployeeFilterViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val preferenceRepository: PreferencesRepository
) : BaseViewModel() {

    /**
     * Filter handed in through setInitFilter; it seeds name, id and every initial selection below.
     */
    private val initialFilter: MutableLiveData<NotificationEmployeeFilter> = MutableLiveData()

    /**
     * Written only by onSearchClicked, carrying the filter built from the current selections.
     */
    private val _setResultFilterEvent: SingleLiveEvent<NotificationEmployeeFilter?> = SingleLiveEvent()
    val setResultFilterEvent: LiveData<NotificationEmployeeFilter?> = _setResultFilterEvent

    /**
     * Captions for the five cost-centre levels, copied from the level names in getFilters.
     */
    private val _cc1name: MutableLiveData<String?> = MutableLiveData()
    val cc1name: LiveData<String?> = _cc1name
    private val _cc2name: MutableLiveData<String?> = MutableLiveData()
    val cc2name: LiveData<String?> = _cc2name
    private val _cc3name: MutableLiveData<String?> = MutableLiveData()
    val cc3name: LiveData<String?> = _cc3name
    private val _cc4name: MutableLiveData<String?> = MutableLiveData()
    val cc4name: LiveData<String?> = _cc4name
    private val _cc5name: MutableLiveData<String?> = MutableLiveData()
    val cc5name: LiveData<String?> = _cc5name

    /**
     * Key-to-label option tables, set only in getFilters: keys are what the result filter carries,
     * values are what the user sees and picks.
     */
    private val sortMap: MutableLiveData<Map<String, String>> = MutableLiveData()
    private val filterMap: MutableLiveData<Map<String, String>> = MutableLiveData()
    private val cc1Map: MutableLiveData<Map<String, String>> = MutableLiveData()
    private val cc2Map: MutableLiveData<Map<String, String>> = MutableLiveData()
    private val cc3Map: MutableLiveData<Map<String, String>> = MutableLiveData()
    private val cc4Map: MutableLiveData<Map<String, String>> = MutableLiveData()
    private val cc5Map: MutableLiveData<Map<String, String>> = MutableLiveData()
    private val anniversaryDatesMap: MutableLiveData<Map<String, String>> = MutableLiveData()

    /**
     * Each list is its map's values in the map's own iteration order, recomputed whenever the map
     * is replaced.
     */
    val sortValues: LiveData<List<String>> = MediatorLiveData<List<String>>().apply {
        addSource(sortMap) { value = it.values.toList() }
    }
    val filterValues: LiveData<List<String>> = MediatorLiveData<List<String>>().apply {
        addSource(filterMap) { value = it.values.toList() }
    }
    val cc1Values: LiveData<List<String>> = MediatorLiveData<List<String>>().apply {
        addSource(cc1Map) { value = it.values.toList() }
    }
    val cc2Values: LiveData<List<String>> = MediatorLiveData<List<String>>().apply {
        addSource(cc2Map) { value = it.values.toList() }
    }
    val cc3Values: LiveData<List<String>> = MediatorLiveData<List<String>>().apply {
        addSource(cc3Map) { value = it.values.toList() }
    }
    val cc4Values: LiveData<List<String>> = MediatorLiveData<List<String>>().apply {
        addSource(cc4Map) { value = it.values.toList() }
    }
    val cc5Values: LiveData<List<String>> = MediatorLiveData<List<String>>().apply {
        addSource(cc5Map) { value = it.values.toList() }
    }
    val anniversaryDatesValues: LiveData<List<String>> = MediatorLiveData<List<String>>().apply {
        addSource(anniversaryDatesMap) { value = it.values.toList() }
    }
    /**
     * Position codes have no labels: the list is shown as is, and a picked code is sent back
     * unchanged.
     */
    private val _positionCodesValues: MutableLiveData<List<String>?> = MutableLiveData()
    val positionCodesValues: LiveData<List<String>?> = _positionCodesValues

    /**
     * Name and id are copied from initialFilter; user edits overwrite them, but a later
     * setInitFilter call replaces them again.
     */
    private val _name: MediatorLiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(initialFilter) { value = it.name }
    }
    val name: LiveData<String?> = _name

    private val _id: MediatorLiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(initialFilter) { value = it.id }
    }
    val id: LiveData<String?> = _id

    /**
     * Recomputed from whichever source fires, but written only once both the initial key and the
     * map exist. For example, if setInitFilter gives sort "A" before loading, nothing is set; when
     * sortMap becomes {"A" to "By name"}, sortValues fires and _sort becomes "By name". Reading
     * sortMap rather than sortValues is valid because sortValues is only set after sortMap.
     */
    private val _sort: MediatorLiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(initialFilter) { setInitialValue(initialFilter.value?.sort, sortMap.value, this) }
        addSource(sortValues) { setInitialValue(initialFilter.value?.sort, sortMap.value, this) }
    }
    val sort: LiveData<String?> = _sort

    private val _filter: MediatorLiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(initialFilter) { setInitialValue(initialFilter.value?.filter, filterMap.value, this) }
        addSource(filterValues) { setInitialValue(initialFilter.value?.filter, filterMap.value, this) }
    }
    val filter: LiveData<String?> = _filter

    private val _cc1: MediatorLiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(initialFilter) { setInitialValue(initialFilter.value?.cC1, cc1Map.value, this) }
        addSource(cc1Values) { setInitialValue(initialFilter.value?.cC1, cc1Map.value, this) }
    }
    val cc1: LiveData<String?> = _cc1

    private val _cc2: MediatorLiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(initialFilter) { setInitialValue(initialFilter.value?.cC2, cc2Map.value, this) }
        addSource(cc2Values) { setInitialValue(initialFilter.value?.cC2, cc2Map.value, this) }
    }
    val cc2: LiveData<String?> = _cc2

    private val _cc3: MediatorLiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(initialFilter) { setInitialValue(initialFilter.value?.cC3, cc3Map.value, this) }
        addSource(cc3Values) { setInitialValue(initialFilter.value?.cC3, cc3Map.value, this) }
    }
    val cc3: LiveData<String?> = _cc3

    private val _cc4: MediatorLiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(initialFilter) { setInitialValue(initialFilter.value?.cC4, cc4Map.value, this) }
        addSource(cc4Values) { setInitialValue(initialFilter.value?.cC4, cc4Map.value, this) }
    }
    val cc4: LiveData<String?> = _cc4

    private val _cc5: MediatorLiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(initialFilter) { setInitialValue(initialFilter.value?.cC5, cc5Map.value, this) }
        addSource(cc5Values) { setInitialValue(initialFilter.value?.cC5, cc5Map.value, this) }
    }
    val cc5: LiveData<String?> = _cc5

    private val _anniversaryDate: MediatorLiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(initialFilter) {
            setInitialValue(initialFilter.value?.nextAnniversary, anniversaryDatesMap.value, this)
        }
        addSource(anniversaryDatesValues) {
            setInitialValue(initialFilter.value?.nextAnniversary, anniversaryDatesMap.value, this)
        }
    }
    val anniversaryDate: LiveData<String?> = _anniversaryDate

    /**
     * Written only once the position list has loaded; the stored code is used directly and is not
     * checked against the list.
     */
    private val _positionCode: MediatorLiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(initialFilter) { setPositionInitialValue(this, initialFilter.value?.position, _positionCodesValues.value) }
        addSource(_positionCodesValues) { setPositionInitialValue(this, initialFilter.value?.position, _positionCodesValues.value) }
    }
    val positionCode: LiveData<String?> = _positionCode

    /**
     * Both the stored code and the loaded list must be non-null; otherwise the current value is
     * left untouched.
     */
    private fun setPositionInitialValue(data: MediatorLiveData<String?>, s: String?, list: List<String>?) {
        if (s != null && list != null) data.value = s
    }

    /**
     * A key that is absent from the map sets the selection to null rather than leaving it
     * unchanged.
     */
    private fun setInitialValue(key: String?, map: Map<String, String>?, mutableLiveData: MutableLiveData<String?>) {
        if (key != null && map != null) mutableLiveData.value = map[key]
    }

    /**
     * Needs a selected company: the !! throws NullPointerException when getSelectedCompany or its
     * company is null.
     */
    fun getFilters() {
        val companyId = preferenceRepository.getSelectedCompany()?.company!!
        // zip emits only after all five requests succeed; any single failure fails the whole load,
        // leaves every map unset and is reported through throwable. The loading flag is raised on
        // subscribe and cleared on success or error.
        val filters =
            Single.zip(
                notificationRepository.getCostCentreLevels(companyId),
                notificationRepository.getEmployeeFilters(companyId),
                notificationRepository.getEmployeeSorting(companyId),
                notificationRepository.getAnniversaryDates(companyId),
                notificationRepository.getPositionCodes(companyId)
            ) { costCentreLevels: CostCentreLevels, filter: Map<String, String>, sort: Map<String, String>, anniversaryDates: AnniversaryDates, positionCodes: PositionCodes ->
                Filters(costCentreLevels, filter, sort, anniversaryDates.dates, positionCodes.positions)
            }
                .applySchedulers()
                .doOnSubscribe { isLoading().value = true }
                .doAfterTerminate { isLoading().value = false }
                .subscribe(
                    { data: Filters ->
                        _cc1name.value = data.costCentreLevels.cc1.name
                        _cc2name.value = data.costCentreLevels.cc2.name
                        _cc3name.value = data.costCentreLevels.cc3.name
                        _cc4name.value = data.costCentreLevels.cc4.name
                        _cc5name.value = data.costCentreLevels.cc5.name
                        // Setting each map triggers its values mediator and then the matching
                        // selection mediator, so initial selections resolve here when
                        // setInitFilter has already run.
                        cc1Map.value = data.costCentreLevels.cc1.values
                        cc2Map.value = data.costCentreLevels.cc2.values
                        cc3Map.value = data.costCentreLevels.cc3.values
                        cc4Map.value = data.costCentreLevels.cc4.values
                        cc5Map.value = data.costCentreLevels.cc5.values
                        sortMap.value = data.sort
                        filterMap.value = data.filters
                        anniversaryDatesMap.value = data.anniversaryDates
                        // Setting this list triggers _positionCode, so a position from the initial
                        // filter is applied at this point.
                        _positionCodesValues.value = data.positionCodes
                    },
                    { error: Throwable ->
                        throwable.value = error
                    }
                )
                .addTo(disposable)
    }

    /**
     * May be called before or after getFilters; each selection fills in once its option list is
     * present.
     */
    fun setInitFilter(employeeFilter: NotificationEmployeeFilter) {
        initialFilter.value = employeeFilter
    }

    /**
     * Takes a display label, not a key. A later emission from initialFilter or the level's list
     * recomputes _cc1 and replaces this choice.
     */
    fun onCc1Selected(value: String?) {
        _cc1.value = value
    }

    fun onCc2Selected(value: String?) {
        _cc2.value = value
    }

    fun onCc3Selected(value: String?) {
        _cc3.value = value
    }

    fun onCc4Selected(value: String?) {
        _cc4.value = value
    }

    fun onCc5Selected(value: String?) {
        _cc5.value = value
    }

    /**
     * As with the cost-centre setters, this value is a label that onSearchClicked maps back to its
     * key.
     */
    fun onFilterSelected(value: String?) {
        _filter.value = value
    }

    fun onSortSelected(value: String?) {
        _sort.value = value
    }

    fun onAnniversaryDateSelected(value: String?) {
        _anniversaryDate.value = value
    }

    /**
     * Takes the raw position code, which is passed to the result without lookup.
     */
    fun onPositionCodeSelected(value: String?) {
        _positionCode.value = value
    }

    /**
     * Returns the first key whose value equals the label, or null when none match. With duplicate
     * labels, map iteration order decides the result: for an insertion-ordered {"10" to "Sales",
     * "20" to "Sales"}, "Sales" gives "10".
     */
    private fun <E, T> getKeyForValue(map: Map<E, T>, value: T): E? {
        val resultSet = map.entries.filter { it.value == value }.map { it.key to it.value }.toMap()
        return resultSet.keys.firstOrNull()
    }

    /**
     * Stored as typed; no trimming or emptiness check happens before the search.
     */
    fun onNameChanged(name: String) {
        _name.value = name
    }

    fun onIdChanged(id: String) {
        _id.value = id
    }

    /**
     * Turns each selected label back into its key. A field is null when its map never loaded or
     * the label no longer matches. For example, cc1 "Finance" with cc1Map {"F01" to "Finance"}
     * yields "F01". Name, id and position code are passed through unchanged.
     */
    fun onSearchClicked() {
        _setResultFilterEvent.value = NotificationEmployeeFilter(
            cc1Map.value?.let { getKeyForValue(it, cc1.value) },
            cc2Map.value?.let { getKeyForValue(it, cc2.value) },
            cc3Map.value?.let { getKeyForValue(it, cc3.value) },
            cc4Map.value?.let { getKeyForValue(it, cc4.value) },
            cc5Map.value?.let { getKeyForValue(it, cc5.value) },
            name.value,
            id.value,
            sortMap.value?.let { getKeyForValue(it, sort.value) },
            filterMap.value?.let { getKeyForValue(it, filter.value) },
            positionCode.value,
            anniversaryDatesMap.value?.let { getKeyForValue(it, anniversaryDate.value) }
        )
    }

    /**
     * Bundle for the zipped results; anniversary dates and position codes are already taken out of
     * their wrapper models.
     */
    data class Filters(
        val costCentreLevels: CostCentreLevels,
        val filters: Map<String, String>,
        val sort: Map<String, String>,
        val anniversaryDates: Map<String, String>,
        val positionCodes: List<String>
    )
}
