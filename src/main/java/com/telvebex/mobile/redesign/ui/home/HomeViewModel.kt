/*
 * Answers the Home screen's questions from stored preferences: whether the net paycheck is shown,
 * the user and company names, the pending coaching count and which optional Home sections are on.
 * The getters read the stored menu again on each call, so they follow its current state. Time card
 * availability is the exception: it is read once at construction and published through LiveData.
 */
package com.telvebex.mobile.redesign.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.model.Paycheck
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel() {

    // LiveData for paycheck and time card availability
    private val _paycheck = MutableLiveData<Paycheck>()
    /**
     * Read-only views of the private mutable holders, so only this class can set values.
     */
    val paycheck: LiveData<Paycheck> = _paycheck
    private val _isTimeCardAvailable = MutableLiveData<Boolean>()
    val isTimeCardAvailable: LiveData<Boolean> = _isTimeCardAvailable

    /**
     * Runs during construction, so isTimeCardAvailable holds a value before any observer attaches;
     * a later change to the stored menu does not update it.
     */
    init {
        checkTimeCardAvailability()
    }

    private fun checkTimeCardAvailability() {
        val menu = preferencesRepository.getMenu()
        val available = menu?.isTimeCardAvailable ?: false
        // Uses value, so construction must happen on the main thread.
        _isTimeCardAvailable.value = available
    }

    fun setShowingNetPaycheck(isNet: Boolean) {
        preferencesRepository.setShowingNetPaycheck(isNet)
    }

    fun isSetToShowNetPaycheck(): Boolean {
        return preferencesRepository.isSetToShowNetPaycheck()
    }

    fun getUserName(): String {
        return preferencesRepository.getUserName()
    }

    fun getCompanyName(): String {
        return preferencesRepository.getSelectedCompany()?.company ?: ""
    }

    fun getPendingCoachingCount(): Int {
        // Example: a menu item with code "coaching" and totalCount 3 gives 3; no menu, no items,
        // no such item or a null count gives 0.
        return preferencesRepository.getMenu()?.items?.find { it.code == "coaching" }?.totalCount
            ?: 0
    }

    /**
     * Each visibility check is false when no menu is stored.
     */
    fun isApprovalsVisible(): Boolean {
        val menu = preferencesRepository.getMenu()
        return menu?.isApprovalsAvailable ?: false
    }

    fun isPaycheckVisible(): Boolean {
        val menu = preferencesRepository.getMenu()
        return menu?.isPaycheckAvailable ?: false
    }

    fun isTaxWithholdingVisible(): Boolean {
        val menu = preferencesRepository.getMenu()
        return menu?.isTaxWithholdingAvailable ?: false
    }
}
