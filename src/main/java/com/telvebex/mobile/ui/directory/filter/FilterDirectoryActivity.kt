/*
 * Lets the user build a directory search filter from two text fields and seven spinners, then
 * return it to the caller, save it, or clear the form. onCreate injects dependencies, attaches
 * observers and then requests the filter options. When the options arrive, initFilters fills each
 * spinner and preselects values, taking the view model's saved filter first and the launch
 * intent's filter otherwise. The directoryFilter property reads the widgets afresh on every
 * access, so Search and Save both capture what is on screen at that moment.
 */
package com.telvebex.mobile.ui.directory.filter

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Spinner
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityFilterDirectoryBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.DirectoryFilter
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.util.NetworkUtil
import javax.inject.Inject

/**
 * Filter screen
 */
class FilterDirectoryActivity : BaseActivity() {
    private lateinit var binding: ActivityFilterDirectoryBinding

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then;
     * onCreate injects before the first observe call.
     */
    private val viewModel: FilterDirectoryViewModel by viewModels { viewModelFactory }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }
    /**
     * Kept so hideLoading can dismiss the dialog that showLoading opened; it stays null until
     * loading first starts.
     */
    private var materialDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before any view model is touched, because both viewModels delegates read
        // viewModelFactory when first accessed.
        App.appComponent.inject(this)
        binding = ActivityFilterDirectoryBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        initToolbar()

        // Observers are attached before loadFilters starts the request, so its loading state,
        // errors and results reach the UI.
        viewModel.isLoading.observe(this, loadingObserver)
        viewModel.throwable.observe(this, throwableObserver)
        viewModel.filters.observe(this, filtersObserver)
        loadFilters()

        binding.searchControls.buttonCancel.setOnClickListener {
            analyticsViewModel.trackClick("FilterDirectoryActivity#buttonCancel#53")
            finish()
        }
        binding.searchControls.buttonSearch.setOnClickListener {
            analyticsViewModel.trackClick("FilterDirectoryActivity#buttonSearch#57")
            // Sends back the filter as currently shown in the widgets, not the one passed in at
            // launch.
            setResult(directoryFilter)
        }
        binding.buttonClear.setOnClickListener {
            analyticsViewModel.trackClick("FilterDirectoryActivity#buttonClear#61")
            clearDirectoryFilter()
        }
        binding.buttonSave.setOnClickListener {
            analyticsViewModel.trackClick("FilterDirectoryActivity#buttonSave#65")
            // The success dialog is shown straight after the call, without waiting for any outcome
            // from the save.
            viewModel.saveDirectoryFilter(directoryFilter)
            showDialog(getString(R.string.filter), getString(R.string.saved_successfully))
        }
        // The toolbar is set up again after initToolbar, and clearing the navigation icon hides
        // the up arrow that initToolbar enabled.
        setSupportActionBar(binding.toolbar)
        binding.toolbar.navigationIcon = null
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Returns the filter under "filter_result" with RESULT_OK; Cancel only calls finish, so the
     * caller then gets Android's default RESULT_CANCELED.
     */
    private fun setResult(directoryFilter: DirectoryFilter) {
        val resultIntent = Intent()
        resultIntent.putExtra("filter_result", directoryFilter)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Resets only the widgets; the filter saved in the view model is left unchanged.
     */
    private fun clearDirectoryFilter() {
        binding.commonFilters.editEmployeeId.setText(null)
        binding.commonFilters.editName.setText(null)
        binding.commonFilters.spinnerFilter.setSelection(0)
        binding.commonFilters.spinnerSort.setSelection(0)
        binding.commonFilters.spinnerDepartmentCC1.setSelection(0)
        binding.commonFilters.spinnerDivisionCC2.setSelection(0)
        binding.commonFilters.spinnerLocationCC3.setSelection(0)
        binding.commonFilters.spinnerCityCC4.setSelection(0)
        binding.commonFilters.spinnerBuildingCC5.setSelection(0)
    }

    /**
     * Employee id always becomes a string, an empty one if the field is blank, while name can be
     * null. A spinner key is null when nothing is selected, for example in a hidden spinner with
     * no data, or when the selected item is not a FilterItem.
     */
    private val directoryFilter: DirectoryFilter
        private get() = DirectoryFilter(
            id = binding.commonFilters.editEmployeeId.text.toString(),
            name = binding.commonFilters.editName.text?.toString(),
            filter = (binding.commonFilters.spinnerFilter.selectedItem as? FilterSpinnerAdapter.FilterItem)?.key,
            sortField = (binding.commonFilters.spinnerSort.selectedItem as? FilterSpinnerAdapter.FilterItem)?.key,
            cc1 = (binding.commonFilters.spinnerDepartmentCC1.selectedItem as? FilterSpinnerAdapter.FilterItem)?.key,
            cc2 = (binding.commonFilters.spinnerDivisionCC2.selectedItem as? FilterSpinnerAdapter.FilterItem)?.key,
            cc3 = (binding.commonFilters.spinnerLocationCC3.selectedItem as? FilterSpinnerAdapter.FilterItem)?.key,
            cc4 = (binding.commonFilters.spinnerCityCC4.selectedItem as? FilterSpinnerAdapter.FilterItem)?.key,
            cc5 = (binding.commonFilters.spinnerBuildingCC5.selectedItem as? FilterSpinnerAdapter.FilterItem)?.key
        )

    private val selectedFilter: DirectoryFilter
        /**
         * Throws if the activity was started without the ARG_FILTER_DIRECTORY extra; it is read
         * only when the view model has no saved filter.
         */
        private get() = intent.getParcelableExtra<DirectoryFilter>(ARG_FILTER_DIRECTORY)!!

    private fun loadFilters() {
        // Offline, no request is made, so the spinners stay without adapters and the form offers
        // no options.
        if (NetworkUtil.isNetworkConnected(this)) {
            viewModel.getFilters()
        } else showErrorDialog(getString(R.string.error), getString(R.string.noInternet))
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun showLoading() {
        materialDialog = showMaterialProgressDialog(getString(R.string.loading_filters), getString(R.string.pleaseWait))
    }

    private fun hideLoading() {
        // Does nothing if the dialog was never shown; the reference is kept after dismissal.
        materialDialog?.dismiss()
    }

    private fun initFilters(filters: FilterDirectoryViewModel.Filters) {
        // A filter saved earlier through Save takes precedence over the one the caller passed in.
        val savedDirectoryFilter = viewModel.savedDirectoryFilter
            ?: selectedFilter
        binding.commonFilters.editName.setText(savedDirectoryFilter.name)
        binding.commonFilters.editEmployeeId.setText(savedDirectoryFilter.id)
        initFilterSpinner(binding.commonFilters.spinnerSort, savedDirectoryFilter.sortField, filters.sort)
        initFilterSpinner(binding.commonFilters.spinnerFilter, savedDirectoryFilter.filter, filters.filters)
        initFilterSpinner(binding.commonFilters.spinnerDepartmentCC1, savedDirectoryFilter.cc1, filters.costCentreLevels.cc1.values)
        initFilterSpinner(binding.commonFilters.spinnerDivisionCC2, savedDirectoryFilter.cc2, filters.costCentreLevels.cc2.values)
        initFilterSpinner(binding.commonFilters.spinnerLocationCC3, savedDirectoryFilter.cc3, filters.costCentreLevels.cc3.values)
        initFilterSpinner(binding.commonFilters.spinnerCityCC4, savedDirectoryFilter.cc4, filters.costCentreLevels.cc4.values)
        initFilterSpinner(binding.commonFilters.spinnerBuildingCC5, savedDirectoryFilter.cc5, filters.costCentreLevels.cc5.values)

        // Each cost-centre label is hidden when its level has no values, in step with
        // initFilterSpinner hiding the matching spinner.
        binding.commonFilters.textViewCC1.visibility = if (filters.costCentreLevels.cc1.values.isEmpty()) View.GONE else View.VISIBLE
        binding.commonFilters.textViewCC2.visibility = if (filters.costCentreLevels.cc2.values.isEmpty()) View.GONE else View.VISIBLE
        binding.commonFilters.textViewCC3.visibility = if (filters.costCentreLevels.cc3.values.isEmpty()) View.GONE else View.VISIBLE
        binding.commonFilters.textViewCC4.visibility = if (filters.costCentreLevels.cc4.values.isEmpty()) View.GONE else View.VISIBLE
        binding.commonFilters.textViewCC5.visibility = if (filters.costCentreLevels.cc5.values.isEmpty()) View.GONE else View.VISIBLE
        binding.commonFilters.textViewCC1.text = filters.costCentreLevels.cc1.name
        binding.commonFilters.textViewCC2.text = filters.costCentreLevels.cc2.name
        binding.commonFilters.textViewCC3.text = filters.costCentreLevels.cc3.name
        binding.commonFilters.textViewCC4.text = filters.costCentreLevels.cc4.name
        binding.commonFilters.textViewCC5.text = filters.costCentreLevels.cc5.name
    }

    /**
     * Builds a fresh adapter from the key-to-label map and selects the position of the pair made
     * from the key and its label. For example, key "A" with data {"A" to "Alpha"} looks up
     * FilterItem("A", "Alpha"). A key that is null or absent from the map pairs with a null label.
     */
    private fun initFilterSpinner(spinner: Spinner, key: String?, data: Map<String, String>) {
        spinner.adapter = FilterSpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item, data)
        spinner.setSelection((spinner.adapter as FilterSpinnerAdapter).getPosition(FilterSpinnerAdapter.FilterItem(key, data[key])))
        spinner.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * True opens the progress dialog and false dismisses it.
     */
    private val loadingObserver: Observer<Boolean> = Observer {
        if (it) showLoading() else hideLoading()
    }

    /**
     * Errors go to the base activity's handleThrowable under a generic error title.
     */
    private val throwableObserver: Observer<Throwable> = Observer {
        handleThrowable(it, getString(R.string.error))
    }

    /**
     * Each new emission rebuilds every adapter, so the selections return to the saved or launch
     * filter.
     */
    private val filtersObserver: Observer<FilterDirectoryViewModel.Filters> = Observer {
        initFilters(it)
    }

    companion object {
        const val ARG_FILTER_DIRECTORY = "ARG_FILTER_DIRECTORY"

        /**
         * Stores the filter under ARG_FILTER_DIRECTORY, the key selectedFilter reads back, so
         * launching through this function avoids the non-null assertion failing.
         */
        fun getIntent(context: Context, filter: DirectoryFilter): Intent =
            Intent(context, FilterDirectoryActivity::class.java)
                .putExtra(ARG_FILTER_DIRECTORY, filter)
    }
}
