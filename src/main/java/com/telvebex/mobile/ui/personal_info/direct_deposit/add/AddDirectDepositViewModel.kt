/*
 * Backs the add-direct-deposit screen. It loads the data for a new entry, looks up a bank name
 * from the typed routing number, and submits the new deposit. A routing number typed through
 * onRoutingChanged goes through a debounced processor to the bank-name lookup. A submission goes
 * through tryAddingDirectDeposit, which checks entire-paycheck deposits for overlaps before adding
 * them. All requests share the inherited isLoading, throwable and disposable, so clearing
 * disposable cancels pending work.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit.add

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.isToday
import com.telvebex.mobile.model.DirectDepositNewEntryData
import com.telvebex.mobile.model.EdittingDeposit
import com.telvebex.mobile.model.OverlappingDirectDepositBody
import com.telvebex.mobile.model.body.NewDirectDeposit
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AddDirectDepositViewModel @Inject constructor(
		private val repository: PersonalInfoRepository,
		private val preferences: PreferencesRepository
) : BaseViewModel() {

	/**
	 * Fed only by onRoutingChanged; the init subscription waits for 800 ms without new input and
	 * looks up only the latest value.
	 */
	private val routeNumber = PublishProcessor.create<String>()

	val newEntryData = MutableLiveData<DirectDepositNewEntryData>()
	val addedDeposit = SingleLiveEvent<Unit>()

	val bankName = MutableLiveData<String>()

	init {
		// Look up the bank name only once the routing number input settles
		routeNumber.debounce(800, TimeUnit.MILLISECONDS).applySchedulers()
				.onBackpressureLatest().subscribe { getBankNameByRouteNumber(routeNumber = it) }.addTo(disposable)
	}

	/**
	 * The default company is read on each call, and the !! throws if no company is selected; the
	 * same holds for the other defaults.
	 */
	fun getDirectDepositNewEntryDate(
			company: String = preferences.getSelectedCompany()?.company!!
	) {
		repository.getDirectDepositNewEntryData(company)
				.applySchedulers()
				.doOnSubscribe {
					isLoading.value = true
				}
				.doAfterTerminate {
					isLoading.value = false
				}
				.subscribe({
					newEntryData.value = it
				}, {
					Log.e(it)
					// Wrapping the error lets observers of throwable tell a failed entry-data load
					// apart from a failed save.
					throwable.value = NewEntryDataError(it)
				}).addTo(disposable)
	}

	class NewEntryDataError(throwable: Throwable) : Throwable(throwable)

	fun getBankNameByRouteNumber(
			company: String = preferences.getSelectedCompany()?.company!!,
			routeNumber: String
	) {
		/**
		 * A failed lookup posts an empty string, so a stale bank name is cleared rather than kept;
		 * postValue accepts calls from any thread.
		 */
		repository.getBankNameByRouteNumber(company, routeNumber).applySchedulers().subscribe({
			bankName.postValue(it)
		}, { bankName.postValue("") }).addTo(disposable)
	}

	fun addDirectDepositWithoutCheck(
			company: String = preferences.getSelectedCompany()?.company!!,
			directDeposit: NewDirectDeposit
	) {
		repository.addDirectDeposit(company, directDeposit).applySchedulers().doOnSubscribe {
			isLoading.value = true
		}.doAfterTerminate {
			isLoading.value = false
		}.subscribe({
			addedDeposit.postValue(Unit)
		}, {
			Log.e(it)
			throwable.value = it
		}).addTo(disposable)
	}

	fun addDirectDeposit(
			company: String = preferences.getSelectedCompany()?.company!!,
			directDeposit: NewDirectDeposit
	) {
		// Reached from tryAddingDirectDeposit only after the overlap check returns no deposits to
		// delete or terminate.
		repository.addDirectDepositWithOverriding(company, directDeposit).applySchedulers()
				.doOnSubscribe { isLoading.value = true }
				.doAfterTerminate { isLoading.value = false }
				.subscribe({ addedDeposit.postValue(Unit) }, {
					throwable.value = it
				}).addTo(disposable)
	}

	val selectedCompany get() = preferences.getSelectedCompany()!!

	private fun isEntirePaycheck(directDeposit: NewDirectDeposit): Boolean =
			directDeposit.isDepositAll


	fun tryAddingDirectDeposit(
			company: String = preferences.getSelectedCompany()?.company!!,
			directDeposit: NewDirectDeposit,
			callback: (
					deletingDeposits: List<EdittingDeposit>,
					terminatingDeposits: List<EdittingDeposit>,
					terminatedAt: DateTime?
			) -> Unit
	) {
		// Only entire-paycheck deposits are checked for overlaps; any other deposit is added
		// straight away.
		if (!isEntirePaycheck(directDeposit)) {
			addDirectDepositWithoutCheck(company, directDeposit)
			return
		}

		// The success handler runs before doAfterTerminate. So when it starts addDirectDeposit,
		// that request turns isLoading on and this chain leaves it on, which keeps the loader from
		// flickering between the two requests.
		var addStarted = false
		repository.getOverlappingDirectDeposits(
				company, OverlappingDirectDepositBody(
				directDeposit.amount.toString(),
				directDeposit.endDate,
				directDeposit.sequence.toString(),
				directDeposit.startDate
		)
		).applySchedulers().doOnSubscribe {
			isLoading.value = true
		}.doAfterTerminate {
			if (!addStarted) isLoading.value = false
		}.subscribe({
			// If either list has entries, nothing is added here; the callback gets the conflicts
			// and the date they end at.
			if (it.deletingDeposits.isEmpty() && it.terminatingDeposits.isEmpty()) {
				addStarted = true
				addDirectDeposit(company, directDeposit)
			} else {
				callback.invoke(it.deletingDeposits, it.terminatingDeposits, it.terminatedAt)
			}
		}, {
			throwable.value = it
		}).addTo(disposable)

	}

	/**
	 * Compares calendar days and ignores the time; for example, 09:00 and 23:30 on the same date
	 * count as equal, using each DateTime's own zone fields.
	 */
	private fun DateTime.isSameDay(date: DateTime) =
			this.year == date.year && this.dayOfYear == date.dayOfYear

	private fun DateTime.isSameDayOrAfter(date: DateTime) = isSameDay(date) || isAfter(date)

	private fun DateTime.isSameDayOrBefore(date: DateTime) = isSameDay(date) || isBefore(date)

	private fun DateTime.isTodayOrAfter() = isToday() || isAfterNow()

	private fun DateTime.isTodayOrBefore() = isToday() || isBeforeNow()

	/**
	 * Inclusive at both ends by day, so a date on firstDate or on secondDate counts as between.
	 */
	private fun DateTime.isBetween(firstDate: DateTime, secondDate: DateTime) =
			isSameDayOrAfter(firstDate) && isSameDayOrBefore(secondDate)

	/**
	 * Blank input sends nothing, so no lookup runs and bankName keeps its last value.
	 */
	fun onRoutingChanged(routing: String) {
		if (routing.isNotBlank()) {
			routeNumber.onNext(routing)
		}
	}
}
