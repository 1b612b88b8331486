/*
 * Shared logic for a screen that edits a coaching comment. Callers build the launch Intent with
 * getIntent. A subclass inflates the layout in onCreate and then calls initViewModel, which copies
 * the extras into a BaseCommentViewModel and binds its LiveData to the views. A confirmed comment
 * is returned with RESULT_OK and the activity finishes. setResultCanceled instead echoes the
 * coaching, position and file name with RESULT_CANCELED. Both result paths write into the same
 * data Intent.
 */
package com.telvebex.mobile.ui.coaching.coach

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ScaleDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ActivityCommentBinding
import com.telvebex.mobile.model.EmployeeCoaching
import com.telvebex.mobile.ui.base.BaseActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.io.Serializable

abstract class BaseCommentActivity : BaseActivity() {

    private lateinit var binding: ActivityCommentBinding

    /**
     * The ScaleDrawable wrapper is not kept, because .drawable hands back the decoded bitmap
     * itself, which then gets fixed 50 by 50 bounds.
     */
    protected fun setDrawableForComment(name: String, imageView: ImageView) {
        var drawable = BitmapDrawable.createFromPath("$filesDir/icons/$name.png")
        drawable = ScaleDrawable(drawable, 0, 50.0f, 50.0f).drawable
        drawable?.setBounds(0, 0, 50, 50)
        imageView.setImageDrawable(drawable)
    }

    /**
     * One Intent is reused for both result paths, so extras added by setResultCanceled are still
     * present if setNewComment runs later.
     */
    val data = Intent()


    companion object {
        const val EXTRA_EMPLOYEE_COACHING = "employee_coaching"
        const val EXTRA_FILE_NAME = "file_name"
        const val EXTRA_SELECTED_DATES = "selected_dates"
        const val EXTRA_POSITION = "position"
        const val EXTRA_COMMENT = "comment"
        const val EXTRA_COMMENT_REQUIRED = "comment_required"

        const val DATE_FORMAT = "MM/dd/yy"

        // Overload for callers with no employee coaching and no list position; both extras are
        // stored as null.
        fun getIntent(
                context: Context,
                comment: String?,
                fileName: String,
                dates: List<CalendarDay>,
                commentRequired: Boolean,
                cls: Class<out BaseCommentActivity>
        ): Intent {
            return getIntent(context, comment, null, fileName, dates, null, commentRequired, cls)
        }

        fun getIntent(
                context: Context,
                comment: String?,
                employeeCoaching: EmployeeCoaching?,
                fileName: String,
                dates: List<CalendarDay>,
                position: Int?,
                commentRequired: Boolean,
                cls: Class<out BaseCommentActivity>
        ): Intent {
            return Intent(context,cls).apply {
                putExtra(EXTRA_EMPLOYEE_COACHING, employeeCoaching)
                putExtra(EXTRA_FILE_NAME, fileName)
                // The cast selects the Serializable overload so that a null position can be
                // stored; getIntExtra in setResultCanceled then reads a null as -1.
                putExtra(EXTRA_POSITION, position as Serializable?)
                putExtra(EXTRA_COMMENT, comment)
                putExtra(EXTRA_COMMENT_REQUIRED, commentRequired)
                // The parcelable-list extra needs an ArrayList, so the list is copied into one.
                putParcelableArrayListExtra(EXTRA_SELECTED_DATES, ArrayList(dates))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCommentBinding.inflate(layoutInflater)

        setContentView(binding.root)
    }

    /**
     * Must run after onCreate, because the observers write into binding. The launch Intent must
     * carry a file name or the non-null assertion throws, and setIcon throws for a name without
     * positive, negative or neutral.
     */
    protected open fun initViewModel(viewModel: BaseCommentViewModel) {
        val fileName = intent.getStringExtra(EXTRA_FILE_NAME)!!

        viewModel.setComment(intent.getStringExtra(EXTRA_COMMENT) ?: "")
        viewModel.setIcon(fileName)
        // When the extra is absent the comment is required, which matches the view model's initial
        // value.
        viewModel.setCommentRequired(intent.getBooleanExtra(EXTRA_COMMENT_REQUIRED, true))

        // feedbackMessage holds a string resource id, which is resolved here with getString.
        viewModel.feedbackMessage.observe(this, { feedbackMessage ->
            feedbackMessage?.let { binding.feedbackType.feedbackTypeTv.text = getString(it) }
        })

        viewModel.saveCommentEvent.observe(this, { result ->
            setNewComment(result)
        })

        // Fired when Done is pressed while a comment is required but blank; the dialog only
        // informs the user and the activity stays open.
        viewModel.showCommentRequiredDialog.observe(this, {
            AlertDialog.Builder(this)
                    .setMessage(R.string.negative_score_requires_message)
                    .setCancelable(true)
                    .show()
        })

        viewModel.doesNotImpactScoreVisibility.observe(this, { isDoesNotImpactScoreVisible ->
            if (isDoesNotImpactScoreVisible) {
                binding.feedbackType.doesNotImpactTv.visibility = View.VISIBLE
            } else {
                binding.feedbackType.doesNotImpactTv.visibility = View.GONE
            }
        })

        viewModel.commentRequired.observe(this, { required ->
            binding.feedbackType.tvCommentRequired.text =  if(required) getString(R.string.comment_is_required) else getString(R.string.comment_is_optionsl)
        })
    }

    /**
     * On success only the comment extra is added before the result is set and the activity closes.
     */
    private fun setNewComment(result: String) {
        data.putExtra(EXTRA_COMMENT, result)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Does not finish the activity; it only sets the result, so a later finish delivers the
     * coaching, the position (-1 if absent) and the file name unchanged.
     */
    protected fun setResultCanceled() {
        val fileName = intent.getStringExtra(EXTRA_FILE_NAME)
        data.putExtra(EXTRA_EMPLOYEE_COACHING, intent.getParcelableExtra<EmployeeCoaching>(EXTRA_EMPLOYEE_COACHING))
        data.putExtra(EXTRA_POSITION, intent.getIntExtra(EXTRA_POSITION, -1))
        data.putExtra(EXTRA_FILE_NAME, fileName)

        setResult(Activity.RESULT_CANCELED, data)
    }
}
