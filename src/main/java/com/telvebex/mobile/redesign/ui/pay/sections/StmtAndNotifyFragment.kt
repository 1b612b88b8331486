/*
 * Shows the screen where a user reviews payroll statement disclosures and changes their electronic
 * voucher enrollment and email notification subscription. onCreate injects the view model factory.
 * onViewCreated records the screen view, asks StmtAndNotifyViewModel to fetch data, and hosts a
 * Compose tree that re-renders from its uiState. User taps go back to the view model as
 * StmtAndNotifyContract.UiEvent values. Its one-shot effects come back through HandleEffect, which
 * calls the host-supplied onNavPaycheck. The host must assign onNavPaycheck before that effect can
 * arrive.
 */
package com.telvebex.mobile.redesign.ui.pay.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.component.Button
import com.telvebex.mobile.component.ButtonType
import com.telvebex.mobile.component.Label
import com.telvebex.mobile.databinding.FragmentStmtAndNotifyBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.EnrollmentInfo
import com.telvebex.mobile.ui.base.CollectEffects
import com.telvebex.mobile.ui.component.StmtAndNotifyLoading
import com.telvebex.mobile.util.isInternetAvailable
import com.telvebex.mobile.util.setContentInFragmentView
import com.telvebex.mobile.util.viewBinding
import javax.inject.Inject

class StmtAndNotifyFragment : Fragment() {
    /**
     * Filled by App.appComponent.inject in onCreate; both viewModels delegates read it lazily, so
     * no view model may be touched before onCreate has run.
     */
    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory
    /**
     * Supplied by the host; being lateinit, invoking it before assignment throws
     * UninitializedPropertyAccessException, which would happen as soon as an OnPayCheck effect is
     * collected.
     */
    lateinit var onNavPaycheck: () -> Unit

    /**
     * Created on first access and scoped to this fragment, so it lives across configuration
     * changes for as long as the fragment does.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    /**
     * Holds the screen's uiState and effects; every composable below reads from or sends events to
     * this single instance.
     */
    private val stmtAndNotifyViewModel: StmtAndNotifyViewModel by viewModels { factory }

    /**
     * Inflates from the fragment's own layoutInflater, not the inflater and container passed to
     * onCreateView, so the root is built without the container's layout params.
     */
    private val binding: FragmentStmtAndNotifyBinding by viewBinding {
        FragmentStmtAndNotifyBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onViewCreated is the first place that reaches the view
        // models, keeping the factory initialised when the delegates need it.
        App.appComponent.inject(this)
    }

    /**
     * Returns the binding's root as the fragment view; the inflater and container arguments go
     * unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logs the view under the localized screen title plus the runtime class name, once per
        // view creation.
        analyticsViewModel.trackScreen(
            getString(R.string.stmt_notifs),
            this.javaClass.simpleName
        )

        // Runs on every view creation, so returning to this fragment with a fresh view reloads the
        // data instead of reusing the last result.
        stmtAndNotifyViewModel.fetchData()

        val composeView = binding.composeView
        // The composition is tied to the fragment lifecycle passed in, and everything the screen
        // shows is drawn inside binding.composeView.
        composeView.setContentInFragmentView(lifecycle) {
            // Subscribes to the view model's state; each new state value recomposes this block.
            val state = stmtAndNotifyViewModel.uiState.collectAsState()
            val stateValue = state.value
            // While loading, only the placeholder is composed, so no error, no screen and no
            // effect collection happen until loading ends.
            if (stateValue.isLoading) {
                StmtAndNotifyLoading(modifier = Modifier.fillMaxSize())
            } else {
                // Composed before the screen, so with both an error and enrollmentInfo present,
                // both are emitted into the same content.
                ContentError(
                    throwable = stateValue.error
                )
                // Effects are collected only while this branch is in the composition, which means
                // only when not loading.
                HandleEffect()
                // A null enrollmentInfo draws no screen, leaving at most the error view from
                // above.
                stateValue.enrollmentInfo?.let {
                    // The two loading flags let each section show its own placeholder during an
                    // update while the rest of the screen stays usable.
                    StmtAndNotifyScreen(
                        modifier = Modifier.fillMaxSize(),
                        enrollmentInfo = it,
                        loadingSubscribe = stateValue.isUpdatingSubscription,
                        loadingEnroll = stateValue.isUpdatingEnrollment,
                        uiEvent = { uiEvent -> stmtAndNotifyViewModel.onUiEvent(uiEvent) }
                    )
                }
            }
        }
    }

    /**
     * Maps each StmtAndNotifyContract.Effect emitted by the view model to an action; OnPayCheck
     * hands navigation to the host through onNavPaycheck.
     */
    @Composable
    fun HandleEffect() {
        val effectFlow = stmtAndNotifyViewModel.effects
        CollectEffects(effectFlow) { effect ->
            when (effect) {
                StmtAndNotifyContract.Effect.OnPayCheck -> {
                    onNavPaycheck()
                }
            }
        }
    }

