/*
 * Shows the employee time-off screen: a tab pager, built once the shared host view model reports
 * the server ready, and a button that asks that view model to open the create-request activity.
 * The same activity-scoped view model, cast to its loading and error indicator interfaces, drives
 * a progress dialog and error dialogs here. Timeouts and unknown throwables get a generic dialog.
 * HTTP errors are parsed and may store verification info or start a password change. Injection in
 * onCreate must run before any view model delegate is read, since each delegate uses the injected
 * factory.
 */
package com.telvebex.mobile.redesign.ui.time.sections.employee

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.api.parseIntoError
import com.telvebex.mobile.databinding.FragmentTimeOffEmployeeBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.Error
import com.telvebex.mobile.model.VerificationInfo
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.base.ErrorIndicator
import com.telvebex.mobile.ui.base.LoadingIndicator
import com.telvebex.mobile.ui.new_time_off.ServerReadinessIndicator
import com.telvebex.mobile.ui.new_time_off.time_off_employee.create.CreateTimeOffRequestActivity
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.TimeOffEmployeeHostViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.TimeOffEmployeePagerAdapter
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.TimeOffEmployeePagerAdapter.TimeOffEmployeeFragments
import com.telvebex.mobile.util.DialogUtil
import java.net.SocketTimeoutException
import javax.inject.Inject
import retrofit2.HttpException

class TimeOffEmployeeFragment : BaseFragment() {

    companion object {
        fun getInstance(): Fragment {
            return TimeOffEmployeeFragment()
        }
    }

    private lateinit var binding: FragmentTimeOffEmployeeBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    @Inject
    lateinit var preferences: PreferencesRepository

    /**
     * Scoped to the host activity, so this instance is shared with any other fragment of that
     * activity that requests the same type.
     */
    private val sharedViewModel by activityViewModels<TimeOffEmployeeHostViewModel> { factory }

    /**
     * Each getter casts on every access and throws ClassCastException if the view model does not
     * implement that interface.
     */
    private val serverReadinessIndicator get() = sharedViewModel as ServerReadinessIndicator
    private val loadingIndicator get() = sharedViewModel as LoadingIndicator
    private val errorIndicator get() = sharedViewModel as ErrorIndicator


    private val _verificationInfo = MutableLiveData<VerificationInfo?>()

    /**
     * Both dialog fields keep the one currently shown so the next show call can close it first and
     * dialogs do not stack.
     */
    private var materialDialog: ProgressDialog? = null
    private var errorDialog: Dialog? = null
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model delegates are lazy, so factory only has to be set before their first use
        // in onCreateView.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimeOffEmployeeBinding.inflate(inflater, container, false)

        // A non-null result intent makes resultCompletion reload all data in the shared view
        // model.
        setFragmentResultCompletion(resultCompletion)

