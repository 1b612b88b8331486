/*
 * Runs the settings screen of the My Info area, wiring buttons for company choice, language,
 * password, contacts, authenticator and logout to a MyInfoViewModel shared with the host activity.
 * The company list is requested as soon as the fragment is created; LiveData observers then update
 * the company button, the logout flow and the enabled or visible state of the contact and auth
 * buttons. Each click is first reported to AnalyticsViewModel and then passed to the view model or
 * used to open a dialog or activity. When logout succeeds, the task is cleared and the login
 * screen opens.
 */
package com.telvebex.mobile.ui.my_info.pages

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentSettingsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.Company
import com.telvebex.mobile.ui.auth.login.LoginActivity
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.my_info.MyInfoViewModel
import com.telvebex.mobile.ui.my_info.MyInfoViewModel.LogOutState
import com.telvebex.mobile.ui.my_info.pages.change_password.ChangePasswordActivity
import com.telvebex.mobile.util.DialogUtil
import com.telvebex.mobile.util.NetworkUtil
import javax.inject.Inject

class SettingsFragment : BaseFragment() {
    private lateinit var binding: FragmentSettingsBinding

    private var materialDialog: ProgressDialog? = null

    @Inject lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Scoped to the activity, so other fragments in that activity get this same instance. It is
     * lazy because viewModelFactory is injected only in onCreate, and that must happen before the
     * first access.
     */
    private val viewModel: MyInfoViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[MyInfoViewModel::class.java]
    }

    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    /**
     * -1 means the position of the current company has not been found yet; it is looked up on the
     * first opening of the company dialog.
     */
    private var selectedCompanyPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before loadCompanies, which reads viewModel and so needs the
        // factory.
        App.appComponent.inject(this)
        loadCompanies()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The chevron and clickability appear only when there is a choice to make. With 1 company
        // the button is disabled and has no end drawable; with 3 it is enabled and shows the
        // chevron.
        viewModel.companies.observe(viewLifecycleOwner) {
            it?.let {
                binding.buttonSelectCompany.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    if (it.size > 1) ContextCompat.getDrawable(requireActivity(), R.drawable.chevron_down_inset) else null,
                    null
                )
                binding.buttonSelectCompany.isEnabled = it.size > 1
            }
        }

        // Loading shows a progress dialog titled with log_out. Success starts LoginActivity with
        // NEW_TASK and CLEAR_TASK, so Back cannot return to this screen. Failure hands the error
        // to the host only if it is a BaseActivity.
        viewModel.logOutState.observe(viewLifecycleOwner) {
            when (it) {
                is LogOutState.Loading -> showLoading(R.string.log_out)
                is LogOutState.Success -> {
                    hideLoading()
                    startActivity(LoginActivity.getIntent(requireContext(), openQuickAuth = false).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    ))
                    activity?.finish()
                }
                is LogOutState.Failure -> {
                    hideLoading()
                    (activity as? BaseActivity)?.handleThrowable(it.e, getString(R.string.error_occurred))
                }
            }
        }

        // All four contact and auth buttons are disabled together while contact data is loading,
        // so no action starts on stale data.
        viewModel.isContactsLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.buttonChangePhone.isEnabled = !isLoading
            binding.buttonChangeEmail.isEnabled = !isLoading
            binding.buttonResetAuth.isEnabled = !isLoading
            binding.buttonSetAuth.isEnabled = !isLoading
        }

        viewModel.isResetAuthButtonVisible.observe(viewLifecycleOwner) {
            binding.buttonResetAuth.isVisible = it
        }

        viewModel.isSetAuthButtonVisible.observe(viewLifecycleOwner) {
            binding.buttonSetAuth.isVisible = it
        }

        // The observers above use binding inside their lambdas, yet binding is set only here. This
        // works because LiveData delivers values only once viewLifecycleOwner is started, which is
        // after onCreateView returns.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()

        analyticsViewModel.trackScreen("MyInfo", "SettingsFragment")
    }

    private fun initUI() {
        binding.buttonChangePassword.setOnClickListener {
            analyticsViewModel.trackClick("buttonChangePassword")
            startActivity(ChangePasswordActivity.getIntent(requireContext()))
        }

        binding.buttonSelectCompany.setOnClickListener {
            analyticsViewModel.trackClick("buttonSelectCompany")
            selectCompany(viewModel.savedCompanies)
        }
        // Shows no text when the view model has no selected company.
        binding.buttonSelectCompany.text = viewModel.selectedCompany?.name

        with(binding.buttonsLanguage) {
            // Language codes: 0 = English, 1 = Spanish
            check(
                when (viewModel.language) {
                    0 -> R.id.buttonEnglish
                    1 -> R.id.buttonSpanish
                    else -> throw IllegalArgumentException("Unknown language code: ${viewModel.language}")
                }
            )
            // The listener is attached after check(), so the initial selection does not call
            // setLanguage again.
            setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.buttonEnglish -> {
                        viewModel.setLanguage(0)
                    }
                    R.id.buttonSpanish -> {
                        viewModel.setLanguage(1)
                    }
                }
            }
        }

        binding.buttonLogout.setOnClickListener {
            analyticsViewModel.trackClick("buttonLogout")
            showLogOutDialog()
        }

        binding.buttonChangePhone.setOnClickListener {
            analyticsViewModel.trackClick("buttonChangePhone")
            viewModel.onChangePhoneClicked()
        }
        binding.buttonChangeEmail.setOnClickListener {
            analyticsViewModel.trackClick("buttonChangeEmail")
            viewModel.onChangeEmailClicked()
        }

        binding.buttonResetAuth.setOnClickListener {
            analyticsViewModel.trackClick("buttonResetAuth")

            // The reset runs only after the user confirms with OK; Cancel or an outside tap only
            // closes the dialog.
            AlertDialog.Builder(requireContext(), R.style.AppAlertDialog)
                .setCancelable(true)
                .setMessage(getString(R.string.reset_auth_app_dialog_description))
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.onResetAuthClicked()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
        binding.buttonSetAuth.setOnClickListener {
            analyticsViewModel.trackClick("buttonSetAuth")
            viewModel.onSetAuthClicked()
        }
    }

    /**
     * When the list is null, the companies are requested again and no dialog opens. The dialog
     * starts on the stored position. If the current company is not in the list, indexOfFirst gives
     * -1: nothing is preselected and the lookup repeats on the next opening.
     */
    private fun selectCompany(companies: List<Company>?) {
        val context = context ?: return
        if (companies != null) {
            if (selectedCompanyPosition == -1) {
                selectedCompanyPosition = companies.indexOfFirst { it.company == (viewModel.selectedCompany?.company ?: "") }
            }
            AlertDialog.Builder(context, R.style.AppAlertDialog)
                .setSingleChoiceItems(
                    companies.map { it.name }.toTypedArray(),
                    selectedCompanyPosition,
                    null
                )
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    val dialog = dialog as AlertDialog
                    // A fetch starts only when the checked row differs from the stored position.
                    // For example, stored 0 and checked 2 with a connection stores 2 and fetches
                    // companies[2]. Offline, the position stays 0 and the next dialog shows row 0
                    // again.
                    if (selectedCompanyPosition != dialog.listView.checkedItemPosition) {
                        if (NetworkUtil.isNetworkConnected(context)) {
                            selectedCompanyPosition = dialog.listView.checkedItemPosition
                            // A company with a null code is fetched with an empty string.
                            viewModel.fetchCompanyInfo(companies[selectedCompanyPosition].company ?: "")
                        } else {
                            DialogUtil.showErrorDialog(context, getString(R.string.error), getString(R.string.noInternet))
                        }
                    }
                }
                .show()
        } else {
            loadCompanies()
        }
    }

    /**
     * Called from onCreate, where context may not be usable yet, so the check takes the nullable
     * context and only the error path requires one.
     */
    private fun loadCompanies() {
        if (NetworkUtil.isNetworkConnected(context)) {
            viewModel.fetchCompanies()
        } else {
            DialogUtil.showErrorDialog(requireContext(), getString(R.string.error), getString(R.string.noInternet))
        }
    }

    /**
     * The dialog shows the user's full name and cannot be cancelled, so the user has to choose
     * Cancel or sign off. The network is checked when sign off is pressed, not when the dialog
     * opens.
     */
    private fun showLogOutDialog() {
        val activity = activity ?: return
        AlertDialog.Builder(activity, R.style.AppAlertDialog)
            .setCancelable(false)
            .setMessage(viewModel.userFullName)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.sign_off) { _, _ ->
                if (NetworkUtil.isNetworkConnected(activity)) {
                    viewModel.logOut()
                } else {
                    DialogUtil.showErrorDialog(activity, getString(R.string.error), getString(R.string.noInternet))
                }
            }
            .show()
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    /**
     * The previous progress dialog is cancelled before the field is replaced, so hideLoading
     * always dismisses the one currently shown.
     */
    private fun showLoading(@StringRes title: Int) {
        materialDialog?.cancel()
        materialDialog = showMaterialProgressDialog(getString(title), getString(R.string.pleaseWait))
    }
}
