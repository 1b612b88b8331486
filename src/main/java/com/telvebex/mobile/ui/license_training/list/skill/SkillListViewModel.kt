/*
 * Supplies skill records to the shared list screen. Construction sets the title and starts loading
 * at once. Loading goes through `getSource()`, which asks the license repository for the skills of
 * the company saved in preferences.
 */
package com.telvebex.mobile.ui.license_training.list.skill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvebex.mobile.R
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.license.SkillData
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.license_training.list.BaseItemListViewModel

import io.reactivex.Single

import javax.inject.Inject

class SkillListViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val licenseRepository: LicenseRepository,
) : BaseItemListViewModel<SkillData>() {

    /**
     * Constructor properties are assigned before this block runs, so the repositories are ready
     * when `loadItems()` calls `getSource()`.
     */
    init {
        setToolbarTitle()
        loadItems()
    }

    override fun setToolbarTitle() {
        _toolbarTitle.value = R.string.skill
    }

    override fun getSource(): Single<EmployeeData<SkillData>> {
        // The `!!` throws NullPointerException when no company is selected or its `company` is
        // null, before the repository is called.
        return licenseRepository.getSkillList(
            preferencesRepository.getSelectedCompany()?.company!!
        )
    }

    override fun getAddButtonText(): LiveData<Int> {
        // Each call builds a new LiveData that already holds the add-skill label.
        return MutableLiveData<Int>().apply { value = R.string.add_skill_info }
    }
}
