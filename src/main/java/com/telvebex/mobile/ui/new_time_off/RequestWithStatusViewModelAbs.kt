/*
 * Backs a screen for an existing time-off request that already has a status, and lets the user
 * view, edit or comment on it. It derives LiveData for the comments, status text, status colour,
 * matching pay code and initial dates from the single `_request` pair. `initDates` connects the
 * inherited date mediators to that request. `onUpdateClicked` then either rebuilds the whole
 * request body from the edited dates or saves only a new comment. `requestChanged` decides which
 * of the two does any work.
 */
package com.telvebex.mobile.ui.new_time_off

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Date
import com.telvebex.mobile.model.PartialRequestDetail
import com.telvebex.mobile.model.PayCode
import com.telvebex.mobile.model.RequestComment
import com.telvebex.mobile.model.RequestDetail
import com.telvebex.mobile.model.RequestWithDetails
import com.telvebex.mobile.model.RequestWithPartialTime
import com.telvebex.mobile.model.body.CommentBody
import com.telvebex.mobile.ui.common.getStatusColor
import com.telvebex.mobile.ui.common.join
import com.telvebex.mobile.ui.common.splitCamelCase
import com.telvebex.mobile.util.Log
import io.reactivex.Completable
import java.util.Locale
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/**
 * Subclasses supply the network sources, the action run after a successful update, and the delete
 * and update button behaviour.
 */
abstract class RequestWithStatusViewModelAbs(typePicker: TypePicker) : RequestViewModelAbs(typePicker) {

    /**
     * Holds every detail of the latest request, including cancelled ones hidden from the initial
     * dates. It is cleared and refilled on each request emission, and `getUpdateCompletable`
     * matches it against the requested dates by UTC ISO day string.
     */
    private val requestDetailsList = ArrayList<RequestDetail>()

    protected val _request = MutableLiveData<Pair<RequestWithDetails, String>>()
    val request: LiveData<Pair<RequestWithDetails, String>> = _request

    protected val _type = MutableLiveData<String>()
    val type: LiveData<String> = _type

    /**
     * Compares case-insensitively, so a status of "Cancelled" or "CANCELLED" gives false and any
     * other status gives true.
     */
    val canAddComment = request.map {
        it.first.status.uppercase(Locale.ROOT) != "CANCELLED"
    }

    /**
     * Recomputed whenever either the pay-code list or the request emits, but only once both have
     * values. If no pay code id equals `payCodeGlobalId`, `firstOrNull` sets the value to null.
     */
    override val selectedType: LiveData<PayCode> = MediatorLiveData<PayCode>().apply {
        fun chooseType(data: MediatorLiveData<PayCode>) {
            val payCodes = types.value
            val request = request.value
            if (payCodes != null && request != null) {
                data.value = payCodes.firstOrNull {
                    request.first.payCodeGlobalId == it.id
                }
            }
        }
        addSource(types) { chooseType(this) }
        addSource(request) { chooseType(this) }
    }

    val comments: LiveData<Pair<List<RequestComment>, String>> =
        request.map { Pair(it.first.requestComments, it.second) }

    val status: LiveData<String> =
        request.map {
            it.first.status.join().splitCamelCase().uppercase(Locale.ROOT)
        }

