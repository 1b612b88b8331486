/*
 * Backs a skill form in license training. Each loaded SkillData is copied into separate editable
 * LiveData fields, and the view changes those fields through the on...Changed callbacks.
 * getFormBody reads the fields back and turns them into a JSON request body. Because init only
 * copies values out of skill, later edits leave skill as it was, so it serves as the baseline for
 * detecting changes. Codes come from the skills metadata, and attachments are fetched under the
 * current skill's guid.
 */
package com.telvebex.mobile.ui.license_training.item.base.skill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.google.gson.Gson
import com.telvebex.mobile.R
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.fullFormat
import com.telvebex.mobile.model.license.Code
import com.telvebex.mobile.model.license.SkillBody
import com.telvebex.mobile.model.license.SkillData
import com.telvebex.mobile.model.license.SkillMetadata
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.common.orNow
import com.telvebex.mobile.ui.license_training.item.BaseItemViewModel
import com.telvebex.mobile.util.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import org.joda.time.DateTime

abstract class BaseSkillViewModel(
    preferencesRepository: PreferencesRepository,
    licenseRepository: LicenseRepository
) : BaseItemViewModel<SkillData, SkillBody>(preferencesRepository, licenseRepository) {

    /**
     * Protected so subclasses can post the loaded skill, and each new value re-seeds every field
     * wired up in init.
     */
    protected val _skill = MediatorLiveData<SkillData>()
    val skill: LiveData<SkillData> = _skill

    private val _proficiency = MediatorLiveData<String>()
    val proficiency: LiveData<String> = _proficiency

    private val _skillDescription = MediatorLiveData<String>()
    val skillDescription: LiveData<String> = _skillDescription

    private val _codeIsRequiredEvent = SingleLiveEvent<Unit>()
    val codeIsRequiredEvent: LiveData<Unit> = _codeIsRequiredEvent

    private val _date = MediatorLiveData<DateTime?>()
    val date: LiveData<DateTime?> = _date

    /**
     * Display text for the chosen date, which is an empty string while no date is set.
     */
    val dateText = date.map { it?.fullFormat() ?: "" }

    private val _showDatePicker = SingleLiveEvent<DateTime>()
    val showDatePicker: LiveData<DateTime> = _showDatePicker

    init {
        // Both sources call setCode, so whichever of skill or codes arrives second fills in the
        // code.
        _code.addSource(skill) { setCode(this, _code) }
        _code.addSource(codes) { setCode(this, _code) }
        _notes.addSource(skill) { _notes.value = it.notes }
        _proficiency.addSource(skill) { _proficiency.value = it.proficiency }
        _skillDescription.addSource(skill) { _skillDescription.value = it.skillDescription }
        _date.addSource(skill) { _date.value = it.date }
    }

    // The skill code is only applied once both the skill and the code list are loaded
    private fun setCode(model: BaseSkillViewModel, data: MediatorLiveData<String>) {
        val skillCode = model.skill.value?.skillCode
        val codesValue = model.codes.value
        if (skillCode != null && codesValue != null) data.value = skillCode
    }

    protected override fun getCodesSource(): Observable<List<Code>> {
        // The !! requires a selected company with a company value before codes are requested, and
        // it throws otherwise.
        return licenseRepository.getSkillsMetadata(preferencesRepository.selectedCompany?.company!!)
            .applySchedulers()
            .map(SkillMetadata::skillCodes)
    }

    protected override fun getFileSource(company: String, fileGuid: String): Single<ResponseBody> {
        return licenseRepository.getSkillsAttachment(company, skill.value?.guidField ?: "", fileGuid)
    }

    fun onProficiencyChanged(proficiency: String) {
        _proficiency.value = proficiency
    }

    fun onDescriptionChanged(description: String) {
        _skillDescription.value = description
    }

    fun onDateClicked() {
        // Opens the picker at orNow() of the current date value.
        _showDatePicker.value = date.value.orNow()
    }

    fun onDateChanged(date: DateTime) {
        _date.value = date
    }

    protected override fun getFormBody(): String? {
        val formattedDate = date.value?.toDate()?.let(sdf::format)
        val formDescription = skillDescription.value
        val formNotes = notes.value
        val formCode = code.value
        val formProficiency = proficiency.value
        val skillValue = skill.value

        // Compares every field, and the attachment list against initialAllDocs, with the loaded
        // skill. For example, if only the notes were edited, formNotes differs and submission goes
        // on. If nothing differs, the user sees the no-changes dialog and null is returned so no
        // request is sent.
        if (skillValue != null && formDescription == skillValue.skillDescription && formNotes == skillValue.notes &&
            formProficiency == skillValue.proficiency && formCode == skillValue.skillCode && date.value == skillValue.date &&
            initialAllDocs == allDocs.value
        ) {
            _showNoChangesDialog.call()
            return null
        }

        // A blank code blocks submission: the user is warned and sent back to the fields screen.
        if (formCode.isNullOrBlank()) {
            _codeIsRequiredEvent.call()
            _navigateToFieldsFragment.call()
            return null
        }

        // A null or blank guid marks a skill that has not been saved yet.
        val formGuid = skill.value?.guidField

        // The code is only sent for skills that don't have a guid yet
        return Gson().toJson(
            SkillBody(
                formattedDate.nullOnBlank(),
                formGuid,
                formNotes.nullOnBlank(),
                formProficiency.nullOnBlank(),
                if (formGuid.isNullOrBlank()) formCode else null,
                formDescription.nullOnBlank()
            )
        )
    }

    /**
     * Each read of title builds a new LiveData that holds the skill string resource.
     */
    override val title: LiveData<Int>
        get() = MutableLiveData(R.string.skill)
}
