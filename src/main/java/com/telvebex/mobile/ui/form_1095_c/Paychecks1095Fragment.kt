/*
 * Shows the 1095-C tax form screen by hosting a Compose tree inside a view-binding layout.
 * onViewCreated asks the activity-scoped Form1095cViewModel for the form headers, then collects
 * its uiState. The list and the selected header go down to the screen composables, and user
 * actions return through onUiEvent. The analytics view model comes from the injected factory, so
 * injection in onCreate must happen before anything touches it. Rows are highlighted when they
 * equal the current header. A button bar offers View, only when enabled, and enrollment settings.
 */
package com.telvebex.mobile.ui.form_1095_c

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.component.Button
import com.telvebex.mobile.component.ButtonType
import com.telvebex.mobile.component.Label
import com.telvebex.mobile.component.TopBarContent
import com.telvebex.mobile.databinding.Fragment1095PaychecksBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormHeader
import com.telvebex.mobile.R
import com.telvebex.mobile.util.setContentInFragmentView
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.util.viewBinding
import javax.inject.Inject

/**
 * Builds its UI in Compose, and the composables are member functions so they can call getString,
 * analyticsViewModel and viewModel directly.
 */
class Paychecks1095Fragment : BaseFragment() {

    /**
     * Set by App.appComponent.inject in onCreate; the lazy analyticsViewModel delegate reads it on
     * first access, which must come later.
     */
    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory
    /**
     * Activity-scoped, so the loaded headers and the current selection are shared with the
     * activity and outlive this fragment's view.
     */
    private val viewModel by activityViewModels<Form1095cViewModel>()
    /**
     * Fragment-scoped, and built through the injected factory rather than the default one.
     */
    private val analyticsViewModel by viewModels<AnalyticsViewModel> { factory }

    /**
     * Inflated lazily from the fragment's own layoutInflater, so the inflater and container passed
     * to onCreateView are not used.
     */
    private val binding by viewBinding { Fragment1095PaychecksBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView and onViewCreated, which both depend on injected members being
        // ready.
        App.appComponent.inject(this)
    }

