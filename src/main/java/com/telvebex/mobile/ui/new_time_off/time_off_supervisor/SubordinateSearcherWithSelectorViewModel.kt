/*
 * Base for supervisor screens that search subordinates and then pick dates and request types for
 * the chosen one. It delegates the picker contract to the injected picker and overrides the
 * searcher's selection steps. It auto-selects a subordinate from the typed name and fetches types
 * when a new subordinate is chosen. Subclasses use the two abstract flags to decide whether the
 * selection is forced to null and whether types are fetched.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor

import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvebex.mobile.model.DaySegmentOption
import com.telvebex.mobile.model.PayCode
import com.telvebex.mobile.model.Subordinate
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.supervisor.SupervisorRepository
import com.telvebex.mobile.ui.base.SubordinateSearcherViewModel

import org.joda.time.DateTime

abstract class SubordinateSearcherWithSelectorViewModel(
    private val dateTypePicker: DateTypePickerSupervisor,
    supervisorRepository: SupervisorRepository,
    preferencesRepository: PreferencesRepository
) : SubordinateSearcherViewModel(supervisorRepository, preferencesRepository), DateTypePickerSupervisor by dateTypePicker {

    abstract fun needToSelectNull(): Boolean
    abstract fun needToFetchTypes(): Boolean

    override fun selectSubordinate() {
        // Only acts once the user has started typing and the subordinate list has loaded.
        if (getStartedToType().value == true && loaded.value == true) {
            val subordinates = this.subordinates.value
            val employeeName = name.value

            if (subordinates != null && employeeName != null) {
                // Blank search text picks the first subordinate, otherwise the first match
                val selectedSubordinate = if (needToSelectNull()) null else {
                    if (employeeName.isNotBlank()) {
                        subordinates.firstOrNull { it.searchText.contains(employeeName, ignoreCase = true) }
                    } else subordinates.firstOrNull()
                }
                onSubordinateSelected(selectedSubordinate)
            }
        }
    }

    override fun onSubordinateSelected(selectedSubordinate: Subordinate?) {
        if (selectedSubordinate != null) {
            // Selecting the subordinate who is already selected does not fetch the types again.
            if (needToFetchTypes() && selectedSubordinate != _selectedSubordinate.value) {
                dateTypePicker.fetchTypes(selectedSubordinate.employee_id)
            }
        } else {
            (dateTypePicker.types as MutableLiveData).value = listOf()
        }
        // Assigned after the comparison above, so that comparison still sees the previous
        // subordinate.
        _selectedSubordinate.value = selectedSubordinate
    }
}
