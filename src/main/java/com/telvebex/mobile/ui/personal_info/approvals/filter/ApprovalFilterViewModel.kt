/*
 * Loads a company's cost centre levels and types together and publishes the outcome as a
 * three-state LiveData for the approval filter. fetchCCLevels zips the two repository Singles into
 * one Pair, passes the chain through the project's applySchedulers helper and subscribes. The
 * observer posts Loading on subscription and then exactly one of Success or Failure.
 */
package com.telvebex.mobile.ui.personal_info.approvals.filter

import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.CostCentreLevels
import com.telvebex.mobile.model.Types
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ApprovalFilterViewModel @Inject constructor(
    private val repository: PersonalInfoRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    val ccLevelsState = MutableLiveData<CCLevelsState>()

    /**
     * The default company is read each time the method is called with no argument, and the !!
     * operators throw NullPointerException if no company is selected or its company value is null.
     */
    fun fetchCCLevels(co: String = preferences.selectedCompany!!.company!!) {
        // zipWith emits a Pair only when both requests succeed; if either fails, onError runs once
        // with that error and no partial result is delivered.
        repository.getCostCentreLevels(co).zipWith(repository.getTypes(co),
            BiFunction { levels: CostCentreLevels, types: Types -> levels to types })
            .applySchedulers()
            .subscribe(object : SingleObserver<Pair<CostCentreLevels, Types>> {
                override fun onSubscribe(d: Disposable) {
                    // Adding the subscription to the inherited disposable lets it be disposed
                    // along with anything else held there.
                    disposable.add(d)
                    ccLevelsState.value = CCLevelsState.Loading
                }

                override fun onSuccess(t: Pair<CostCentreLevels, Types>) {
                    ccLevelsState.value = CCLevelsState.Success(t)
                }

                override fun onError(e: Throwable) {
                    ccLevelsState.value = CCLevelsState.Failure(e)
                }
            })
    }

    /**
     * Observers see Loading first, then either Success carrying the (levels, types) pair or
     * Failure carrying the error.
     */
    sealed class CCLevelsState {
        object Loading : CCLevelsState()
        data class Success(val levels: Pair<CostCentreLevels, Types>) : CCLevelsState()
        data class Failure(val e: Throwable) : CCLevelsState()
    }

}
