/*
 * Shows the 1095-C enrollment screen: a view-binding layout whose text sections, status badge and
 * button label are filled from the view model's enrollment info, plus a ComposeView that hosts
 * dialogs driven by the same ui state. onViewCreated wires both. The compose block collects
 * uiState and recomposes whenever it changes, while the two buttons log a click and then either
 * navigate or pass the action to the view model. Both view models are built by the injected
 * factory, so injection in onCreate must finish before either is first read.
 */
package com.telvebex.mobile.ui.form_1095_c

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentEnrollmentBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormEnrollmentInfo
import com.telvebex.mobile.util.setContentInFragmentView
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.util.viewBinding
import java.util.Locale
import javax.inject.Inject

class Enrollment1095Fragment : BaseFragment() {
    companion object {
        /**
         * Returns a new fragment with no arguments, so all data comes from the view model.
         */
        fun getInstance(): BaseFragment = Enrollment1095Fragment()
    }

    /**
     * Set by App.appComponent.inject in onCreate. Reading it earlier throws, because it is
     * lateinit.
     */
    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * The lazy delegate first resolves in onViewCreated, after onCreate has injected the factory.
     */
    private val viewModel: Form1095cViewModel by viewModels { factory }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }
    /**
     * Built from the fragment's own layoutInflater. The inflater passed to onCreateView is never
     * used.
     */
    private val binding by viewBinding { FragmentEnrollmentBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        // The declared return type is LinearLayout, so the layout's root must stay a LinearLayout
        // or this will not compile.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this fragment from the back stack logs the
        // screen again.
        analyticsViewModel.trackScreen(
            screenName = "Enrollment1095",
            screenClass = "Enrollment1095Fragment"
        )
        binding.composeView.setContentInFragmentView(lifecycle) {
            // Subscribes to the view model's state. Each new value recomposes this whole block.
            val uiState = viewModel.uiState.collectAsState()

            // initUI writes to the classic views from inside composition, so it runs again on
            // every recomposition while enrollment info is present, not just once.
            if (uiState.value.enrollmentInfo != null) {
                initUI(uiState.value.enrollmentInfo!!)
            }

            // The field holds a string resource id. Any non-null value means the dialog should be
            // shown.
            if (uiState.value.showNotEnrolledDialog != null) {
                val message = getString(uiState.value.showNotEnrolledDialog!!)
                // remember keeps one listener instance across recompositions. It only dismisses
                // the platform dialog and sends no event to the view model.
                val listener = remember {
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
                }
                showDialog(
                    message = message,
                    callback = listener,
                )
            }

            if (uiState.value.showConfirmChangeEnrollmentDialog != null) {
                val message = getString(uiState.value.showConfirmChangeEnrollmentDialog!!)
                // Dismissing sends onDismissEnrolledDialog, which is expected to clear
                // showConfirmChangeEnrollmentDialog so the dialog leaves composition.
                val onDismiss = {
                    viewModel.onUiEvent(Form1095cContract.Event.onDismissEnrolledDialog)
                }

                // Reads uiState.value when tapped, not when composed. If enrollment info is
                // missing, the view model receives false.
                val onClick = {
                    viewModel.onChangeEnrollmentConfirmed(uiState.value.enrollmentInfo?.isEnrolled ?: false)
                }
                AetherDialog(onDismiss, Modifier, message = message, onClick = onClick)
            }
        }

        binding.viewTaxFormsButton.setOnClickListener {
            analyticsViewModel.trackClick(
                value = "Enrollment1095Fragment#buttonViewTaxForms#158"
            )
            // Reads the current state value directly. An enrolled user goes straight to paychecks,
            // while a false or missing isEnrolled leaves the outcome to the view model.
            if (viewModel.uiState.value.enrollmentInfo?.isEnrolled == true) {
                getForm1095cActivity().navigateToPaychecks()
            } else {
                viewModel.onViewTaxFormsButtonClicked()
            }
        }
        binding.enrollButton.setOnClickListener {
            analyticsViewModel.trackClick(
                value = "Enrollment1095Fragment#buttonEnroll#163"
            )
            viewModel.onEnrollButtonClicked()
        }

        initToolbar()
    }

    @Composable
    fun AetherDialog(onDismissRequest: () -> Unit, modifier: Modifier = Modifier, message: String, onClick: () -> Unit) {
        // The same callback handles the platform dismiss request (back press or outside tap) and
        // the content's own dismiss action.
        Dialog(onDismissRequest = onDismissRequest) {
            AetherDialogContent(modifier = modifier, message = message, onDismiss = onDismissRequest, onClick = onClick)
        }
    }

    /**
     * Each label and text pair follows one rule: set the text, then hide the view when the value
     * is null or empty. For example, an empty taxformNoteLabel leaves the note label gone.
     */
    private fun initUI(info: OnlineTaxFormEnrollmentInfo) {
        binding.paperStatementLabelTv.text = info.taxformPaperStatementLabel
        binding.paperStatementLabelTv.isVisible = !info.taxformPaperStatementLabel.isNullOrEmpty()
        binding.taxformPaperStatementContentTv.text = info.taxformPaperStatementText
        binding.taxformPaperStatementContentTv.isVisible = !info.taxformPaperStatementText.isNullOrEmpty()

        binding.taxformPapercopyInstructionsLabelTv.text = info.taxformPapercopyInstructionsLabel
        binding.taxformPapercopyInstructionsLabelTv.isVisible = !info.taxformPapercopyInstructionsLabel.isNullOrEmpty()
        // HTML is parsed only when the text is non-null. On null the previous text stays, but the
        // next line hides the view.
        info.taxformPapercopyInstructionsText?.let {
            binding.taxformPapercopyInstructionsContentTv.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
        }
        binding.taxformPapercopyInstructionsContentTv.isVisible = !info.taxformPapercopyInstructionsText.isNullOrEmpty()

        binding.taxformEffectiveDateLabelTv.text = info.taxformEffectiveDateLabel
        binding.taxformEffectiveDateLabelTv.isVisible = !info.taxformEffectiveDateLabel.isNullOrEmpty()
        binding.taxformEffectiveDateContentTv.text = info.taxformEffectiveDateText
        binding.taxformEffectiveDateContentTv.isVisible = !info.taxformEffectiveDateText.isNullOrEmpty()

        binding.taxformTerminationLabelTv.text = info.taxformTerminationLabel
        binding.taxformTerminationLabelTv.isVisible = !info.taxformTerminationLabel.isNullOrEmpty()
        binding.taxformTerminationContentTv.text = info.taxformTerminationText
        binding.taxformTerminationContentTv.isVisible = !info.taxformTerminationText.isNullOrEmpty()

        binding.taxformUpdatingInformationLabelTv.text = info.taxformUpdatingInformationLabel
        binding.taxformUpdatingInformationLabelTv.isVisible = !info.taxformUpdatingInformationLabel.isNullOrEmpty()
        binding.taxformUpdatingInformationContentTv.text = info.taxformUpdatingInformationText
        binding.taxformUpdatingInformationContentTv.isVisible = !info.taxformUpdatingInformationText.isNullOrEmpty()

        binding.taxformHardwareAndSoftwareLabelTv.text = info.taxformHardwareAndSoftwareLabel
        // isGone is the inverse of isVisible, so this hides the view the same way as the pairs
        // above.
        binding.taxformHardwareAndSoftwareLabelTv.isGone = info.taxformHardwareAndSoftwareLabel.isNullOrEmpty()
        info.taxformHardwareAndSoftwareText?.let {
            binding.taxformHardwareAndSoftwareContentTv.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
        }
        // Makes links in the parsed HTML tappable. It is set even when the view ends up hidden.
        binding.taxformHardwareAndSoftwareContentTv.movementMethod = LinkMovementMethod.getInstance()
        binding.taxformHardwareAndSoftwareContentTv.isGone = info.taxformHardwareAndSoftwareText.isNullOrEmpty()

        binding.taxformNoteLabelTv.text = info.taxformNoteLabel
        binding.taxformNoteLabelTv.isGone = info.taxformNoteLabel.isNullOrEmpty()
        binding.taxformNoteContentTv.text = info.taxformNoteText
        binding.taxformNoteContentTv.isGone = info.taxformNoteText.isNullOrEmpty()

        binding.taxformInstructionContentTv.text = info.taxformInstructionText
        binding.taxformInstructionContentTv.isGone = info.taxformInstructionText.isNullOrEmpty()

        // Locale.ROOT keeps the uppercase form the same whatever the device locale is, so a
        // language with special casing rules cannot change the badge text.
        binding.textStatus.text = if (info.isEnrolled) getString(R.string.enrolled)
                .uppercase(Locale.ROOT) else getString(R.string.not_enrolled)
            .uppercase(Locale.ROOT)
        // The badge background and text color use the same isEnrolled test, giving green for
        // enrolled and red otherwise.
        binding.textStatus.background = ContextCompat.getDrawable(
            requireContext(),
            if (info.isEnrolled) R.drawable.bg_rect_rounded_stroke_green
            else R.drawable.bg_rect_rounded_stroke_red
        )
        binding.textStatus.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (info.isEnrolled) R.color.color_green
                else R.color.color_red
            )
        )
        // The same button either withdraws consent or enrolls. Which one the click performs is
        // decided by onEnrollButtonClicked in the view model.
        binding.enrollButton.text = if (info.isEnrolled) getString(R.string.withdraw_consent)
        else getString(R.string.click_to_enroll)
    }

    private fun initToolbar() {
        // The cast throws if the host is not Form1095cActivity or if the fragment is detached.
        val form1095cActivity = (activity as Form1095cActivity)
        form1095cActivity.setSupportActionBar(binding.toolbar)
        form1095cActivity.supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // Hides the action bar title, leaving only the up arrow on the toolbar.
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Same cast as in initToolbar. It is called at click time, when the fragment is attached.
     */
    private fun getForm1095cActivity(): Form1095cActivity = (activity as Form1095cActivity)
}