    /**
     * The return type is narrowed to the layout's root type; the root is returned unattached, and
     * the fragment manager adds it to the container.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): LinearLayoutCompat = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("Paychecks1095", "Paychecks1095Fragment")
        // Runs on every view creation, so returning from the back stack requests the headers
        // again.
        viewModel.getTaxFormsHeaders()

        // The composition is tied to the fragment lifecycle passed in here.
        binding.composeView.setContentInFragmentView(lifecycle) {
            // Each new uiState emission recomposes the screen with the latest list and selection.
            val state by viewModel.uiState.collectAsState()
            Form1095cScreen(
                    list = state.listOnlineTaxForms,
                    header = state.currentFormHeader,
                    onEvent = viewModel::onUiEvent
            )
        }
    }

    @Composable
    fun Form1095cScreen(
            list: List<OnlineTaxFormHeader>?,
            header: OnlineTaxFormHeader?,
            onEvent: (Form1095cContract.Event) -> Unit
    ) {
        // The fragment itself is passed so the screen body and the row items can reach
        // fragment members.
        TopBarContent(modifier = Modifier.fillMaxSize(), isShowHomeEnabled = true, content = { innerPadding ->
            Form1095cScreenBody(list = list, fragment = this, onEvent = onEvent, header = header, innerPadding = innerPadding)
        }, title = getString(R.string.form_1095c), menuContent = {
            Form1095cScreenActions(list = list, onEvent = onEvent, header = header)
        })
    }

    @Composable
    fun FormList(
            modifier: Modifier = Modifier,
            onlineTaxFormHeaders: List<OnlineTaxFormHeader>,
            header: OnlineTaxFormHeader?,
            onEvent: (Form1095cContract.Event) -> Unit
    ) {
        // Item order is a fixed header row, then one row per form, then the empty placeholder. For
        // 3 forms that gives 4 items; for 0 forms it gives the header plus the placeholder.
        LazyColumn(modifier = modifier) {
            item {
                FormItemHeader()
            }
            // Keys come from each header's id, and LazyColumn rejects duplicate keys, so ids must
            // be unique within the list. FormItemContent returns a function that is invoked right
            // away with the LazyItemScope and the index.
            items(onlineTaxFormHeaders.size, key = { onlineTaxFormHeaders[it].id }) { position ->
                FormItemContent(
                        items = onlineTaxFormHeaders, fragment = this@Paychecks1095Fragment,
                        currentFormHeader = header, onEvent = onEvent
                )(this, position)
            }
            // Shown when there are no tax forms
            if (onlineTaxFormHeaders.isEmpty()) {
                item {
                    FormListEmptyContent()
                }
            }
        }
    }

    /**
     * The column titles use the same 1f weights as the data rows, so each title sits above its
     * column.
     */
    @Composable
    fun FormItemHeader() {
        Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
        ) {
            Label(
                    text = stringResource(id = R.string.year),
                    modifier = Modifier.weight(1f)
            )
            Label(
                    text = stringResource(id = R.string.form),
                    modifier = Modifier.weight(1f)
            )
        }
        HorizontalDivider()
    }

    @Composable
    fun FormItem(
            onlineTaxFormHeader: OnlineTaxFormHeader,
            currentHeader: OnlineTaxFormHeader?,
            onSelected: (OnlineTaxFormHeader) -> Unit
    ) {
        // The whole row, including its divider, is the click target, and it reports the tapped
        // header to the caller.
        Column(
                modifier = Modifier.clickable {
                    onSelected(onlineTaxFormHeader)
                }
        ) {
            // Selection is decided by equals. A null currentHeader never matches, so no row is
            // highlighted until a header is chosen.
            val bgColor = if (onlineTaxFormHeader == currentHeader)
                colorResource(id = R.color.color_light_blue_tax_form_selection)
            else colorResource(id = android.R.color.transparent)
            Box(modifier = Modifier
                .fillMaxWidth()
                .background(color = bgColor)
            ) {
                Row(
                        modifier = Modifier
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the year is shown, formatted with the "YYYY" pattern.
                    Label(
                            text = onlineTaxFormHeader.year.toString("YYYY"),
                            modifier = Modifier.weight(1f),
                            fontWeight = FontWeight.SemiBold
                    )
                    Label(
                            text = onlineTaxFormHeader.form,
                            modifier = Modifier.weight(1f),
                            fontWeight = FontWeight.SemiBold
                    )
                }
            }
            // This divider is inset by 16dp on each side, while the one under the column header
            // spans the full width.
            HorizontalDivider(
                    modifier = Modifier.padding(
                            horizontal = 16.dp
                    )
            )
        }
    }

    /**
     * The modifier parameter applies to the inner Row. The outer Box always fills the width with
     * its fixed grey background.
     */
    @Composable
    fun ButtonContent(
            modifier: Modifier = Modifier,
            isViewEnable: Boolean,
            onViewClick: () -> Unit = {}
    ) {
        Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color(0xFFF1EFF0)),
        ) {
            Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
            ) {
                // When this is false, only the outlined button is drawn, and it keeps its 16dp
                // start padding.
                if (isViewEnable) {
                    ButtonType(
                            button = Button(
                                    label = getString(R.string.view),
                                    type = ButtonType.PRIMARY,
                                    onClick = {
                                        analyticsViewModel.trackClick("Paychecks1095Fragment#buttonPrint#72")
                                        onViewClick()
                                    }
                            ),
                            modifier = Modifier
                    )
                }
                // Always shown. Its 1f weight fills whatever width the View button leaves. It
                // calls the view model directly instead of going through an onEvent callback.
                ButtonType(
                        button = Button(
                                label = getString(R.string.modify_enrollment_settings),
                                color = Color(0xFF4A90E2),
                                type = ButtonType.OUTLINED,
                                onClick = {
                                    analyticsViewModel.trackClick("Paychecks1095Fragment#buttonEnrollmentSettings#68")
                                    viewModel.onEnrollmentSettingsClicked()
                                }
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 16.dp)
                )
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all of its data comes from the shared activity
         * view model.
         */
        fun getInstance(): BaseFragment = Paychecks1095Fragment()
    }

}
