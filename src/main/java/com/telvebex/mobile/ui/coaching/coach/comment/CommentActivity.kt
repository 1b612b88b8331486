/*
 * Shows a comment editor for the calendar days passed in the intent, with the text kept in the
 * view model. Each edit goes to viewModel.setComment, and the comment LiveData writes text back
 * into the field only when it differs. Save or the keyboard action calls onDoneClicked, Cancel
 * calls onCancelClicked, and navigateBackEvent closes the screen. Injection must run before the
 * view model is first read, because the lazy delegate needs the factory.
 */
package com.telvebex.mobile.ui.coaching.coach.comment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ActivityCommentBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.toDateTime
import com.telvebex.mobile.ui.coaching.coach.BaseCommentActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import javax.inject.Inject

open class CommentActivity : BaseCommentActivity() {

    private lateinit var binding: ActivityCommentBinding

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * This is created lazily on first access, so App.appComponent.inject must run before
     * initViewModel reads it.
     */
    private val viewModel: CommentViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        App.appComponent.inject(this)
        initViewModel(viewModel)
        setupToolbar()
        setResultCanceled()
        // This extra is required; the !! throws if the launching intent did not supply
        // "file_name".
        val fileName = intent.getStringExtra("file_name")!!
        setDrawableForComment(fileName, binding.feedbackType.ivIcon)
        initCommentEditText()
        setupSaveCancelButtons()

        viewModel.comment.observe(this) {
            // The comparison stops a feedback loop, because setText would fire afterTextChanged
            // and push the same value back to the view model.
            if (binding.etComment.text.toString() != it) binding.etComment.setText(it)
        }
        viewModel.saveButtonEnabled.observe(this) {
            binding.saveCancelButtons.btnSave.isEnabled = it
        }
        viewModel.navigateBackEvent.observe(this) {
            finish()
        }
    }

    private fun setupToolbar() {
        // A missing extra gives an empty list, which setTitle turns into an empty title.
        val selectedDates: MutableList<CalendarDay> =
            intent.getParcelableArrayListExtra<CalendarDay>("selected_dates")?.toMutableList()
                ?: mutableListOf()
        initToolbar(selectedDates)
    }

    protected fun initToolbar(dates: MutableList<CalendarDay>) {
        setSupportActionBar(binding.commentAppBar.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        setTitle(dates)
    }

    /**
     * One date shows that day as MM/dd/yy; several show the earliest and latest days joined by " -
     * ", whatever order they were picked in.
     */
    private fun setTitle(dates: MutableList<CalendarDay>) {
        val title = when {
            dates.size == 1 -> {
                dates.first().toDateTime().toString("MM/dd/yy")
            }
            dates.size > 1 -> {
                // This sorts the caller's list in place, so first and last are the earliest and
                // latest days.
                dates.sortBy { it.calendar }
                val startDate = dates.first().toDateTime().toString("MM/dd/yy")
                val endDate = dates.last().toDateTime().toString("MM/dd/yy")
                "$startDate - $endDate"
            }
            else -> {
                ""
            }
        }
        binding.commentAppBar.textTitle.text = title
    }

    private fun initCommentEditText() {
        binding.etComment.imeOptions = EditorInfo.IME_ACTION_DONE
        // This changes only the keyboard's input type, so the keyboard offers the Done action set
        // above.
        binding.etComment.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // Any editor action counts as done, and returning true consumes it.
        binding.etComment.setOnEditorActionListener { _, _, _ ->
            viewModel.onDoneClicked()
            true
        }

        binding.etComment.requestFocus()
        // Together with requestFocus, this opens the keyboard as soon as the screen appears.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit is sent to the view model, which echoes it back through the comment
                // observer.
                viewModel.setComment(s.toString())
            }

        })
        binding.etComment.hint = getString(R.string.write_your_comments_here)
    }

    private fun setupSaveCancelButtons() {
        binding.saveCancelButtons.btnSave.setOnClickListener {
            viewModel.onDoneClicked()
        }
        binding.saveCancelButtons.btnCancel.setOnClickListener {
            viewModel.onCancelClicked()
        }
    }
}