    /**
     * Shows the shared error view when the state carries a throwable, or when isInternetAvailable
     * returns false even with no throwable; in that offline case the error view receives e = null.
     * Its retry button re-runs fetchData, which loads the state again from the start.
     */
    @Composable
    fun ContentError(
        throwable: Throwable?
    ) {
        val showError = throwable != null || !isInternetAvailable()
        if (showError) {
            // The fully qualified name selects the shared component, because inside this class the
            // bare name ContentError resolves to this member function.
            com.telvebex.mobile.ui.component.ContentError(
                modifier = Modifier.fillMaxSize(),
                e = throwable,
                onClick = {
                    stmtAndNotifyViewModel.fetchData()
                },
            )
        }
    }

    /**
     * Renders StmtAndNotifyScreen with fixed sample text and both flags true, so the preview shows
     * the Enrolled and Subscribed states with the Withdraw and Unsubscribe buttons.
     */
    @Preview
    @Composable
    fun StmtAndNotifyScreenPreview() {
        StmtAndNotifyScreen(
            enrollmentInfo = EnrollmentInfo(
                additionalInformation = "Additional Information",
                additionalInformationLabel = "Additional Information",
                electronicDirectDepositVouchers = "Electronic Direct Deposit Vouchers",
                electronicDirectDepositVouchersLable = "Electronic Direct Deposit Vouchers",
                emailNotifications = "Email Notifications",
                emailNotificationsLable = "Email Notifications",
                hardwareSoftwareRequirements = "Hardware/Software Requirements",
                hardwareSoftwareRequirementsLable = "Hardware/Software Requirements",
                instructions = "Instructions",
                instructionsLabel = "Instructions",
                isEnrolledElectronicVouchers = true,
                isSubscribedToEmailNotifications = true,
                physicalCheck = "Physical Check",
                physicalCheckLable = "Physical Check",
                restrictionsLimitations = "Restrictions/Limitations",
                restrictionsLimitationsLabel = "Restrictions/Limitations",
                voucherDefenition = "Voucher Definition",
                voucherDefenitionLable = "Voucher Definition",
            ),
            loadingSubscribe = false,
            loadingEnroll = false,
            uiEvent = {}
        )
    }

