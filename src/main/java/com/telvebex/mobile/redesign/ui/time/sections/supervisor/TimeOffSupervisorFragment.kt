/*
 * Hosts the supervisor time-off screen: a tabbed ViewPager2 whose pages are built once the shared
 * host view model reports server readiness. That single activity-scoped view model acts as the
 * readiness, loading and error indicator. The fragment observes its LiveData from onCreateView,
 * turning loading flags into a progress dialog and throwables into error dialogs. Injection in
 * onCreate has to come before either view model is first used, because both are created through
 * the injected factory. HTTP failures are parsed into an Error body, and a 400 response with code
 * 24 clears the stored password and opens the password reset screen.
 */
package com.telvebex.mobile.redesign.ui.time.sections.supervisor

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.api.parseIntoError
import com.telvebex.mobile.databinding.FragmentTimeOffSupervisorBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.Error
import com.telvebex.mobile.model.VerificationInfo
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.base.ErrorIndicator
import com.telvebex.mobile.ui.base.LoadingIndicator
import com.telvebex.mobile.ui.new_time_off.ServerReadinessIndicator
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.TimeOffEmployeePagerAdapter
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TimeOffSupervisorHostViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TimeOffSupervisorPagerAdapter
import com.telvebex.mobile.util.DialogUtil

import java.net.SocketTimeoutException

import javax.inject.Inject

import retrofit2.HttpException

class TimeOffSupervisorFragment : BaseFragment() {

