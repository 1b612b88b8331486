/*
 * Loads the balances for the selected company and the current employee from ReadyTimeRepository,
 * sorts them by type and exposes them as LiveData. Loading and errors are tracked through
 * BaseViewModel. A balance click becomes a navigation event that the fragment observes.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Balance
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import javax.inject.Inject

class BalanceEmployeeViewModel @Inject constructor(
    private val readyTimeRepository: ReadyTimeRepository,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel() {

    /**
     * Only the read-only LiveData is exposed. Writes go through the private mutable field.
     */
    val balances: LiveData<List<Balance>> get() = _balances
    private val _balances = MutableLiveData<List<Balance>>()

    val navigateToDetailsEvent: LiveData<Balance> get() = _navigateToDetailsEvent
    private val _navigateToDetailsEvent = SingleLiveEvent<Balance>()

    /**
     * Each call starts a new request kept in disposable. The loading flag goes true on subscribe
     * and back to false after either success or error.
     */
    fun getBalances() {
        // When no user info or GUID is stored, the literal "current" is sent as the employee id.
        // On success the result's balances replace the list, so types arriving as Vacation then
        // Sick are shown as Sick then Vacation.
        disposable.add(
            readyTimeRepository.getBalance(
                preferencesRepository.selectedCompany?.company ?: "",
                preferencesRepository.userInfo?.employeeGuid ?: "current"
            ).applySchedulers()
                .doOnSubscribe { isLoading().value = true }
                .doAfterTerminate { isLoading().value = false }
                .subscribe(
                    { balanceList ->
                        _balances.apply {
                            //  Sort list by ascending type name.
                            value = balanceList.balances.sortedBy { it.type }
                        }
                    },
                    {
                        Log.e(it)
                        // Posting to throwable lets the fragment report the error through its host
                        // activity.
                        throwable.value = it
                    }
                )
        )
    }

    /**
     * Each tap posts the balance, and the fragment starts the details activity for it.
     */
    fun onBalanceClicked(balance: Balance) {
        _navigateToDetailsEvent.value = balance
    }
}