    /**
     * Lays out, top to bottom, a title, a disclosure banner, six label and body pairs from
     * enrollmentInfo, then the voucher enrollment and email notification status sections. Taps are
     * reported only through uiEvent; nothing here changes state directly.
     */
    @Composable
    fun StmtAndNotifyScreen(
        modifier: Modifier = Modifier,
        enrollmentInfo: EnrollmentInfo,
        loadingSubscribe: Boolean,
        loadingEnroll: Boolean,
        uiEvent: (StmtAndNotifyContract.UiEvent) -> Unit,
    ) {
        // The caller's modifier comes first. verticalScroll is applied before padding, so the 16dp
        // padding scrolls with the content instead of staying fixed at the edges.
        Column(
            modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Label(
                text = stringResource(id = R.string.online_payroll_statements),
                fontSize = 22.sp
            )

            // This banner text is a literal string rather than a string resource, so it is not
            // localized, unlike the title above.
            Label(
                text = "IMPORTANT DISCLOSURES\nPLEASE MAKE SURE YOU READ AND UNDERSTAND THESE DISCLOSURES PRIOR TO COMPLETING THE OPT IN PROCESS.",
                modifier = Modifier.padding(
                    top = 8.dp
                ),
                fontWeight = FontWeight.SemiBold
            )
            // Each disclosure is a SemiBold label followed by its body text, and an 8dp spacer
            // separates consecutive pairs. The order here is the order shown on screen.
            Spacer(modifier = Modifier.height(8.dp))

            // Disclosure sections
            Label(
                text = enrollmentInfo.voucherDefenitionLable,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp
            )
            Label(
                text = enrollmentInfo.voucherDefenition,
                fontSize = 16.sp
            )

            Spacer(modifier = Modifier.height(8.dp))

            Label(
                text = enrollmentInfo.physicalCheckLable,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp
            )
            Label(
                text = enrollmentInfo.physicalCheck,
                fontSize = 16.sp
            )

            Spacer(modifier = Modifier.height(8.dp))

            Label(
                text = enrollmentInfo.hardwareSoftwareRequirementsLable,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp
            )
            Label(
                text = enrollmentInfo.hardwareSoftwareRequirements,
                fontSize = 16.sp
            )

            Spacer(modifier = Modifier.height(8.dp))

            Label(
                text = enrollmentInfo.restrictionsLimitationsLabel,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp
            )
            Label(
                text = enrollmentInfo.restrictionsLimitations,
                fontSize = 16.sp
            )

            Spacer(modifier = Modifier.height(8.dp))

            Label(
                text = enrollmentInfo.additionalInformationLabel,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp
            )
            Label(
                text = enrollmentInfo.additionalInformation,
                fontSize = 16.sp
            )

            Spacer(modifier = Modifier.height(8.dp))

            Label(
                text = enrollmentInfo.instructionsLabel,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp
            )
            Label(
                text = enrollmentInfo.instructions,
                fontSize = 16.sp
            )

            Spacer(modifier = Modifier.height(8.dp))

            //Electronic Direct Deposit Vouchers
            val eddvLable = enrollmentInfo.electronicDirectDepositVouchersLable
            // Chooses the badge text from the flag; for example, isEnrolledElectronicVouchers =
            // true gives R.string.enrolled and an outlined Withdraw consent button, while false
            // gives R.string.not_enrolled and a primary Enroll button.
            val eddvLableStatus =
                if (enrollmentInfo.isEnrolledElectronicVouchers) R.string.enrolled else R.string.not_enrolled
            // The same flag sets the badge border and text color, using one color for enrolled and
            // another for not enrolled.
            val eddvLableStatusColor =
                if (enrollmentInfo.isEnrolledElectronicVouchers) Color(0xFF7DC855) else Color(
                    0xFFCA1011
                )
            // loadingEnroll swaps only this section for a placeholder while an enrollment change
            // is in progress.
            ComponentStatus(
                text = eddvLable,
                labelStatus = stringResource(id = eddvLableStatus),
                color = eddvLableStatusColor,
                loading = loadingEnroll,
                message = enrollmentInfo.electronicDirectDepositVouchers,
                buttons = mutableListOf<Button>().apply {
                    // Both branches send the same Enrollment event carrying the current
                    // enrollmentInfo; only the label, color and button type differ between them.
                    if (enrollmentInfo.isEnrolledElectronicVouchers) {
                        add(
                            Button(
                                label = stringResource(id = R.string.withdraw_consent),
                                color = Color(0xFF4A90E2),
                                onClick = {
                                    uiEvent(
                                        StmtAndNotifyContract.UiEvent.Enrollment(
                                            enrollmentInfo
                                        )
                                    )
                                },
                                type = ButtonType.OUTLINED
                            )
                        )
                    } else {
                        add(
                            Button(
                                label = stringResource(id = R.string.enroll),
                                onClick = {
                                    uiEvent(
                                        StmtAndNotifyContract.UiEvent.Enrollment(enrollmentInfo)
                                    )
                                },
                                type = ButtonType.PRIMARY
                            )
                        )
                    }
                }
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Email Notifications
            val enLable = enrollmentInfo.emailNotificationsLable
            // Same pattern as the voucher section, driven by isSubscribedToEmailNotifications and
            // choosing between the subscribed and not-subscribed strings.
            val enLableStatus =
                if (enrollmentInfo.isSubscribedToEmailNotifications) R.string.label_subscribed else R.string.label_not_subscribed
            val enLableStatusColor =
                if (enrollmentInfo.isSubscribedToEmailNotifications) Color(0xFF7DC855) else Color(
                    0xFFCA1011
                )
            // Uses loadingSubscribe, so an email subscription update hides only this section,
            // independent of the enrollment section.
            ComponentStatus(
                text = enLable,
                labelStatus = stringResource(id = enLableStatus),
                color = enLableStatusColor,
                loading = loadingSubscribe,
                message = enrollmentInfo.emailNotifications,
                buttons = mutableListOf<Button>().apply {
                    // Either branch emits Subscribe(enrollmentInfo); the subscribed state gets an
                    // outlined Unsubscribe button, and the unsubscribed state gets a primary
                    // Subscribe button.
                    if (enrollmentInfo.isSubscribedToEmailNotifications) {
                        add(
                            Button(
                                label = stringResource(id = R.string.btn_unsubscribe),
                                color = Color(0xFF4A90E2),
                                onClick = {
                                    uiEvent(
                                        StmtAndNotifyContract.UiEvent.Subscribe(
                                            enrollmentInfo
                                        )
                                    )
                                },
                                type = ButtonType.OUTLINED
                            )
                        )
                    } else {
                        add(
                            Button(
                                label = stringResource(id = R.string.btn_subscribe),
                                onClick = {
                                    uiEvent(
                                        StmtAndNotifyContract.UiEvent.Subscribe(
                                            enrollmentInfo
                                        )
                                    )
                                },
                                type = ButtonType.PRIMARY
                            )
                        )
                    }
                    // Added outside the if/else, so this section always ends up with two buttons,
                    // while the voucher section has exactly one.
                    add(
                        Button(
                            label = stringResource(id = R.string.view_pay_stubs),
                            color = Color(0xFF4A90E2),
                            onClick = {
                                uiEvent(StmtAndNotifyContract.UiEvent.ViewPayStubs)
                            },
                            type = ButtonType.OUTLINED
                        )
                    )
                }
            )
        }
    }

    /**
     * Draws one status block: a title with a bordered status badge, a divider, a message and a row
     * of buttons. Passing loading = true replaces the whole block with a placeholder.
     */
    @Composable
    fun ComponentStatus(
        modifier: Modifier = Modifier,
        text: String,
        labelStatus: String,
        color: Color,
        loading: Boolean,
        message: String,
        buttons: List<Button> = emptyList()
    ) {
        if (loading) {
            // The placeholder gets its own full-width, 150dp-tall modifier; the caller's modifier
            // is not applied to it.
            StmtAndNotifyLoading(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp)
            )
        } else {
            // The caller's modifier applies only to this header row. The title and the badge area
            // each get weight 1f, so they split the row width equally.
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Bottom
            ) {
                Label(
                    modifier = Modifier.weight(1f),
                    text = text,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 16.sp
                )
                // Fills its half of the row and pins the badge to the bottom-end corner, so the
                // badge lines up with the title's baseline side at the right edge.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    // The border takes the status color passed in, so the badge outline always
                    // matches its text color.
                    Box(
                        modifier = Modifier.border(
                            BorderStroke(
                                1.dp,
                                color
                            ),
                            RoundedCornerShape(8.dp)
                        ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Label(
                            modifier = Modifier.padding(6.dp),
                            text = labelStatus,
                            color = color,
                            fontSize = 14.sp
                        )
                    }
                }
            }
            // The divider color is fixed and does not follow the status color, so it looks the
            // same in both states.
            HorizontalDivider(
                modifier = Modifier.padding(top = 8.dp),
                thickness = 2.dp,
                color = Color(0xFF7DC855)
            )
            Label(
                modifier = Modifier.padding(top = 8.dp),
                text = message,
                fontSize = 16.sp
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Every button gets weight 1f, so n buttons share the row width equally; with the
                // two email buttons, each takes half of the width left after the 8dp spacer.
                buttons.forEachIndexed { index, button ->
                    when (button.type) {
                        ButtonType.PRIMARY -> {
                            // The PRIMARY and OUTLINED branches make the same call; any visual
                            // difference comes from the button's own type and color fields.
                            ButtonType(
                                button,
                                Modifier.weight(1f)
                            )
                        }

                        ButtonType.OUTLINED -> {
                            ButtonType(
                                button,
                                Modifier.weight(1f)
                            )
                        }
                    }
                    // Adds a spacer after every button except the last. For two buttons, index 0
                    // gets one and index 1 does not; a single button gets none.
                    if (index < buttons.size - 1 && buttons.size > 1) {
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }
        }
    }
}
