/*
 * The screen reads the chosen days from the intent once and loads the team through CoachViewModel.
 * It then builds a CoachAdapter whose first row stands for the whole team and listens to it for
 * selection changes and comment taps. A comment tap goes to the view model, which answers with one
 * of four navigation events; each event opens a comment or custom phrase screen for a result.
 * onActivityResult then hands that outcome back to the adapter. The same date list feeds the
 * title, every comment screen and the final send. coachAdapter stays null until the first team
 * arrives, so a tap, search or result before then changes nothing.
 */
package com.telvebex.mobile.ui.coaching.coach

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityCoachBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.CommentForEmployeeBundle
import com.telvebex.mobile.model.CommentForTeamBundle
import com.telvebex.mobile.model.EmployeeCoaching
import com.telvebex.mobile.toDateTime
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.coaching.coach.comment.CommentActivity
import com.telvebex.mobile.ui.coaching.coach.custom_phrase.CustomPhraseActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import javax.inject.Inject

/**
 * Second step of coaching the team: the days come from SelectDateCoachingActivity; here each
 * employee, or the entire team, gets an icon and a comment, and Send scores sends one coaching per
 * day. A sent coaching finishes with RESULT_OK, which reaches the screen that opened the date
 * picker because that picker forwards its result.
 */
class CoachActivity : BaseActivity(), CoachAdapter.OnCoachAdapterChangeSelectedDataListener {

    /**
     * Assigned first thing in onCreate, before any view is touched.
     */
    private lateinit var binding: ActivityCoachBinding

    /**
     * Filled by App.appComponent.inject in onCreate; both view models below read it lazily.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
    /**
     * Created on first access and kept in this activity's store, so it survives configuration
     * changes.
     */
    private val viewModel: CoachViewModel by viewModels { viewModelFactory }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    /**
     * Null until viewModel.data first emits, and replaced by a new adapter on every emission; the
     * send button, search box and onActivityResult all work on whichever adapter is current.
     */
    private var coachAdapter: CoachAdapter? = null
    /**
     * The progress dialog last shown by showLoading, kept so the next call can cancel it and
     * hideLoading can dismiss it.
     */
    private var materialDialog: ProgressDialog? = null
    /**
     * Assigned in onCreate before initToolbar reads it. It is the one list passed to the title, to
     * every comment screen and to sendTeamCoaching.
     */
    private lateinit var selectedDates: MutableList<CalendarDay>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoachBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must come before the lazy view models first read viewModelFactory.
        App.appComponent.inject(this)

