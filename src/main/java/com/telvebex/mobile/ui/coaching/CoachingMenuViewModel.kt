/*
 * Exposes menu visibility flags that are worked out from stored preferences on every read. Each
 * getter is true only when the stored menu or user info exists and the matching flag is true, so
 * missing preferences hide the entry.
 */
package com.telvebex.mobile.ui.coaching

import com.telvebex.mobile.repository.coaching.CoachingRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import javax.inject.Inject

class CoachingMenuViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val coachingRepository: CoachingRepository
) : BaseViewModel() {

    /**
     * Needs both the manager menu flag on the user info and My Scores on the menu.
     */
    val isCoachingTagVisible get() = preferencesRepository.getUserInfo()?.isManagerMenuActive == true &&
            preferencesRepository.getMenu()?.isMyScoresAvailable == true

    val isDirectoryTagVisible get() = preferencesRepository.getMenu()?.isDirectoryAvailable == true

    val isMyScoresTagVisible get() = preferencesRepository.getMenu()?.isMyScoresAvailable == true

    val isPerformanceLogVisible get() = preferencesRepository.getMenu()?.isPerformanceLogAvailable == true
}
