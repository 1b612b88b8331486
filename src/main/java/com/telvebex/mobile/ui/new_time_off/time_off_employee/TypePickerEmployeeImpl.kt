/*
 * Fetches time-off types once at construction for the stored company and employee GUID, posting
 * them into the base live data; errors are only logged.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.TimeOffTypes
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository
import com.telvebex.mobile.ui.new_time_off.TypePickerAbs
import com.telvebex.mobile.util.Log

import io.reactivex.rxkotlin.addTo

class TypePickerEmployeeImpl(
    private val readyTimeRepository: ReadyTimeRepository,
    private val preferencesRepository: PreferencesRepository
) : TypePickerAbs(), TypePickerEmployee {

    init {
        fetchTypes()
    }

    private fun fetchTypes() {
        // If either value is missing, no request is made and types stay unset, leaving the picker
        // hidden.
        preferencesRepository.getSelectedCompany()?.company?.let { company ->
            preferencesRepository.getUserInfo()?.employeeGuid?.let { employeeGuid ->
                readyTimeRepository.getTypes(company, employeeGuid)
                    .applySchedulers()
                    .subscribe({ types: TimeOffTypes ->
                        _types.value = types.payCodes.sortedBy { it.accrualGroupName }
                        _daySegments.value = types.daySegmentOptions.orEmpty()
                    }, { e -> Log.e(e) })
                    .addTo(disposable)
            }
        }
    }
}
