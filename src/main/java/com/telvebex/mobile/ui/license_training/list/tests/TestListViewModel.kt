/*
 * Supplies test data to the base list view model: a toolbar title resource, an add-button label
 * and a Single that fetches tests for the selected company. The init block sets the title and
 * calls loadItems as soon as the view model is constructed.
 */
package com.telvebex.mobile.ui.license_training.list.tests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.R
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.license.VaccinationData
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.license_training.list.BaseItemListViewModel
import io.reactivex.Single
import javax.inject.Inject

class TestListViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val licenseRepository: LicenseRepository
) : BaseItemListViewModel<VaccinationData>() {

    init {
        setToolbarTitle()
        loadItems()
    }

    override fun setToolbarTitle() {
        _toolbarTitle.value = R.string.covid_testing
    }

    /**
     * Each call builds a new LiveData already holding the label resource id.
     */
    override fun getAddButtonText(): LiveData<Int> =
        MutableLiveData<Int>().apply {
            value = R.string.add_test_info
        }

    /**
     * The !! throws NullPointerException when no company is selected or its company value is null.
     */
    override fun getSource(): Single<EmployeeData<VaccinationData>> = licenseRepository
        .getTestList(preferencesRepository.getSelectedCompany()?.company!!)
}