        initUI()
        observeViewModel()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("TimeOff","TimeOffEmployeeFragment")
    }

    private fun initUI() {
        binding.btnNewRequest.setOnClickListener {
            analyticsViewModel.trackClick("TimeOffEmployeeFragment#btnNewRequest#90")
            sharedViewModel.onCreateRequestClicked()
        }
    }

    private fun observeViewModel() {
        sharedViewModel.navigateToCreateRequest.observe(viewLifecycleOwner) {
            startActivityForResult(CreateTimeOffRequestActivity.getIntent(requireContext()))
        }

        // Each ready emission builds a new adapter and attaches a new mediator. The mediator is
        // created with autoRefresh set to true, so tabs are rebuilt when the adapter's data
        // changes.
        serverReadinessIndicator.ready.observe(viewLifecycleOwner) {
            binding.pager.adapter = getPagerAdapter()
            binding.tabs.setSelectedTabIndicator(null)
            TabLayoutMediator(
                binding.tabs,
                binding.pager,
                true,
            ) { tab, position ->
                tab.text = getTabText(position)
                // setPadding takes pixels, not dp.
                tab.view.setPadding(8, 0, 8, 0)
                // The first tab gets the left shape, the last the right shape, and the rest the
                // centre shape. With three entries, positions 0, 1 and 2 get left, centre and
                // right. With one entry, position 0 takes the left branch first.
                tab.view.background = if (position == 0) ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.selector_tab_left
                )
                else if (position == TimeOffEmployeeFragments.entries.size - 1) ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.selector_tab_right
                )
                else ContextCompat.getDrawable(requireContext(), R.drawable.selector_tab_center)
            }.attach()
        }
        // A null value is ignored, so the dialog state stays as it was.
        loadingIndicator.isLoading.observe(viewLifecycleOwner) {
            it?.let { loading -> if (loading) showLoading() else hideLoading() }
        }
        errorIndicator.throwable.observe(viewLifecycleOwner) { throwable ->
            throwable?.let {
                handleThrowable(it, getString(R.string.error))
            }
        }
    }

    /**
     * The position must be below the entry count, so an adapter reporting more pages than entries
     * would throw IndexOutOfBoundsException here.
     */
    private fun getTabText(position: Int) = getString(TimeOffEmployeeFragments.entries[position].nameId)

    private fun getPagerAdapter(): FragmentStateAdapter {
        // Built on the activity, so its fragments use the activity's fragment manager and
        // lifecycle.
        return TimeOffEmployeePagerAdapter(requireActivity())
    }
    private val resultCompletion: (Intent?) -> Unit = { data ->
        if (data != null) {
            sharedViewModel.updateAllData()
        }
    }

    /**
     * A null throwable is logged as the text "null" and falls into the generic branch.
     */
    fun handleThrowable(throwable: Throwable?, title: String) {
        analyticsViewModel.trackEvent("handleThrowable",throwable.toString())
        when (throwable) {
            is SocketTimeoutException -> showErrorDialog(title, getString(R.string.conntectionError))
            is HttpException -> onServerError(
                throwable.code(),
                throwable.parseIntoError(),
                title,
            )
            else -> showErrorDialog(title, getString(R.string.error))
        }
    }

    private fun onServerError(responseCode: Int, error: Error?, title: String) {

        // This branch is checked first, so verification info wins over the code 24 case. Its
        // message is replaced by the server text or the generic fallback before it is stored.
        if (error?.verificationInfo != null) {
            error.verificationInfo?.apply {
                message = getValidErrorMessage(error)
            }?.let {
                _verificationInfo.value = it
                showErrorDialog(title, getValidErrorMessage(error))
            }
        } else if (responseCode == 400 && error?.code == 24) {
            // Error code 24 asks the user to change the password
            changePassword(error, preferences.userName)
        } else {
            // This branch also handles a null parsed error; getValidErrorMessage then supplies the
            // server_error string.
            showErrorDialog(title, getValidErrorMessage(error))
        }
    }

    fun showErrorDialog(title: String, message: String) {
        errorDialog?.cancel()
        errorDialog = DialogUtil.showErrorDialog(requireContext(), message, title)
    }

    /**
     * A missing error or a null message both fall back to the server_error string.
     */
    private fun getValidErrorMessage(error: Error?) = error?.message ?: getString(R.string.server_error)

    private fun changePassword(error: Error?, username: String?) {
        // The stored password is cleared before the dialog opens. The dialog cannot be cancelled,
        // so the user leaves only through OK, which opens ForgotPasswordActivity with the server
        // token under request code 319.
        preferences.saveUserPassword("")
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(getString(R.string.errorLogIn))
            .setMessage(getValidErrorMessage(error))
            .setPositiveButton(R.string.ok) { dialog, _ ->
                val intent = ForgotPasswordActivity.getIntent(
                    requireContext(),
                    true,
                    error?.token,
                    username
                )
                startActivityForResult(intent, 319)
                dialog.dismiss()
            }
            .show()
    }

    private fun hideLoading() {
        // The reference is kept after dismissing. showLoading cancels it before replacing it.
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        materialDialog?.cancel()
        materialDialog = showMaterialProgressDialog(getString(R.string.loading), getString(R.string.pleaseWait))
    }
}