        // A missing extra yields an empty list: the title then falls back to layout_coach_team,
        // and sendTeamCoaching gets no dates.
        selectedDates = intent.getParcelableArrayListExtra<CalendarDay>(BaseCommentActivity.EXTRA_SELECTED_DATES)
            ?.toMutableList() ?: mutableListOf()
        initToolbar()
        initUI()
        observeViewModel()
        // Runs after the observers are registered; the team arrives through viewModel.data.
        viewModel.loadMyTeam()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // One day shows that day; a range shows its first and last day.
        val days = selectedDates.sortedBy { it.calendar }
        // Days picked as the 5th, 2nd and 9th are sorted first, so the title reads from the 2nd to
        // the 9th and does not list the 5th in between.
        binding.textTitle.text = when {
            days.size == 1 -> days.first().toDateTime().toString(BaseCommentActivity.DATE_FORMAT)
            days.size > 1 -> "${days.first().toDateTime().toString(BaseCommentActivity.DATE_FORMAT)} - " +
                days.last().toDateTime().toString(BaseCommentActivity.DATE_FORMAT)
            else -> getString(R.string.layout_coach_team)
        }
    }

    private fun initUI() {
        binding.recyclerTeam.layoutManager = LinearLayoutManager(this)
        // Stays hidden until the adapter reports a non-empty selection through
        // onChangeSelectedData.
        binding.buttonSendScores.visibility = View.GONE
        binding.buttonSendScores.setOnClickListener {
            analyticsViewModel.trackClick("CoachActivity#buttonSendScores")
            // Before the team has loaded the adapter is null, so the tap is only tracked and
            // nothing is sent.
            coachAdapter?.let { adapter ->
                viewModel.sendTeamCoaching(data = adapter.selectedData, selectedDates = selectedDates)
            }
        }
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Null text is passed as an empty query.
                coachAdapter?.filter?.filter(s?.toString().orEmpty())
            }
        })
    }

    private fun observeViewModel() {
        viewModel.data.observe(this) { bundle ->
            // The Entire team row leads the list; the employees follow in the order received.
            val rows = mutableListOf<Any>(CoachAdapter.EntireTeam())
            rows.addAll(bundle.listEmployeeCoaching)
            // The activity is passed twice, once as the context and once as the selection and
            // comment listener.
            coachAdapter = CoachAdapter(this, rows, this, bundle.coachingSettings, bundle.availableIcons)
            binding.recyclerTeam.adapter = coachAdapter
            // A new list starts with nothing selected, so the send button is hidden again.
            onChangeSelectedData(true)
        }
        viewModel.isTeamCoachingSent.observe(this) { sent ->
            if (sent == true) {
                // The result must be set before finish for the caller to receive it.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        viewModel.navigateToCommentForEmployeeEvent.observe(this) {
            openCommentForEmployee(it, CommentActivity::class.java)
        }
        viewModel.navigateToCustomPhraseForEmployeeEvent.observe(this) {
            openCommentForEmployee(it, CustomPhraseActivity::class.java)
        }
        viewModel.navigateToCommentForTeamEvent.observe(this) {
            openCommentForTeam(it, CommentActivity::class.java)
        }
        viewModel.navigateToCustomPhraseForTeamEvent.observe(this) {
            openCommentForTeam(it, CustomPhraseActivity::class.java)
        }
        // A null loading value also hides the dialog.
        viewModel.isLoading.observe(this) { if (it == true) showLoading() else hideLoading() }
        viewModel.throwable.observe(this) { handleThrowable(it, getString(R.string.error)) }
    }

    /**
     * The row position and employee go out with the request so the comment screen can return them
     * and the result can be matched to its row.
     */
    private fun openCommentForEmployee(bundle: CommentForEmployeeBundle, cls: Class<out BaseCommentActivity>) {
        startActivityForResult(
            BaseCommentActivity.getIntent(
                this, bundle.comment, bundle.employeeCoaching, bundle.fileName, selectedDates,
                bundle.position, bundle.commentRequired, cls
            ),
            RC_COMMENT_FOR_EMPLOYEE
        )
    }

    /**
     * The team request carries no employee or position; the file name is what comes back and is
     * handed to the adapter.
     */
    private fun openCommentForTeam(bundle: CommentForTeamBundle, cls: Class<out BaseCommentActivity>) {
        startActivityForResult(
            BaseCommentActivity.getIntent(
                this, bundle.comment, bundle.fileName, selectedDates, bundle.commentRequired, cls
            ),
            RC_COMMENT_FOR_TEAM
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that arrives before the adapter exists, or that has no data intent, is dropped,
        // and the row keeps its current state.
        val adapter = coachAdapter ?: return
        if (data == null) return
        // The comment screens echo the employee, position and icon back in both outcomes.
        when (requestCode) {
            RC_COMMENT_FOR_EMPLOYEE -> {
                val employee = data.getParcelableExtra<EmployeeCoaching>(BaseCommentActivity.EXTRA_EMPLOYEE_COACHING)
                    ?: return
                // -1 when the position extra is missing; it is passed to the adapter unchanged.
                val position = data.getIntExtra(BaseCommentActivity.EXTRA_POSITION, -1)
                // A missing comment is stored as an empty string.
                if (resultCode == Activity.RESULT_OK) {
                    adapter.setCommentForUser(
                        employee, data.getStringExtra(BaseCommentActivity.EXTRA_COMMENT).orEmpty(), position
                    )
                } else {
                    adapter.unselectUserIfNeeded(employee, position)
                }
            }
            RC_COMMENT_FOR_TEAM -> {
                val fileName = data.getStringExtra(BaseCommentActivity.EXTRA_FILE_NAME) ?: return
                if (resultCode == Activity.RESULT_OK) {
                    adapter.setCommentForTeam(fileName, data.getStringExtra(BaseCommentActivity.EXTRA_COMMENT).orEmpty())
                } else {
                    adapter.unselectTeamIfNeeded(fileName)
                }
            }
        }
    }

    // Interfaces
    override fun onChangeSelectedData(isEmpty: Boolean) {
        // true hides the send button and false shows it.
        binding.buttonSendScores.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    override fun onClickOnCommentForEmployee(bundle: CommentForEmployeeBundle) {
        // The view model answers with either the comment event or the custom phrase event observed
        // in observeViewModel.
        viewModel.onClickOnCommentForEmployee(bundle)
    }

    override fun onClickOnCommentForTeam(commentForTeamBundle: CommentForTeamBundle) {
        viewModel.onClickOnCommentForTeam(commentForTeamBundle)
    }
    // !Interfaces

    private fun showLoading() {
        // Cancelling the previous dialog first keeps repeated true values from stacking dialogs.
        materialDialog?.cancel()
        materialDialog = showMaterialProgressDialog(getString(R.string.loading), getString(R.string.pleaseWait))
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    companion object {
        /**
         * These codes tell the employee and team results apart in onActivityResult.
         */
        private const val RC_COMMENT_FOR_EMPLOYEE = 611
        private const val RC_COMMENT_FOR_TEAM = 612

        /**
         * This intent carries no EXTRA_SELECTED_DATES, so unless the caller adds that extra the
         * screen starts with an empty date list.
         */
        fun getIntent(context: Context) = Intent(context, CoachActivity::class.java)
    }
}