    @Inject
    lateinit var preferences: PreferencesRepository

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory
    private lateinit var binding: FragmentTimeOffSupervisorBinding
    private var materialDialog: ProgressDialog? = null
    /**
     * Scoped to the activity, so every fragment of the same activity that asks for this class gets
     * this instance. The lazy delegate defers creation until the injected factory is present.
     */
    private val slotBindingModel: TimeOffSupervisorHostViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(TimeOffSupervisorHostViewModel::class.java)
    }
    /**
     * Scoped to this fragment, unlike the host view model above.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    private val _verificationInfo = MutableLiveData<VerificationInfo>()

    private var errorDialog: Dialog? = null

    /**
     * Held so the previous mediator can be detached when a later readiness signal rebuilds the
     * tabs.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * These three accessors return the same object, so the host view model must implement
     * ServerReadinessIndicator, LoadingIndicator and ErrorIndicator together.
     */
    private fun getServerReadinessIndicator(): ServerReadinessIndicator {
        return slotBindingModel
    }

    private fun getLoadingIndicator(): LoadingIndicator {
        return slotBindingModel
    }

    private fun getErrorIndicator(): ErrorIndicator {
        return slotBindingModel
    }

    private fun getPagerAdapter(): FragmentStateAdapter {
        return TimeOffSupervisorPagerAdapter(requireActivity())
    }

    companion object {
        fun getInstance(): Fragment {
            return TimeOffSupervisorFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills preferences and factory; any access to the view models before this line would hit
        // an uninitialized lateinit factory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimeOffSupervisorBinding.inflate(inflater, container, false)
        // Runs after binding is assigned, because the observers write to binding.pager and
        // binding.tabs.
        observeViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.let { analytics -> //Analytic screen hit
            analytics.trackScreen(
                "TimeOff",
                "TimeOffSupervisorFragment"
            )
        }
    }

    private fun observeViewModel() {
        slotBindingModel.navigateToAccrualsEvent.observe(
            viewLifecycleOwner,
            Observer {
                // The index is the enum's declaration position, the same mapping getTabText uses.
                // For example, if ACCRUALS is declared third, the pager moves to page 2.
                val index =
                    TimeOffSupervisorPagerAdapter.TimeOffSupervisorFragments.values()
                        .indexOf(TimeOffSupervisorPagerAdapter.TimeOffSupervisorFragments.ACCRUALS)
                binding.pager.setCurrentItem(index)
            }
        )

        getServerReadinessIndicator().ready.observe(
            viewLifecycleOwner,
            Observer {
                // Every emission builds a fresh adapter and mediator, and the old mediator is
                // detached first so it stops syncing the tabs.
                tabMediator?.detach()
                binding.pager.adapter = getPagerAdapter()
                binding.tabs.setSelectedTabIndicator(null)
                // The third argument is autoRefresh, so the tabs are recreated whenever the
                // adapter's data set changes.
                tabMediator = TabLayoutMediator(
                    binding.tabs,
                    binding.pager,
                    true,
                    TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                        analyticsViewModel.trackEvent(
                            "TabLayoutMediator",
                            getTabText(position)
                        )
                        // The text comes from the supervisor enum entry at this position, via that
                        // entry's nameId string resource.
                        tab.text = getTabText(position)
                        // 16 / 2 gives 8 raw pixels of horizontal padding on each side; the value
                        // is not converted from dp.
                        tab.view.setPadding(
                            16 / 2, 0, 16 / 2, 0
                        )
                        // Pick the tab background by its position in the row.
                        tab.view.background =
                            if (position == 0) {
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.selector_tab_left
                                )
                            } else if (position == TimeOffEmployeePagerAdapter.TimeOffEmployeeFragments.values().size - 1) {
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.selector_tab_right
                                )
                            } else {
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.selector_tab_center
                                )
                            }
                    }
                ).also { it.attach() }
            }
        )

        getLoadingIndicator().isLoading.observe(
            viewLifecycleOwner,
            Observer {
                // Null emissions are ignored, so the dialog state changes only on an explicit true
                // or false.
                if (it != null) {
                    if (it) showLoading() else hideLoading()
                }
            }
        )

        getErrorIndicator().throwable.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    // Every error from the host view model is shown under the generic error title.
                    handleThrowable(it, getString(R.string.error))
                }
            }
        )
    }

    private fun getTabText(position: Int): String {
        return getString(
            TimeOffSupervisorPagerAdapter.TimeOffSupervisorFragments.values()[position].nameId
        )
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        // Cancels any earlier progress dialog so repeated true values do not stack dialogs.
        materialDialog?.cancel()
        materialDialog = showMaterialProgressDialog(
            getString(R.string.loading),
            getString(R.string.pleaseWait)
        )
    }

    /**
     * Picks the message by exception type: a socket timeout gets the connection error text, an
     * HttpException goes to onServerError, and anything else, including null, gets the generic
     * error text. Every case is reported to analytics first.
     */
    fun handleThrowable(throwable: Throwable?, title: String) {
        analyticsViewModel.trackError(throwable.toString())
        if (throwable is SocketTimeoutException) showErrorDialog(
            title,
            getString(R.string.conntectionError)
        )
        else if (throwable is HttpException) onServerError(
            httpCode = throwable.code(),
            errorBody = throwable.parseIntoError(),
            errorTitle = title
        ) else {
            showErrorDialog(title, getString(R.string.error))
        }
    }

    private fun onServerError(
        httpCode: Int,
        errorBody: Error?,
        errorTitle: String
    ) {
        // Verification info takes precedence over the status code check. Its message is replaced
        // by the server message, or by the fallback text when that is missing.
        if (errorBody?.verificationInfo != null) {
            errorBody.verificationInfo!!.message = getValidErrorMessage(errorBody)
            _verificationInfo.value = errorBody.verificationInfo
            showErrorDialog(errorTitle, getValidErrorMessage(errorBody))
        } else when {
            // For example, a 400 response whose body code is 24 starts the password change flow,
            // while a 400 with any other code, or a 500 with code 24, just shows the error dialog.
            // Reaching code 24 also means errorBody is non-null here.
            httpCode == 400 && errorBody?.code == 24 ->
                changePassword(errorBody, preferences.userName)
            else -> {
                showErrorDialog(errorTitle, getValidErrorMessage(errorBody))
            }
        }
    }

    fun showErrorDialog(title: String, message: String) {
        // Only one error dialog stays open; a new error replaces the previous one.
        errorDialog?.cancel()
        errorDialog = DialogUtil.showErrorDialog(requireContext(), message, title)
    }

    /**
     * Falls back to the generic server error string when the body or its message is null.
     */
    private fun getValidErrorMessage(errorBody: Error?) =
        errorBody?.message ?: getString(R.string.server_error)

    fun changePassword(error: Error, username: String?) {
        preferences.saveUserPassword("") // Clear the saved password
        // The dialog cannot be dismissed by back press or outside touch, so the user has to press
        // OK. OK launches the password reset activity with the error token and username, using
        // request code 319.
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(getString(R.string.errorLogIn))
            .setMessage(getValidErrorMessage(error))
            .setPositiveButton(R.string.ok) { dialog, _ ->
                startActivityForResult(
                    ForgotPasswordActivity.getIntent(
                        requireContext(),
                        true,
                        error.token,
                        username
                    ),
                    319
                )
                // Dismissed after the activity is started, so the dialog does not remain behind
                // the reset screen when the user returns.
                dialog.dismiss()
            }
            .show()
    }
}
