/*
 * Loads the pay codes and day segments for a chosen team member and publishes them to the LiveData
 * inherited from TypePickerAbs.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository
import com.telvebex.mobile.ui.new_time_off.TypePickerAbs
import com.telvebex.mobile.util.Log
import javax.inject.Inject

class TypePickerSupervisorImpl @Inject constructor(
    private val readyTimeRepository: ReadyTimeRepository,
    private val preferencesRepository: PreferencesRepository
) :
    TypePickerAbs(), TypePickerSupervisor {

    /**
     * This requires a selected company, because `!!` throws if none is set. A failed request is
     * only logged, so both values keep whatever they held before.
     */
    override fun fetchTypes(employeeId: String) {
        disposable.addAll(
            readyTimeRepository.getTeamPaycodes(
                preferencesRepository.selectedCompany?.company!!,
                employeeId
            )
                .applySchedulers()
                .subscribe({
                    // Sorting by accrual group name keeps codes from the same group next to each
                    // other. Because sortedBy is stable, codes with equal names stay in the order
                    // the server sent them.
                    _types.value = it.payCodes.sortedBy { type -> type.accrualGroupName }
                    _daySegments.value = it.daySegmentOptions
                }, { Log.e(it) })
        )
    }
}
