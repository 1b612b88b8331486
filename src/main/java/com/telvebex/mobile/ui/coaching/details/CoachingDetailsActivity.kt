/*
 * The coaching is read from the intent and drawn by showCoaching, which also decides whether the
 * acknowledgement buttons are shown. Both buttons end in acknowledge: Got it sends no response and
 * the dialog sends the typed text, together with the coaching id, to the view model. When the view
 * model publishes the updated coaching, it replaces the local copy and is drawn again. The buttons
 * then hide if the returned coaching is acknowledged. The progress dialog and error handling
 * follow the same view model.
 */
package com.telvebex.mobile.ui.coaching.details

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ActivityCoachingDetailsBinding
import com.telvebex.mobile.databinding.DialogAddCommentBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.Coaching
import com.telvebex.mobile.model.body.EmployeeResponseBody
import com.telvebex.mobile.toCalendarDay
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.time_off.calendar.decorators.ItemDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.squareup.picasso.Picasso
import java.io.File
import javax.inject.Inject

/**
 * One coaching: its icon, coach, date, comment and the employee's response. Opened by the coached
 * employee (canAcknowledge), it offers Got it and Got it and respond while the coaching is not yet
 * acknowledged and the company has acknowledgement enabled; an acknowledgement sets RESULT_OK.
 */
class CoachingDetailsActivity : BaseActivity() {

    /**
     * Assigned first thing in onCreate, before anything reads the views.
     */
    private lateinit var binding: ActivityCoachingDetailsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
    /**
     * Created on first access, after injection has set viewModelFactory.
     */
    private val viewModel: CoachingDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Set from the intent in onCreate and replaced by each updated coaching; acknowledge reads its
     * id.
     */
    private lateinit var coaching: Coaching
    private var materialDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoachingDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must come before the lazy viewModel first reads viewModelFactory.
        App.appComponent.inject(this)
        initToolbar()

        // getIntent always puts the coaching, so a missing extra throws.
        coaching = intent.getParcelableExtra(EXTRA_COACHING)!!
        // showCoaching never touches the employee name, so it stays the same after an update.
        binding.textNameEmployee.text = intent.getStringExtra(EXTRA_EMPLOYEE_NAME)
        showCoaching(coaching)

        // Got it acknowledges with a null response.
        binding.buttonGotIt.setOnClickListener { acknowledge(null) }
        binding.buttonGotItAndRespond.setOnClickListener { showRespondDialog() }

        // The result is set but the screen stays open; RESULT_OK reaches the caller whenever the
        // user leaves.
        viewModel.updatedCoaching.observe(this) {
            coaching = it
            showCoaching(it)
            setResult(Activity.RESULT_OK)
        }
        viewModel.isLoading.observe(this) { if (it == true) showLoading() else hideLoading() }
        viewModel.throwable.observe(this) { handleThrowable(it, getString(R.string.error)) }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun showCoaching(coaching: Coaching) {
        binding.textNameCoach.text = coaching.coach_full_name
        binding.textComment.text = coaching.coachingComment
        // A null or empty comment hides the text view; the response below follows the same rule.
        binding.textComment.isVisible = !coaching.coachingComment.isNullOrEmpty()
        binding.textResponse.text = coaching.employeeResponse
        binding.textResponse.isVisible = !coaching.employeeResponse.isNullOrEmpty()

        // The icon comes from a PNG under the app's files directory named after iconCssClass; a
        // class named star loads icons/star.png.
        Picasso.get()
            .load(Uri.fromFile(File("$filesDir/icons/${coaching.iconCssClass}.png")))
            .into(binding.textCoachingMoment)

        // The calendar only shows the coaching day; it takes no taps.
        coaching.coachingDate?.toCalendarDay()?.let { day ->
            with(binding.calendarView) {
                selectionMode = MaterialCalendarView.SELECTION_MODE_NONE
                currentDate = day
                // Old decorators are cleared before the new one is added, so redrawing after an
                // update leaves exactly one highlighted day.
                removeDecorators()
                addDecorator(
                    ItemDecorator(
                        ColorDrawable(ContextCompat.getColor(context, R.color.color_blue)), listOf(day)
                    )
                )
            }
        }

        // All three conditions must hold. An employee screen of an enabled company with an
        // unacknowledged coaching shows both buttons; once the updated coaching comes back
        // acknowledged, both are hidden.
        val canAcknowledge = intent.getBooleanExtra(EXTRA_CAN_ACKNOWLEDGE, false) &&
            viewModel.companyCoachingSettings.is_acknowledgement_enabled &&
            !coaching.employeeAcknowledgement
        binding.buttonGotIt.visibility = if (canAcknowledge) View.VISIBLE else View.GONE
        binding.buttonGotItAndRespond.visibility = if (canAcknowledge) View.VISIBLE else View.GONE
    }

    private fun showRespondDialog() {
        val dialogBinding = DialogAddCommentBinding.inflate(layoutInflater)
        // The positive button gets no listener here; its listener is set after show.
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.layout_got_it_and_respond)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.layout_send, null)
            .setNegativeButton(R.string.cancel, null)
            .show()
        // Set after show so an empty response keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // The text is trimmed, so a response of only spaces counts as empty and shows the
            // error.
            val response = dialogBinding.editComment.text?.toString().orEmpty().trim()
            if (response.isEmpty()) {
                dialogBinding.editComment.error = getString(R.string.coaching_response_required)
            } else {
                // The dialog closes before the request starts, so the progress dialog shows over
                // the screen.
                dialog.dismiss()
                acknowledge(response)
            }
        }
    }

    /**
     * A null response means Got it and a non-empty trimmed string means Got it and respond; a
     * coaching without an id throws here.
     */
    private fun acknowledge(response: String?) {
        viewModel.setCoachingAcknowledged(
            coachingId = coaching.id!!,
            body = EmployeeResponseBody(response)
        )
    }

    private fun showLoading() {
        // Cancelling first keeps repeated loading signals from stacking dialogs.
        materialDialog?.cancel()
        materialDialog = showMaterialProgressDialog(getString(R.string.loading), getString(R.string.pleaseWait))
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    companion object {
        private const val EXTRA_COACHING = "coaching"
        private const val EXTRA_EMPLOYEE_NAME = "employee_name"
        private const val EXTRA_CAN_ACKNOWLEDGE = "can_acknowledge"

        /**
         * canAcknowledge defaults to false, so callers that leave it out get a view without the
         * acknowledgement buttons.
         */
        fun getIntent(
            context: Context,
            coaching: Coaching,
            employeeName: String,
            canAcknowledge: Boolean = false
        ): Intent = Intent(context, CoachingDetailsActivity::class.java)
            .putExtra(EXTRA_COACHING, coaching)
            .putExtra(EXTRA_EMPLOYEE_NAME, employeeName)
            .putExtra(EXTRA_CAN_ACKNOWLEDGE, canAcknowledge)
    }
}
