/*
 * Edits an employee-search filter through text fields and spinners kept in two-way sync with
 * NotificationEmployeeFilterViewModel. onCreate injects, builds the view and binds each field with
 * observeText or bindPicker. The view model feeds option lists, current choices and the cc labels
 * through LiveData, and user edits go back through its on-Changed and on-Selected methods. Each
 * binding compares with the view model's current value before writing in either direction, which
 * stops updates from echoing back. Search hands the result over through setResultFilterEvent;
 * Cancel finishes with no result.
 */
package com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ActivityNotificationEmployeeFilterBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseActivity
import javax.inject.Inject

/**
 * Filters the employee search of a notification's recipients. Opened with the current filter in
 * EXTRA_FILTER; Search returns the new one in the same extra.
 */
class NotificationEmployeeFilterActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    private val viewModel: NotificationEmployeeFilterViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityNotificationEmployeeFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before viewModel is first read, because its factory is lateinit.
        App.appComponent.inject(this)
        binding = ActivityNotificationEmployeeFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        val filters = binding.commonFilters
        // Name and employee id are plain text, and each change is pushed as soon as the text
        // differs from the stored value.
        observeText(filters.editName, viewModel.name, viewModel::onNameChanged)
        observeText(filters.editEmployeeId, viewModel.id, viewModel::onIdChanged)
        // The filter and sort pickers have no label view, so only the spinner hides when their
        // lists are empty.
        bindPicker(null, filters.spinnerFilter, viewModel.filterValues, viewModel.filter, viewModel::onFilterSelected)
        bindPicker(null, filters.spinnerSort, viewModel.sortValues, viewModel.sort, viewModel::onSortSelected)
        bindPicker(filters.textViewCC1, filters.spinnerDepartmentCC1, viewModel.cc1Values, viewModel.cc1, viewModel::onCc1Selected)
        bindPicker(filters.textViewCC2, filters.spinnerDivisionCC2, viewModel.cc2Values, viewModel.cc2, viewModel::onCc2Selected)
        bindPicker(filters.textViewCC3, filters.spinnerLocationCC3, viewModel.cc3Values, viewModel.cc3, viewModel::onCc3Selected)
        bindPicker(filters.textViewCC4, filters.spinnerCityCC4, viewModel.cc4Values, viewModel.cc4, viewModel::onCc4Selected)
        bindPicker(filters.textViewCC5, filters.spinnerBuildingCC5, viewModel.cc5Values, viewModel.cc5, viewModel::onCc5Selected)
        bindPicker(binding.textPosition, binding.spinnerPosition, viewModel.positionCodesValues, viewModel.positionCode, viewModel::onPositionCodeSelected)
        bindPicker(binding.textAnniversaryDate, binding.spinnerAnniversaryDate, viewModel.anniversaryDatesValues, viewModel.anniversaryDate, viewModel::onAnniversaryDateSelected)
        // The cc captions come from the view model, so each spinner's label follows the loaded
        // data.
        viewModel.cc1name.observe(this) { filters.textViewCC1.text = it }
        viewModel.cc2name.observe(this) { filters.textViewCC2.text = it }
        viewModel.cc3name.observe(this) { filters.textViewCC3.text = it }
        viewModel.cc4name.observe(this) { filters.textViewCC4.text = it }
        viewModel.cc5name.observe(this) { filters.textViewCC5.text = it }

        viewModel.setResultFilterEvent.observe(this) {
            setResult(RESULT_OK, Intent().putExtra(EXTRA_FILTER, it))
            finish()
        }
        viewModel.throwable.observe(this) { handleThrowable(it, getString(R.string.error)) }

        binding.searchControls.buttonSearch.setOnClickListener { viewModel.onSearchClicked() }
        // Cancel finishes without setResult, so the caller sees RESULT_CANCELED and keeps its
        // filter.
        binding.searchControls.buttonCancel.setOnClickListener { finish() }
        // Clear only resets the view model; the observers then write the blanks back into the
        // views.
        binding.buttonClear.setOnClickListener { clear() }

        // Only a fresh screen takes the caller's filter; a recreated one keeps what was picked.
        if (savedInstanceState == null) {
            intent.getParcelableExtra<NotificationEmployeeFilter>(EXTRA_FILTER)?.let { viewModel.setInitFilter(it) }
            // getFilters runs once per fresh screen; after recreation, viewModels hands back the
            // same view model with what it already holds.
            viewModel.getFilters()
        }
    }

    private fun clear() {
        // Each field goes to empty text or to null, which is the no-choice value of a picker.
        viewModel.onNameChanged("")
        viewModel.onIdChanged("")
        viewModel.onFilterSelected(null)
        viewModel.onSortSelected(null)
        viewModel.onCc1Selected(null)
        viewModel.onCc2Selected(null)
        viewModel.onCc3Selected(null)
        viewModel.onCc4Selected(null)
        viewModel.onCc5Selected(null)
        viewModel.onPositionCodeSelected(null)
        viewModel.onAnniversaryDateSelected(null)
    }

    private fun observeText(edit: TextView, value: LiveData<String?>, onChanged: (String) -> Unit) {
        // Writes only when the text really differs, so a value that came from typing is not set
        // back into the field, which would move the cursor and fire the text watcher again. For
        // example, typing ab and then abc sends abc once, and the echo from the view model finds
        // the field already holding abc.
        value.observe(this) { if (edit.text.toString() != it.orEmpty()) edit.text = it }
        // A null stored value counts as empty text, so an empty field does not push an empty
        // string over null.
        edit.doAfterTextChanged { if (it.toString() != value.value.orEmpty()) onChanged(it.toString()) }
    }

    /**
     * The first entry is empty and stands for no choice. A picker (and its label) is hidden while
     * it has no options.
     */
    private fun bindPicker(
        label: TextView?,
        spinner: Spinner,
        values: LiveData<out List<String>?>,
        selected: LiveData<String?>,
        onSelected: (String?) -> Unit
    ) {
        // Each new option list rebuilds the adapter with an empty entry at position 0, so [A, B]
        // becomes ["", A, B]. It then reapplies the current choice, because a fresh adapter would
        // otherwise show position 0.
        values.observe(this) { list ->
            spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listOf("") + list.orEmpty())
            val visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            spinner.visibility = visibility
            label?.visibility = visibility
            select(spinner, selected.value)
        }
        // A choice can arrive before any option list; select then returns early, and the list
        // observer applies the choice later.
        selected.observe(this) { select(spinner, it) }
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 maps back to null, so picking the empty entry clears the choice.
                val value = if (position == 0) null else spinner.adapter.getItem(position) as String
                // Only real changes are forwarded. The spinner also reports selections made by
                // select, and those equal the stored value.
                if (value != selected.value) onSelected(value)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun select(spinner: Spinner, value: String?) {
        @Suppress("UNCHECKED_CAST")
        val adapter = spinner.adapter as? ArrayAdapter<String> ?: return
        // A value missing from the list gives getPosition -1, which is coerced to 0, so the
        // spinner shows no choice; with ["", A, B], the value B selects position 2.
        spinner.setSelection(if (value == null) 0 else adapter.getPosition(value).coerceAtLeast(0))
    }

    companion object {
        const val EXTRA_FILTER = "EXTRA_FILTER"

        /**
         * Puts the current filter in EXTRA_FILTER so the screen opens with it; the filter travels
         * as a Parcelable.
         */
        fun getIntent(context: Context, filter: NotificationEmployeeFilter): Intent =
            Intent(context, NotificationEmployeeFilterActivity::class.java).putExtra(EXTRA_FILTER, filter)
    }
}
