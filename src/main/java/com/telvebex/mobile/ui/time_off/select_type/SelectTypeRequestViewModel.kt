/*
 * Decides once, at construction, whether the multi-day request option should be visible, based on
 * the selected company's single-day setting.
 */
package com.telvebex.mobile.ui.time_off.select_type

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import javax.inject.Inject

class SelectTypeRequestViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel() {

    private val _multiDaysVisibility = MutableLiveData<Boolean>()
    val multiDaysVisibility: LiveData<Boolean> = _multiDaysVisibility

    init {
        // Visible unless the flag is exactly true: a missing company or a null flag gives true, so
        // multi-day stays shown.
        _multiDaysVisibility.value = !(preferencesRepository
            .getSelectedCompany()
            ?.ptoRequestSingleDay == true)
    }


}
