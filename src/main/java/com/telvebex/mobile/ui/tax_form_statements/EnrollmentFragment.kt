/*
 * Shows the tax-form enrollment screen and relays the user's choices to a shared TaxFormViewModel.
 * Each enrollmentInfo emission fills pairs of label and content text views, collapsing any pair
 * member whose text is missing, and restyles the status badge and enroll button from isEnrolled.
 * Two one-shot view model events open dialogs, and the OK button of the confirmation dialog calls
 * back into the view model. Button clicks are logged through AnalyticsViewModel before they reach
 * TaxFormViewModel. Injection in onCreate must come before either view model is first read,
 * because both are built with the injected factory.
 */
package com.telvebex.mobile.ui.tax_form_statements

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentEnrollmentBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseFragment
import javax.inject.Inject

class EnrollmentFragment : BaseFragment() {

    private lateinit var binding: FragmentEnrollmentBinding

    /**
     * Set by App.appComponent.inject in onCreate; reading viewModel or analyticsViewModel before
     * then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory
    /**
     * Scoped to the host activity, not the fragment, so the TaxFormViewModel instance and its
     * LiveData outlive this fragment and are returned to any caller in the same activity that asks
     * the same provider.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory)
            .get(TaxFormViewModel::class.java)
    }
    /**
     * Scoped to this fragment, unlike viewModel, so it is recreated with each new fragment
     * instance.
     */
    private val analyticsViewModel by viewModels<AnalyticsViewModel> { factory }

