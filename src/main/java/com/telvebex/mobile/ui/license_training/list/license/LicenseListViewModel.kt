/*
 * Supplies the license list. On construction it sets the toolbar title to the singular license
 * string and then calls loadItems. getSource reads the license list from the repository for the
 * currently selected company.
 */
package com.telvebex.mobile.ui.license_training.list.license

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvebex.mobile.R
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.license.LicenseData
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.license_training.list.BaseItemListViewModel

import io.reactivex.Single

import javax.inject.Inject

class LicenseListViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val licenseRepository: LicenseRepository): BaseItemListViewModel<LicenseData>() {

    init {
        setToolbarTitle()
        loadItems()
    }
    override fun setToolbarTitle() {
        _toolbarTitle.value = R.string.license
    }

    override fun getSource(): Single<EmployeeData<LicenseData>> {
        // Requires a selected company whose company value is non-null; otherwise the !! throws
        // NullPointerException while the source is being built.
        return licenseRepository.getLicenseList(preferencesRepository.getSelectedCompany()?.company!!)
    }

    override fun getAddButtonText(): LiveData<Int> {
        // Each call builds a fresh LiveData that already holds the add-license label.
        val livedata = MutableLiveData<Int>()
        livedata.value = R.string.add_license_info
        return livedata
    }
}
