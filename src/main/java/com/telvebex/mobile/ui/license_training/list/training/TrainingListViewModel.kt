/*
 * Supplies training data to the base list view model: the toolbar title, the add-button label
 * resource and a Single that loads trainings for the selected company. The init block sets the
 * title and calls loadItems during construction.
 */
package com.telvebex.mobile.ui.license_training.list.training

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.R
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.license.TrainingData
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.license_training.list.BaseItemListViewModel
import io.reactivex.Single
import javax.inject.Inject

class TrainingListViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val licenseRepository: LicenseRepository
) : BaseItemListViewModel<TrainingData>() {

    init {
        setToolbarTitle()
        loadItems()
    }

    override fun setToolbarTitle() {
        _toolbarTitle.value = R.string.training
    }

    /**
     * Builds a new LiveData holding add_training_info each time it is called.
     */
    override fun getAddButtonText(): LiveData<Int> =
        MutableLiveData<Int>().apply {
            value = R.string.add_training_info
        }

    /**
     * The !! throws NullPointerException if there is no selected company or its company is null.
     */
    override fun getSource(): Single<EmployeeData<TrainingData>> = licenseRepository
        .getTrainingList(preferencesRepository.getSelectedCompany()?.company!!)
}
