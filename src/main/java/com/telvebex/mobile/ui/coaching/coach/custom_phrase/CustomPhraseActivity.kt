/*
 * Shows a list of preset phrases for the calendar dates passed in the launching intent, lets the
 * user pick one as the comment, then save or cancel. onCreate inflates the layout, injects
 * dependencies and then runs setupView, which wires the toolbar, list, buttons and observers in
 * that order. CustomPhraseViewModel holds the state: the phrases, the chosen comment, save-button
 * state, loading, errors and when to close. The activity sends taps to the view model and redraws
 * from what it emits.
 */
package com.telvebex.mobile.ui.coaching.coach.custom_phrase

import android.app.ProgressDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityCustomPhraseBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.toDateTime
import com.telvebex.mobile.ui.coaching.coach.BaseCommentActivity
import com.telvebex.mobile.util.MarginItemDecoration
import com.prolificinteractive.materialcalendarview.CalendarDay
import javax.inject.Inject

open class CustomPhraseActivity : BaseCommentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
    /**
     * Both view models are created lazily on first access, and the factory lambda reads the
     * injected viewModelFactory only at that point.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }
    private val viewModel: CustomPhraseViewModel by viewModels { viewModelFactory }

    /**
     * Null until the first loading state; showLoading replaces it each time.
     */
    private var materialDialog: ProgressDialog? = null
    private lateinit var binding: ActivityCustomPhraseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomPhraseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before setupView, because setupView is the first to touch viewModel, and
        // reading the lateinit factory before injection throws
        // UninitializedPropertyAccessException.
        App.appComponent.inject(this)
        setupView()
    }

    private fun setupView() {
        initViewModel()
        setupToolbar()
        setupRecyclerView()
        setupSaveCancelButtons()
        observeViewModel()
    }

    private fun initViewModel() {
        initViewModel(viewModel)
        setResultCanceled()
    }

    private fun setupToolbar() {
        // A missing extra gives an empty list and therefore an empty title; the copy is mutable
        // because setTitle sorts it in place.
        val selectedDates =
            intent.getParcelableArrayListExtra<CalendarDay>("selected_dates")
                .orEmpty().toMutableList()
        initToolbar(selectedDates)

        val fileName = intent.getStringExtra("file_name") ?: ""
        val imageView = binding.feedbackTypeLayout.ivIcon
        setDrawableForComment(fileName, imageView)
    }

    protected fun initToolbar(dates: MutableList<CalendarDay>) {
        with(binding.commentLayout.toolbar) {
            setSupportActionBar(this)
            supportActionBar?.let {
                it.setDisplayShowHomeEnabled(true)
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowTitleEnabled(false)
            }
        }
        setTitle(dates)
    }

    /**
     * One date shows as MM/dd/yy. Three unordered dates are sorted by calendar and shown as
     * earliest - latest, so the middle date never appears. An empty list gives an empty title.
     */
    private fun setTitle(selectedDates: MutableList<CalendarDay>) {
        val title: String = when {
            selectedDates.size == 1 -> {
                selectedDates.first().toDateTime().toString("MM/dd/yy")
            }
            selectedDates.size > 1 -> {
                if (selectedDates.size > 1) selectedDates.sortBy { it.calendar }
                "${
                    selectedDates.first().toDateTime().toString("MM/dd/yy")
                } - ${
                    selectedDates.last().toDateTime().toString("MM/dd/yy")
                }"
            }
            else -> ""
        }

        binding.commentLayout.textTitle.text = title
    }

    private fun setupRecyclerView() {
        binding.rvPhrases.layoutManager = LinearLayoutManager(this)
        binding.rvPhrases.adapter =
            PhrasesAdapter { phrase -> viewModel.setComment(phrase.phrase) }
        binding.rvPhrases.addItemDecoration(MarginItemDecoration(0, 16))
    }

    private fun setupSaveCancelButtons() {
        binding.saveCancelButtons.btnSave.setOnClickListener {
            analyticsViewModel.trackClick("CustomPhraseActivity#btnSave#64")
            viewModel.onDoneClicked()
        }
        binding.saveCancelButtons.btnCancel.setOnClickListener {
            analyticsViewModel.trackClick("CustomPhraseActivity#btnCancel#68")
            viewModel.onCancelClicked()
        }
    }

    private fun observeViewModel() {
        // distinctBy keeps the first item for each phrase text, so later duplicates are dropped
        // before the list is submitted.
        viewModel.phrasesToShow.observe(this) {
            // Show each phrase text only once
            val filteredData = it.distinctBy { phrase ->
                phrase.phrase
            }
            (binding.rvPhrases.adapter as PhrasesAdapter).submitList(filteredData)
        }

        viewModel.saveButtonEnabled.observe(this) { enabled ->
            binding.saveCancelButtons.btnSave.isEnabled = enabled ?: false
        }

        // Any emission closes the screen, whatever its value.
        viewModel.navigateBackEvent.observe(this) { finish() }

        // Null errors are ignored; others go to handleThrowable with the generic error title.
        viewModel.throwable.observe(this) { it?.let { handleThrowable(it, getString(R.string.error)) } }
        // Null counts as not loading.
        viewModel.isLoading.observe(this) { loading ->
            if (loading == true) showLoading() else hideLoading()
        }

        // Null comments leave the current selection unchanged.
        viewModel.comment.observe(this) { comment ->
            comment?.let { (binding.rvPhrases.adapter as PhrasesAdapter).setSelectedPhrase(it) }
        }
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        // Cancelling the previous dialog first keeps repeated loading emissions from leaving an
        // earlier dialog on screen with no reference to dismiss it.
        materialDialog?.cancel()
        materialDialog = showMaterialProgressDialog(
            getString(R.string.loading),
            getString(R.string.pleaseWait)
        )
    }
}
