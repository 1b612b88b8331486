/*
 * Narrows the shared subordinate search to one chosen subordinate. A typed name is matched against
 * the loaded list, and the match becomes the selection. Choosing a subordinate then rewrites the
 * typed name to that subordinate's search text. Both steps read and write state held by the base
 * class.
 */
package com.telvebex.mobile.ui.coaching.performance_log

import com.telvebex.mobile.model.Subordinate
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.supervisor.SupervisorRepository
import com.telvebex.mobile.ui.base.SubordinateSearcherViewModel

abstract class SingleSubordinateSearcherViewModel(
    private val preferencesRepository: PreferencesRepository,
    private val supervisorRepository: SupervisorRepository,
) : SubordinateSearcherViewModel(supervisorRepository, preferencesRepository) {

    // Selects the subordinate whose search text matches the typed name, ignoring case
    override fun selectSubordinate() {
        val started = getStartedToType().value
        val loaded = loaded.value
        val subordinates = subordinates.value
        val name = name.value

        // Nothing happens until typing has started, the list is loaded and a name exists. After
        // that, a name with no match makes find return null, which clears the selection. For
        // example, "ann lee" selects "Ann Lee".
        if (started == true && loaded == true && subordinates != null && name != null) {
            val selectedSubordinate = subordinates.find { name.equals(it.searchText, ignoreCase = true) }
            onSubordinateSelected(selectedSubordinate)
        }
    }

    override fun onSubordinateSelected(selectedSubordinate: Subordinate?) {
        _selectedSubordinate.value = selectedSubordinate

        // A null selection leaves the typed text untouched so the user can keep editing it.
        if (selectedSubordinate != null) {
            onNameTyped(selectedSubordinate.searchText)
        }
    }
}