    val statusColor: LiveData<Int> = status.map { status ->
        status.getStatusColor()
    }
    /**
     * Starts at false so the update path stays idle until all four sources have values and
     * `setRequestChanged` can compare them.
     */
    private val _requestChanged = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(request) { setRequestChanged() }
        addSource(selectedType) { setRequestChanged() }
        addSource(initialDates) { setRequestChanged() }
        addSource(datesToRequest) { setRequestChanged() }
    }

    val requestChanged: LiveData<Boolean> = _requestChanged

    abstract val buttonDeleteVisibility: LiveData<Boolean>

    abstract val updateButtonVisibility: LiveData<Boolean>

    override fun initDates() {

        // The start date is moved to UTC midnight so later comparisons work by calendar day. A
        // null `startDate` is posted as null.
        _initialStartDate.addSource(request) { pair ->
            _initialStartDate.value =
                pair.first.startDate
                    ?.withZone(DateTimeZone.UTC)
                    ?.withTime(0, 0, 0, 0)
        }

        _initialEndDate.addSource(request) { pair ->
            _initialEndDate.value =
                pair.first.endDate
                    ?.withZone(DateTimeZone.UTC)
                    ?.withTime(0, 0, 0, 0)
        }

        // The projected balance is requested only while the request status is pending, compared
        // case-insensitively.
        _needToFetchProjectedBalance.addSource(request) { pair ->
            _needToFetchProjectedBalance.value =
                pair.first.status.uppercase(Locale.ROOT) == "PENDING"
        }

        // The status check below works like this: with request status "Pending", a detail whose
        // status starts with "Cancelled" is dropped, and with request status "Cancelled" it is
        // kept. The weekend flag is read from whatever `selectedType` holds at that moment and
        // defaults to false when it has none.
        _initialDates.addSource(request) { pair ->
            requestDetailsList.clear()
            _initialDates.value = pair.first.requestDetails.mapNotNull { requestDetail ->
                val status = requestDetail.status
                // Cancelled details are only shown when the whole request is cancelled
                val statusCondition: Boolean =
                    if (status.startsWith(prefix = "CANCELLED", ignoreCase = true)) {
                        pair.first.status.uppercase(Locale.ROOT) == "CANCELLED"
                    } else true
                if (statusCondition) {
                    Date(
                        requestDetail.accrualDate.withZone(DateTimeZone.UTC),
                        requestDetail.hours,
                        requestDetail.detailHours?.firstOrNull(),
                        selectedType.value?.showIncludeWeekends ?: false
                    )
                } else null
            }.sortedBy { date -> date.date }
            // Added after the mapping so the list keeps all details, even those filtered out of
            // the dates above.
            requestDetailsList.addAll(pair.first.requestDetails)
        }

        // `_dates` is fed by two composers: one builds from the picked range, the other from the
        // request's stored dates. Sources that trigger both run `compose` first, so when both can
        // produce a bundle, the final value comes from `composeForInitialDates`.
        _dates.apply {
            addSource(datePicked) { compose() }
            addSource(isEditable) {
                compose()
                composeForInitialDates()
            }
            addSource(initialStartDate) { compose() }
            addSource(initialEndDate) { compose() }
            addSource(selectedType) {
                compose()
                composeForInitialDates()
            }
            addSource(initialDates) { composeForInitialDates() }
            addSource(daySegments) {
                compose()
                composeForInitialDates()
            }
        }

    }

    /**
     * Emits only when `isEditable`, both initial bounds, `selectedType` and `daySegments` are all
     * non-null and `datePicked` is true. In every other case `_dates` keeps its previous value.
     */
    private fun MediatorLiveData<RequestBundle>.compose() {
        isEditable.value?.let { isEditable ->
            initialStartDate.value?.let { initialStartDate ->
                initialEndDate.value?.let { initialEndDate ->
                    if (datePicked.value == true) {
                        selectedType.value?.let { type ->
                            daySegments.value?.let { daySegments ->
                                val range =
                                    composeDates(initialStartDate, initialEndDate)
                                // Missing pay-code settings fall back to defaults: an increment of
                                // 0 becomes 10 minutes (15 stays 15), null restrictions become 0,
                                // and null flags become false.
                                value = RequestBundle(
                                    dates = range,
                                    isEditable,
                                    type.entryIncrementMinutes.takeIf { it != 0 } ?: 10,
                                    type.requireTimeForPartialRequest ?: false,
                                    daySegments,
                                    type.defaultHoursPerDay,
                                    type.minimumDaysPriorTimeRequested ?: 0,
                                    type.daysInAdvanceRestriction ?: 0,
                                    type.daysAfterRestriction ?: 0,
                                    type.showIncludeWeekends ?: false
                                )
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds the same bundle as `compose` but uses the request's existing dates and does not check
     * `datePicked`.
     */
    private fun MediatorLiveData<RequestBundle>.composeForInitialDates() {
        selectedType.value?.let { type ->
            isEditable.value?.let { isEditable ->
                initialDates.value?.let { initialDates ->
                    daySegments.value?.let { daySegments ->
                        value = RequestBundle(
                            dates = initialDates,
                            isEditable,
                            type.entryIncrementMinutes.takeIf { it != 0 } ?: 10,
                            type.requireTimeForPartialRequest ?: false,
                            daySegments,
                            type.defaultHoursPerDay,
                            type.minimumDaysPriorTimeRequested ?: 0,
                            type.daysInAdvanceRestriction ?: 0,
                            type.daysAfterRestriction ?: 0,
                            type.showIncludeWeekends ?: false
                        )
                    }
                }
            }
        }
    }

    /**
     * The false value asks for navigation back without a refresh.
     */
    fun onCancelClicked() {
        _navigateBackWithRefreshEvent.value = false
    }

    /**
     * True when either the pay code or the date list differs from what the request holds. For
     * example, keeping the same dates but switching to another pay code gives true. The list
     * comparison relies on the equality of `Date`, and nothing is set until all four values exist.
     */
    private fun setRequestChanged() {
        request.value?.let { requestValue ->
            selectedType.value?.let { selectedTypeValue ->
                initialDates.value?.let { initialDates ->
                    datesToRequest.value?.let { dates ->
                        _requestChanged.value = requestValue.first.payCodeGlobalId != selectedTypeValue.id
                                || initialDates != dates
                    }
                }
            }
        }
    }

    /**
     * Runs only when `requestChanged` is exactly false and the comment has non-blank text. The
     * input field is cleared right away, before the returned completable is subscribed. Otherwise
     * it completes immediately.
     */
    private fun getSaveCommentCompletable(): Completable {
        val isEditable = requestChanged.value
        val requestId = request.value?.first?.id
        val comment = comment.value
        return if (isEditable == false && requestId != null && !comment.isNullOrBlank()) {
            _comment.value = ""
            getSaveCommentSource(CommentBody(comment, requestId))
        } else {
            Completable.complete()
        }
    }

    /**
     * Runs only when `requestChanged` is true, so it never does work in the same call as
     * `getSaveCommentCompletable`. Any missing id, plan, group or status makes it complete without
     * sending anything.
     */
    private fun getUpdateCompletable(): Completable {
        val isEditable = requestChanged.value
        val requestValue = request.value
        val requestId = requestValue?.first?.id
        val accrualGroupId = selectedType.value?.accrualGroupId
        val accrualPlanId = selectedType.value?.id
        val status = requestValue?.first?.status

        return if (requestValue == null || isEditable != true || requestId == null || accrualGroupId == null || accrualPlanId == null || status == null) {
            Completable.complete()
        } else {
            val comment = comment.value
            _comment.value = ""
            // Existing comments are resent in the body model, with the creation time reduced to a
            // UTC yyyy-MM-dd date.
            val existingComments = requestValue.first.requestComments.map {
                com.telvebex.mobile.model.body.RequestComment(
                    it.id, it.accrualRequestId, it.comment,
                    it.created.withZone(DateTimeZone.UTC)
                        .toString(ISODateTimeFormat.date()), it.userId,
                    it.employeeId, it.employeeLastName, it.employeeFirstName,
                    it.profileImageGuid
                )
            }

            // Only an empty or null comment is skipped; any other text, whitespace included, is
            // appended as a new comment on this request.
            val allComments = existingComments + if (comment != null && comment.isNotEmpty()) {
                listOf(com.telvebex.mobile.model.body.RequestComment(accrualRequestId = requestId, comment = comment))
            } else {
                emptyList()
            }

            val newRequestsDetails = ArrayList<PartialRequestDetail>()

            // If `datesToRequest` is null, no details are sent. Worked example: existing details
            // are 1 May Pending, 2 May Cancelled and 3 May Pending, and the requested dates are 1
            // May and 4 May. Then `newDetails` is [4 May] and `intersectionDetails` is [1 May].
            // `detailsOut` is [2 May], cancelled and not requested again, and `intersections` is
            // [1 May, 3 May].
            datesToRequest.value?.let { requestDetails ->

                // Dates without an existing detail become new details
                val (newDetails, intersectionDetails) = requestDetails.partition { date ->
                    requestDetailsList.none { requestDetail ->
                        requestDetail.accrualDate.withZone(DateTimeZone.UTC)
                            .toString(ISODateTimeFormat.date()) ==
                                date.date.toString(ISODateTimeFormat.date())
                    }
                }

                // Cancelled details that are not requested again are sent unchanged
                val (detailsOut, intersections) = requestDetailsList.partition { requestDetail ->
                    requestDetail.status.contains("CANCELLED", true)
                            && intersectionDetails.none { date ->
                        requestDetail.accrualDate.withZone(DateTimeZone.UTC)
                            .toString(ISODateTimeFormat.date())
                            .equals(date.date.toString(ISODateTimeFormat.date()))
                    }
                }

                // Details in `detailsOut` keep their original hours, id and status.
                newRequestsDetails.addAll(
                    detailsOut.map { requestDetail ->
                        PartialRequestDetail(
                            requestDetail.accrualDate
                                .withZone(DateTimeZone.UTC)
                                .toString(ISODateTimeFormat.date()),
                            requestDetail.accrualRequestId,
                            requestDetail.hours,
                            requestDetail.id, requestDetail.status,
                            requestDetail.detailHours ?: listOf()
                        )
                    }
                )

                newRequestsDetails.addAll(
                    intersections.map { requestDetail ->
                        val date = intersectionDetails.firstOrNull { date ->
                            requestDetail.accrualDate.withZone(DateTimeZone.UTC)
                                .toString(ISODateTimeFormat.date())
                                .equals(date.date.toString(ISODateTimeFormat.date()))
                        }
                        // An existing detail with no matching requested date is sent as
                        // "Cancelled", the status text being rebuilt by lowercasing and then
                        // capitalising the first character. In the example, 3 May takes this
                        // branch.
                        if (date == null) {
                            PartialRequestDetail(
                                requestDetail.accrualDate.withZone(DateTimeZone.UTC)
                                    .toString(ISODateTimeFormat.date()),
                                requestDetail.accrualRequestId,
                                requestDetail.hours,
                                requestDetail.id,
                                "CANCELLED".lowercase(Locale.ROOT).replaceFirstChar {
                                    it.uppercase(
                                        Locale.ROOT
                                    )
                                },
                                requestDetail.detailHours ?: listOf()
                            )
                        } else {
                            // A matched existing detail keeps its id but takes the requested hours
                            // and becomes "Pending". Its detail hours are replaced by at most the
                            // one picked entry, so in the example 1 May takes this branch.
                            PartialRequestDetail(
                                requestDetail.accrualDate.withZone(DateTimeZone.UTC)
                                    .toString(ISODateTimeFormat.date()),
                                requestDetail.accrualRequestId,
                                date.hours,
                                requestDetail.id,
                                "PENDING".lowercase(Locale.ROOT).replaceFirstChar {
                                    it.uppercase(
                                        Locale.ROOT
                                    )
                                },
                                date.detailHour?.let { hour -> listOf(hour) } ?: emptyList()
                            )
                        }
                    }
                )

                // Dates with no existing detail are sent with id 0 under this request's id, like 4
                // May in the example. Their dates are formatted as they are, without a UTC
                // conversion.
                newRequestsDetails.addAll(
                    newDetails.map { date ->
                        PartialRequestDetail(
                            date.date.toString(ISODateTimeFormat.date()),
                            requestId,
                            date.hours,
                            0,
                            "PENDING".lowercase(Locale.ROOT).replaceFirstChar {
                                it.uppercase(
                                    Locale.ROOT
                                )
                            },
                            date.detailHour?.let { hour -> listOf(hour) } ?: emptyList()
                        )
                    }
                )
            }

            // Start and end come from the inherited selection and are sent as null strings when
            // unset. The status sent is the request's current status, not the per-detail statuses.
            getUpdateSource(
                RequestWithPartialTime(
                    accrualGroupId,
                    endDate.value?.toString(ISODateTimeFormat.date()),
                    requestId,
                    accrualPlanId,
                    allComments,
                    newRequestsDetails,
                    startDate.value?.toString(ISODateTimeFormat.date()),
                    status,
                    employeeId = requestValue.first.employeeId
                )
            )
        }
    }

    /**
     * Both completables are merged, and their guards mean at most one of them sends anything.
     * `isLoading` is true from subscription until termination. On success the subclass action runs
     * and then a refresh event fires, while an error is posted to `throwable` and logged.
     */
    fun onUpdateClicked() {
        val completable = getUpdateCompletable()
            .mergeWith(getSaveCommentCompletable())
            .applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
        // The subscription is added to the inherited `disposable` container.
        disposable.addAll(
            completable.subscribe(
                { onUpdatedAction(); _requestRefresh.call() },
                {
                    throwable.value = it
                    Log.e(it)
                }
            )
        )
    }

    /**
     * Runs after a successful update, before the refresh event.
     */
    abstract val onUpdatedAction: () -> Unit

    /**
     * Provides the request that saves a single comment when no other edits are pending.
     */
    abstract fun getSaveCommentSource(comment: CommentBody): Completable

    /**
     * Provides the request that sends the rebuilt request body.
     */
    abstract fun getUpdateSource(requestBody: RequestWithPartialTime): Completable

    protected abstract fun setUpdateButtonVisibility()

    abstract fun onDeleteClicked()
}
