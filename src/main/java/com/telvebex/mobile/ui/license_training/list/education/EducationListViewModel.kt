/*
 * Supplies the education list. On construction it sets the toolbar title and then calls loadItems.
 * getSource reads the education list from the repository for the currently selected company.
 */
package com.telvebex.mobile.ui.license_training.list.education

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvebex.mobile.R
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.license.EducationData
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.license_training.list.BaseItemListViewModel

import io.reactivex.Single

import javax.inject.Inject

class EducationListViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val licenseRepository: LicenseRepository): BaseItemListViewModel<EducationData>() {

    init {
        setToolbarTitle()
        loadItems()
    }
    override fun setToolbarTitle() {
        _toolbarTitle.value = R.string.education
    }

    override fun getSource(): Single<EmployeeData<EducationData>> {
        // Requires a selected company whose company value is non-null; otherwise the !! throws
        // NullPointerException while the source is being built.
        return licenseRepository.getEducationList(preferencesRepository.getSelectedCompany()?.company!!)
    }

    override fun getAddButtonText(): LiveData<Int> {
        // Each call returns a new LiveData that already holds the add-education label.
        val livedata = MutableLiveData<Int>()
        livedata.value = R.string.add_education_info
        return livedata
    }
}
