package com.telvebex.mobile.ui.coaching

import com.telvebex.mobile.repository.coaching.CoachingRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import javax.inject.Inject

/**
 * Each flag is true only when the stored data says so; missing user info or menu gives false.
 */
class CoachingMenuViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val coachingRepository: CoachingRepository
) : BaseViewModel() {

    /**
     * Both conditions are required: the manager menu must be active and My Scores must be
     * available.
     */
    fun isCoachingTagVisible() = preferencesRepository.getUserInfo()?.isManagerMenuActive == true &&
            preferencesRepository.getMenu()?.isMyScoresAvailable == true

    fun isDirectoryTagVisible() = preferencesRepository.getMenu()?.isDirectoryAvailable == true

    fun isMyScoresTagVisible() = preferencesRepository.getMenu()?.isMyScoresAvailable == true

    fun isPerformanceLogVisible() = preferencesRepository.getMenu()?.isPerformanceLogAvailable == true
}