    companion object {
        fun getInstance(): BaseFragment {
            return EnrollmentFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, the first place either lazy view model is touched, which
        // keeps factory initialised in time.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentEnrollmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so the observer is dropped when the view is destroyed; a
        // null emission is ignored and leaves the previous content on screen.
        viewModel.enrollmentInfo.observe(viewLifecycleOwner) { info ->
            info?.let {
                // Each field follows the same rule: its text is set, then the view becomes GONE
                // when the value is null or empty and VISIBLE otherwise, so an empty string ""
                // collapses a section just as null does.
                binding.paperStatementLabelTv.text =
                    info.taxformPaperStatementLabel

                binding.paperStatementLabelTv.visibility =
                    if (info.taxformPaperStatementLabel.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.taxformPaperStatementContentTv.text =
                    info.taxformPaperStatementText
                binding.taxformPaperStatementContentTv.visibility =
                    if (info.taxformPaperStatementText.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.taxformPapercopyInstructionsLabelTv.text =
                    info.taxformPapercopyInstructionsLabel
                binding.taxformPapercopyInstructionsLabelTv.visibility =
                    if (info.taxformPapercopyInstructionsLabel.isNullOrEmpty()) View.GONE else View.VISIBLE

                // Parsed as HTML in legacy mode; when the value is null the old text is kept, but
                // the visibility check below hides the view anyway.
                info.taxformPapercopyInstructionsText?.let {
                    binding.taxformPapercopyInstructionsContentTv.text =
                        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                }
                binding.taxformPapercopyInstructionsContentTv.visibility =
                    if (info.taxformPapercopyInstructionsText.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.taxformEffectiveDateLabelTv.text =
                    info.taxformEffectiveDateLabel
                binding.taxformEffectiveDateLabelTv.visibility =
                    if (info.taxformEffectiveDateLabel.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.taxformEffectiveDateContentTv.text =
                    info.taxformEffectiveDateText
                binding.taxformEffectiveDateContentTv.visibility =
                    if (info.taxformEffectiveDateText.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.taxformTerminationLabelTv.text =
                    info.taxformTerminationLabel
                binding.taxformTerminationLabelTv.visibility =
                    if (info.taxformTerminationLabel.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.taxformTerminationContentTv.text =
                    info.taxformTerminationText
                binding.taxformTerminationContentTv.visibility =
                    if (info.taxformTerminationText.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.taxformUpdatingInformationLabelTv.text =
                    info.taxformUpdatingInformationLabel
                binding.taxformUpdatingInformationLabelTv.visibility =
                    if (info.taxformUpdatingInformationLabel.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.taxformUpdatingInformationContentTv.text =
                    info.taxformUpdatingInformationText
                binding.taxformUpdatingInformationContentTv.visibility =
                    if (info.taxformUpdatingInformationText.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.taxformHardwareAndSoftwareLabelTv.text =
                    info.taxformHardwareAndSoftwareLabel
                binding.taxformHardwareAndSoftwareLabelTv.visibility =
                    if (info.taxformHardwareAndSoftwareLabel.isNullOrEmpty()) View.GONE else View.VISIBLE

                info.taxformHardwareAndSoftwareText?.let {
                    binding.taxformHardwareAndSoftwareContentTv.text =
                        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                }

                // Makes links inside the parsed HTML respond to taps; this is the only content
                // view given a movement method.
                binding.taxformHardwareAndSoftwareContentTv.movementMethod =
                    LinkMovementMethod.getInstance()
                binding.taxformHardwareAndSoftwareContentTv.visibility =
                    if (info.taxformHardwareAndSoftwareText.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.taxformNoteLabelTv.text =
                    info.taxformNoteLabel
                binding.taxformNoteLabelTv.visibility =
                    if (info.taxformNoteLabel.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.taxformNoteContentTv.text =
                    info.taxformNoteText
                binding.taxformNoteContentTv.visibility =
                    if (info.taxformNoteText.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.taxformInstructionContentTv.text =
                    info.taxformInstructionText
                binding.taxformInstructionContentTv.visibility =
                    if (info.taxformInstructionText.isNullOrEmpty()) View.GONE else View.VISIBLE

                // For isEnrolled true the badge reads the uppercased enrolled string with a green
                // stroke and green text; for false it reads not_enrolled in red. Kotlin's
                // uppercase() uses the invariant locale.
                binding.textStatus.text =
                    getString(if (info.isEnrolled) R.string.enrolled else R.string.not_enrolled)
                        .uppercase()

                binding.textStatus.background = ContextCompat.getDrawable(
                    requireContext(),
                    if (info.isEnrolled) R.drawable.bg_rect_rounded_stroke_green else R.drawable.bg_rect_rounded_stroke_red
                )

                binding.textStatus.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (info.isEnrolled) R.color.color_green else R.color.color_red
                    )
                )

                // The same button both enrolls and withdraws; this label only reflects state, and
                // onEnrollButtonClicked decides what the click does.
                binding.enrollButton.text =
                    getString(if (info.isEnrolled) R.string.withdraw_consent else R.string.click_to_enroll)
            }
        }

        // The event carries a string resource id, which is resolved here and passed to showDialog
        // with a listener that only dismisses.
        viewModel.showNotEnrolledDialog.observe(viewLifecycleOwner) {
            it?.let {
                showDialog(getString(it)) { di: DialogInterface, _: Int -> di.dismiss() }
            }
        }

        // The enrollment change goes ahead only when OK is tapped, which calls
        // onChangeEnrollmentConfirmed after dismissing. Cancel dismisses without telling the view
        // model.
        viewModel.showConfirmChangeEnrollmentDialogEvent.observe(viewLifecycleOwner) { messageId ->
            messageId?.let {
                AlertDialog.Builder(requireActivity(), R.style.AppAlertDialog)
                    .setMessage(messageId)
                    .setPositiveButton(R.string.ok) { di, _ ->
                        di.dismiss()
                        viewModel.onChangeEnrollmentConfirmed()
                    }
                    .setNegativeButton(R.string.cancel) { di: DialogInterface, _: Int -> di.dismiss() }
                    .show()
            }
        }

        binding.viewTaxFormsButton.setOnClickListener {
            // The click is logged under a fixed tag before the action is handed to the view model.
            analyticsViewModel.trackClick("EnrollmentFragment#viewTaxFormsButton#153")
            viewModel.onViewTaxFormsButtonClicked()
        }

        binding.enrollButton.setOnClickListener {
            analyticsViewModel.trackClick("EnrollmentFragment#enrollButton#157")
            viewModel.onEnrollButtonClicked()
        }

        // Called last so that binding.toolbar already exists when it becomes the support action
        // bar.
        initToolbar()
    }

    private fun initToolbar() {
        // Assumes the host is an AppCompatActivity; any other host, or no host, makes this cast
        // throw.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        // Shows the up arrow and hides the action bar title; the block is skipped if no support
        // action bar was set.
        activity.supportActionBar?.let {
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
    }
}
