/*
 * Hosts the create-account screen. It shows RegisterEmployeeFragment first and swaps in
 * RegisterUserFragment once the view model publishes validated employee data.
 * validateNewEmployeeInfo and createNewUser check network connectivity before forwarding to the
 * view model. The observers set up in onCreate map the view model's state to a progress dialog and
 * send errors to handleThrowable. When a user is created, they show a dialog that either logs in
 * with the saved credentials or returns RESULT_OK.
 */
package com.telvebex.mobile.ui.auth.create_account

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ActivityCreateUserBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.body.NewEmployeeInfoBody
import com.telvebex.mobile.model.body.NewUserBody
import com.telvebex.mobile.ui.auth.login.LoginActivity
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.util.FragmentUtils
import com.telvebex.mobile.util.NetworkUtil
import javax.inject.Inject

class CreateUserActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
    private lateinit var binding: ActivityCreateUserBinding
    private lateinit var viewModel: CreateAccountViewModel
    /**
     * Keeps the dialog opened by showLoading so hideLoading can dismiss it; it stays null until
     * the first load.
     */
    private var materialDialog: ProgressDialog? = null

    companion object {
        /**
         * The intent carries no extras.
         */
        fun getIntent(context: Context) = Intent(context, CreateUserActivity::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the next line, because viewModelFactory is lateinit and is only set by
        // injection.
        App.appComponent.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[CreateAccountViewModel::class.java]
        // Both loading states open a dialog with their own title, and STOP_LOADING dismisses it.
        viewModel.state.observe(this) {
            when (it) {
                CreateAccountViewModel.State.VALIDATING_EMPLOYEE_INFO -> {
                    showLoading(R.string.validating_employee_information)
                }
                CreateAccountViewModel.State.CREATING_USER -> {
                    showLoading(R.string.creating_user)
                }
                CreateAccountViewModel.State.STOP_LOADING -> {
                    hideLoading()
                }
            }
        }
        viewModel.throwable.observe(this) {
            handleThrowable(it, getString(R.string.error))
        }
        // Null values are ignored, so only a validated body switches fragments.
        viewModel.dataNewEmployee.observe(this) { data ->
            data?.let { onEmployeeValidated(it) }
        }
        viewModel.isCreated.observe(this) {
            showLoginDialog(it)
        }

        // This runs on every onCreate, including recreation, so the screen starts again at the
        // employee step.
        FragmentUtils.changeFragment(
            activity = this,
            frame = R.id.registerAccountFragmentContainer,
            fragment = RegisterEmployeeFragment.newInstance(),
            addToBackStack = false
        )
    }


    fun validateNewEmployeeInfo(body: NewEmployeeInfoBody) {
        // When offline, no request starts and state never changes; only an error dialog appears.
        if (NetworkUtil.isNetworkConnected(this))
            viewModel.validateNewEmployeeInfo(body)
        else
            showErrorDialog(getString(R.string.error), getString(R.string.noInternet))
    }

    fun createNewUser(body: NewUserBody) {
        if (NetworkUtil.isNetworkConnected(this))
            viewModel.createNewUser(body)
        else
            showErrorDialog(getString(R.string.error), getString(R.string.noInternet))
    }

    private fun hideLoading() {
        // Does nothing if no dialog has been shown yet.
        materialDialog?.dismiss()
    }

    private fun showLoading(@StringRes messageRes: Int) {

        val title = getString(messageRes)
        val message = getString(R.string.pleaseWait)

        // Replaces the stored reference with the newly shown dialog.
        materialDialog = showMaterialProgressDialog(title, message)

    }

    private fun showLoginDialog(newUserBody: NewUserBody?) {
        // The dialog is not cancelable, so the user must pick one of its two buttons.
        AlertDialog.Builder(this, R.style.AppAlertDialog)
            .setCancelable(false)
            .setMessage(R.string.user_successfully_created)
            .setNegativeButton(R.string.ok) { dialogInterface, i ->
                dialogInterface.dismiss()
                // Returns to the caller without saving the new credentials.
                setResult(RESULT_OK)
                finish()
            }
            .setPositiveButton(R.string.log_in) { dialogInterface, i ->
                dialogInterface.dismiss()
                // Credentials are stored before LoginActivity starts with isNewUser = true.
                viewModel.saveNewUser(newUserBody)
                startActivity(LoginActivity.getIntent(this, isNewUser = true))
                finish()
            }
            .show()
    }

    private fun onEmployeeValidated(data: NewEmployeeInfoBody) {

        // data includes the token set during validation, which the user step then sends with its
        // request.
        FragmentUtils.changeFragment(
            activity = this,
            frame = R.id.registerAccountFragmentContainer,
            fragment = RegisterUserFragment.newInstance(data),
            addToBackStack = false
        )

    }
}
