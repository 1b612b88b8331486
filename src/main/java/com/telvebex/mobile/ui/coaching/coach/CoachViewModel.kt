/*
 * Loads a team's coaching data for the screen and sends one coaching entry per day across a chosen
 * date span. On creation it fetches the customized-phrases setting into useCustomPhrases.
 * loadMyTeam joins three repository calls into a Bundle published on data. sendTeamCoaching widens
 * the picked dates to every day between the earliest and the latest, then sends the same body list
 * once per day. The comment click handlers read useCustomPhrases to pick between the custom-phrase
 * and the plain comment navigation events.
 */
package com.telvebex.mobile.ui.coaching.coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.AvailableIcons
import com.telvebex.mobile.model.CoachingSettings
import com.telvebex.mobile.model.CommentForEmployeeBundle
import com.telvebex.mobile.model.CommentForTeamBundle
import com.telvebex.mobile.model.CustomizedPhrasesSettings
import com.telvebex.mobile.model.EmployeeCoaching
import com.telvebex.mobile.model.EmployeeCoachingList
import com.telvebex.mobile.model.body.CoachingBody
import com.telvebex.mobile.repository.coaching.CoachingRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import com.telvebex.mobile.toDateTime
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.toObservable
import org.joda.time.format.ISODateTimeFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * Manages the screen for team coaching.
 */
class CoachViewModel @Inject constructor(
    private val repository: CoachingRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    /**
     * Each navigation target pairs a private writable event with a public read-only view, and only
     * the two click handlers at the end write to them.
     */
    private val _navigateToCommentForEmployeeEvent: SingleLiveEvent<CommentForEmployeeBundle> =
        SingleLiveEvent()
    val navigateToCommentForEmployeeEvent: LiveData<CommentForEmployeeBundle> =
        _navigateToCommentForEmployeeEvent

    private val _navigateToCommentForTeamEvent: SingleLiveEvent<CommentForTeamBundle> =
        SingleLiveEvent()
    val navigateToCommentForTeamEvent: LiveData<CommentForTeamBundle> =
        _navigateToCommentForTeamEvent

    private val _navigateToCustomPhraseForEmployeeEvent: SingleLiveEvent<CommentForEmployeeBundle> =
        SingleLiveEvent()
    val navigateToCustomPhraseForEmployeeEvent: LiveData<CommentForEmployeeBundle> =
        _navigateToCustomPhraseForEmployeeEvent

    private val _navigateToCustomPhraseForTeamEvent: SingleLiveEvent<CommentForTeamBundle> =
        SingleLiveEvent()
    val navigateToCustomPhraseForTeamEvent: LiveData<CommentForTeamBundle> =
        _navigateToCustomPhraseForTeamEvent

    private val _data: MutableLiveData<Bundle> = MutableLiveData()
    val data: LiveData<Bundle> = _data

    /**
     * This is set only to true, by sendTeamCoaching once every per-day request has succeeded, and
     * nothing here resets it.
     */
    val isTeamCoachingSent: MutableLiveData<Boolean> = MutableLiveData()

    private val _useCustomPhrases: MutableLiveData<Boolean> = MutableLiveData()
    val useCustomPhrases: LiveData<Boolean> = _useCustomPhrases

    /**
     * Joins the employees, the icons and the company coaching settings so the screen receives them
     * in a single update.
     */
    data class Bundle(
        val listEmployeeCoaching: List<EmployeeCoaching>,
        val availableIcons: AvailableIcons,
        val coachingSettings: CoachingSettings
    )

    /**
     * Until this request succeeds, useCustomPhrases holds no value, so comment clicks are ignored.
     */
    init {
        isLoading.value = false
        disposable.add(
            repository.getCustomizedPhrasesSettings()
                .applySchedulers()
                .subscribe({
                    _useCustomPhrases.value = it.useCustomizedPhases
                }, {
                    Log.e(it)
                    throwable.value = it
                })
        )
    }

    /**
     * The default needs a selected company; with none, the !! throws before any request is built.
     */
    fun loadMyTeam(
        co: String = preferences.getSelectedCompany()?.company!!
    ) {
        // zip emits only after all three calls succeed, and any single failure sends that error to
        // throwable instead. When preferences hold no settings, CoachingSettings(1, false, false)
        // is used.
        Single.zip(
            repository.getMyTeam(co, 1, 5000),
            repository.getAvailableIcons(co),
            repository.getCustomizedPhrasesSettings(),
            Function3 { employeeList: EmployeeCoachingList,
                        availableIcons: AvailableIcons,
                        customizedPhrasesSettings: CustomizedPhrasesSettings ->
                Bundle(employeeList.employees, availableIcons,
                    preferences.getCompanyCoachingSettings() ?: CoachingSettings(1, false, false))
            }
        ).applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe({
                _data.value = it
            }, {
                Log.e(it)
                throwable.value = it
            })
            .addTo(disposable)
    }

    fun sendTeamCoaching(
        co: String = preferences.getSelectedCompany()?.company!!,
        data: List<CoachingBody>,
        selectedDates: List<CalendarDay>
    ) {
        // For example, picking the 3rd and the 5th of a month gives the 3rd, 4th and 5th, so three
        // requests are sent, each carrying the full data list.
        generateRange(selectedDates)
            .toObservable()
            .flatMap { date ->
                data.forEach {
                    // Every body is rewritten with the current day as a year-month-day ISO string
                    // before the list is sent for that day.
                    it.coaching_date = date.toDateTime().toString(ISODateTimeFormat.date())
                }
                repository.sendTeamCoaching(co, data)
            }
            .toList()
            .applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe({
                isTeamCoachingSent.value = true
            }, {
                Log.e(it)
                throwable.value = it
            })
            .addTo(disposable)
    }

    /**
     * Returns each day from the earliest to the latest selected day, inclusive. An empty list
     * makes first() throw NoSuchElementException.
     */
    private fun generateRange(items: List<CalendarDay>): List<CalendarDay> {
        val ret = mutableListOf<CalendarDay>()

        // Sorts the caller's list in place so first/last are the range bounds
        if (items.size > 1) {
            (items as MutableList<CalendarDay>).sortBy { it.calendar }
        }

        // Cloning lets the loop advance its own Calendar rather than one taken from a selected
        // item.
        val rangeStart = items.first().calendar.clone() as Calendar
        val rangeEnd = items.last().calendar.clone() as Calendar

        // The end day is inclusive, so a single selected day yields a one-element list.
        while (!rangeStart.after(rangeEnd)) {
            ret.add(CalendarDay.from(rangeStart))
            rangeStart.add(Calendar.DATE, 1)
        }

        return ret
    }

    fun onClickOnCommentForEmployee(bundle: CommentForEmployeeBundle) {
        // When the setting is still null, because it has not loaded or its request failed, no
        // event fires.
        useCustomPhrases.value?.let {
            if (it) {
                _navigateToCustomPhraseForEmployeeEvent.value = bundle
            } else {
                _navigateToCommentForEmployeeEvent.value = bundle
            }
        }
    }

    fun onClickOnCommentForTeam(commentForTeamBundle: CommentForTeamBundle) {
        useCustomPhrases.value?.let {
            if (it) {
                _navigateToCustomPhraseForTeamEvent.value = commentForTeamBundle
            } else {
                _navigateToCommentForTeamEvent.value = commentForTeamBundle
            }
        }
    }
}
