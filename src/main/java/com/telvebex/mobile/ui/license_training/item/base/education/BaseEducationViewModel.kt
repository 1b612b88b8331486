/*
 * Holds the editable state of one education entry and turns it into a JSON request body. Whenever
 * _education gets a value, the init block copies each of its fields into its own LiveData that the
 * screen binds to. User edits then overwrite those copies through the on...Changed methods.
 * getFormBody compares the copies with the loaded entry and checks that school and GPA are filled
 * in, and only then serializes an EducationBody with Gson. The years field is kept as a pair of
 * numbers for the picker dialog and is turned back into "start - end" text by yearsText.
 */
package com.telvebex.mobile.ui.license_training.item.base.education

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.google.gson.Gson
import com.telvebex.mobile.R
import com.telvebex.mobile.model.license.Code
import com.telvebex.mobile.model.license.EducationBody
import com.telvebex.mobile.model.license.EducationData
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.license_training.item.BaseItemViewModel
import com.telvebex.mobile.util.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Calendar
import java.util.GregorianCalendar

import okhttp3.ResponseBody

/**
 * _education is protected and is not set anywhere in this class, so the fields below keep their
 * defaults until a subclass posts an entry.
 */
abstract class BaseEducationViewModel(
    preferencesRepository: PreferencesRepository,
    licenseRepository: LicenseRepository
) : BaseItemViewModel<EducationData, EducationBody>(preferencesRepository, licenseRepository) {

    protected val _education = MediatorLiveData<EducationData>()
    val education: LiveData<EducationData> = _education

    private val _school = MediatorLiveData<String>()
    val school: LiveData<String> = _school

    private val _schoolIsRequiredEvent = SingleLiveEvent<Unit>()
    val schoolIsRequiredEvent: LiveData<Unit> = _schoolIsRequiredEvent

    private val _degree = MediatorLiveData<String>()
    val degree: LiveData<String> = _degree

    private val _major = MediatorLiveData<String>()
    val major: LiveData<String> = _major

    private val _years = MediatorLiveData<Pair<Int?, Int?>>()
    val years: LiveData<Pair<Int?, Int?>> = _years

    /**
     * Gives empty text when either year is missing. Otherwise Pair(2010, 2014) becomes "2010 -
     * 2014", which is the same form the parser in init reads back.
     */
    val yearsText = years.map {
        if (it.first == null || it.second == null) {
            ""
        } else {
            "${it.first} - ${it.second}"
        }
    }

    /**
     * One-shot event that carries the current pair so the dialog can preselect it.
     */
    private val _showYearsAttendedDialog = SingleLiveEvent<Pair<Int?, Int?>>()
    val showYearsAttendedDialog: LiveData<Pair<Int?, Int?>> = _showYearsAttendedDialog

    private val _classes = MediatorLiveData<String>()
    val classes: LiveData<String> = _classes

    private val _gpa = MediatorLiveData<String>()
    val gpa: LiveData<String> = _gpa

    private val _gpaIsRequiredEvent = SingleLiveEvent<Unit>()
    val gpaIsRequiredEvent: LiveData<Unit> = _gpaIsRequiredEvent

    private val _awards = MediatorLiveData<String>()
    val awards: LiveData<String> = _awards

    init {
        // Each source below copies its field again every time _education changes, which replaces
        // any unsaved edit to that field.
        _notes.addSource(education) {
            _notes.value = it.notes
        }
        _school.addSource(education) {
            _school.value = it.school
        }
        _degree.addSource(education) {
            _degree.value = it.degree
        }
        _major.addSource(education) {
            _major.value = it.major
        }

        // Before any entry arrives, both ends default to the current year.
        val currentYear = GregorianCalendar()[Calendar.YEAR]
        _years.value = Pair(currentYear, currentYear)
        _years.addSource(education) {
            // The stored text holds the start and end years as the first two numbers
            val numbers = Regex("[0-9]+").findAll(it.years).map { result -> result.value }.toList()
            // For example, "2010 - 2014" gives ["2010", "2014"] and Pair(2010, 2014). Text with
            // one number gives Pair(2010, null), and text with no numbers gives Pair(null, null),
            // which yearsText renders as empty.
            val start = if (numbers.isNotEmpty()) numbers[0].toInt() else null
            val end = if (numbers.size > 1) numbers[1].toInt() else null
            _years.value = Pair(start, end)
        }

        _classes.addSource(education) {
            _classes.value = it.classes
        }

        // This is the value shown before an entry is loaded. A loaded GPA goes through
        // onGPAChanged, so it is handled the same way as typed input.
        _gpa.value = "0.00"
        _gpa.addSource(education) {
            onGPAChanged(it.gpa)
        }

        _awards.addSource(education) {
            _awards.value = it.awards
        }
    }

    /**
     * The getter builds a new LiveData holding the string resource on every read.
     */
    override val title: LiveData<Int> get() = MutableLiveData(R.string.education)

    fun onSchoolChanged(school: String) {
        _school.value = school
    }

    fun onMajor(major: String) {
        _major.value = major
    }

    fun onYearsAttendedClicked() {
        _showYearsAttendedDialog.value = years.value
    }

    fun onClassesChanged(classes: String) {
        _classes.value = classes
    }

    /**
     * The text passes through valueOrZero before it is stored, both for typed input and for the
     * value copied from a loaded entry.
     */
    fun onGPAChanged(gpa: String) {
        _gpa.value = valueOrZero(gpa)
    }

    fun onAwardsChanged(awards: String) {
        _awards.value = awards
    }

    fun onDegreeChanged(degree: String) {
        _degree.value = degree
    }

    /**
     * Education entries load no codes, so the returned Observable completes without emitting
     * anything.
     */
    override fun getCodesSource(): Observable<List<Code>> {
        return Observable.empty()
    }

    /**
     * Returns null without building a body when nothing differs from the loaded entry or a
     * required field is missing. Otherwise it returns the serialized body.
     */
    override fun getFormBody(): String? {
        val awardsValue = _awards.value
        val classesValue = _classes.value
        val degreeValue = _degree.value
        val gpaValue = _gpa.value
        val majorValue = _major.value
        val notesValue = notes.value
        val schoolValue = _school.value
        val yearsTextValue = yearsText.value
        val oldEducation = _education.value
        // The entry counts as unchanged only if every field, yearsText included, equals the loaded
        // entry and allDocs still matches initialAllDocs. When no entry is loaded, this check is
        // skipped.
        if (oldEducation != null &&
            awardsValue == oldEducation.awards &&
            classesValue == oldEducation.classes &&
            degreeValue == oldEducation.degree &&
            gpaValue == oldEducation.gpa &&
            majorValue == oldEducation.major &&
            notesValue == oldEducation.notes &&
            schoolValue == oldEducation.school &&
            yearsTextValue == oldEducation.years &&
            initialAllDocs == allDocs.value
        ) {
            _showNoChangesDialog.call()
            return null
        }
        // The two checks run separately, so a form missing both school and GPA fires both required
        // events before returning.
        if (schoolValue.isNullOrBlank() ||
            gpaValue.isNullOrBlank()
        ) {
            if (schoolValue.isNullOrBlank()) {
                _schoolIsRequiredEvent.call()
                _navigateToFieldsFragment.call()
            }
            if (gpaValue.isNullOrBlank()) {
                _gpaIsRequiredEvent.call()
                _navigateToFieldsFragment.call()
            }
            return null
        }
        // Blank values go through nullOnBlank. guidField comes from the loaded entry and is null
        // when none is loaded.
        val body = EducationBody(
            guidField = _education.value?.guidField,
            awards = nullOnBlank(awardsValue),
            classes = nullOnBlank(classesValue),
            degree = nullOnBlank(degreeValue),
            gpa = nullOnBlank(gpaValue),
            major = nullOnBlank(majorValue),
            notes = nullOnBlank(notesValue),
            school = nullOnBlank(schoolValue),
            years = nullOnBlank(yearsTextValue)
        )
        return Gson().toJson(body)
    }

    fun onYearsPicked(startYear: Int, endYear: Int) {
        _years.value = Pair(startYear, endYear)
    }

    /**
     * When no entry is loaded, an empty guid is passed to the repository.
     */
    override fun getFileSource(company: String, fileGuid: String): Single<ResponseBody> {
        return licenseRepository.getEducationAttachment(company,
            _education.value?.guidField ?: "", fileGuid)
    }

}
