/*
 * Gives the base list ViewModel its certification source and its titles. It starts a load as soon
 * as it is created.
 */
package com.telvebex.mobile.ui.license_training.list.certification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.R
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.license.CertificationData
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.license_training.list.BaseItemListViewModel
import io.reactivex.Single
import javax.inject.Inject

class CertificationListViewModel @Inject constructor(
        private val preferencesRepository: PreferencesRepository,
        private val licenseRepository: LicenseRepository
) : BaseItemListViewModel<CertificationData>() {

    /**
     * This runs after the base initializers, so the LiveData it writes already exist.
     */
    init {
        setToolbarTitle()
        loadItems()
    }

    override fun setToolbarTitle() {
        _toolbarTitle.value = R.string.certifications
    }

    /**
     * Each call returns a new LiveData that already holds the label.
     */
    override fun getAddButtonText(): LiveData<Int> = MutableLiveData<Int>().apply { value = R.string.add_certifications }

    override fun getSource(): Single<EmployeeData<CertificationData>> =
            licenseRepository.getCertificationList(
                    preferencesRepository.selectedCompany?.company!!
            )
}
