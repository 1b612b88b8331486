/*
 * Hosts the daily-pay screens in one activity by swapping fragments into content_frame whenever
 * ReadyPayHostViewModel emits a navigation event. onCreate injects the view model factory,
 * inflates the layout, sets up the toolbar and then subscribes to each event. The enrollment and
 * ReadyPay screens replace the current fragment without a back-stack entry, while the details and
 * request-money screens are pushed onto the back stack so that navigateBack can pop them. The view
 * model's isLoading flag drives a single progress dialog.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.host

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ActivityReadyPayHostBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.AmountInfo
import com.telvebex.mobile.model.Payment
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.personal_info.daily_pay.details.PaymentDetailsFragment
import com.telvebex.mobile.ui.personal_info.daily_pay.enrollment.SpreedlyEnrollmentFragment
import com.telvebex.mobile.ui.personal_info.daily_pay.main.ReadyPayFragment
import com.telvebex.mobile.ui.personal_info.daily_pay.request.RequestMoneyFragment
import javax.inject.Inject

class ReadyPayActivityHost : BaseActivity() {

    /**
     * Must be set by App.appComponent.inject before viewModel is first read, because the lazy
     * initializer passes it to ViewModelProviders.
     */
    @Inject lateinit var factory: ViewModelModule.ViewModelFactory
    /**
     * Built on first access, which happens in onCreate after injection. It is scoped to this
     * activity, so it survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, factory)[ReadyPayHostViewModel::class.java]
    }

    private lateinit var binding: ActivityReadyPayHostBinding
    /**
     * Null whenever no dialog is showing; showLoading and hideLoading keep it that way so at most
     * one dialog exists at a time.
     */
    private var progressDialog: ProgressDialog? = null

    companion object {
        fun getIntent(context: Context) = Intent(context, ReadyPayActivityHost::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityReadyPayHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // Only a true value navigates; false and null are ignored.
        viewModel.navigateToEnrollmentEvent.observe(this, Observer { if (it == true) navigateToEnrollment() })
        viewModel.navigateToReadyPayEvent.observe(this, Observer { if (it == true) navigateToReadyPay() })
        viewModel.navigateToDetailsEvent.observe(this, Observer { it?.apply { navigateToDetails(it) } })
        viewModel.navigateToRequestMoneyEvent.observe(this, Observer { it?.let { navigateToRequestMoney(it) } })
        // Pops on any non-null value, including false.
        viewModel.navigateBackEvent.observe(this, Observer { if (it != null) navigateBack() })
        viewModel.cancelEvent.observe(this, Observer { if (it == true) finish() })
        // Null values are skipped, so the dialog state changes only on an explicit true or false.
        viewModel.isLoading.observe(this, Observer {
            it?.let {
                when (it) {
                    true -> showLoading()
                    false -> hideLoading()
                }
            }
        })
    }

    private fun navigateToDetails(payment: Payment) {
        supportFragmentManager.beginTransaction().run {
            replace(R.id.content_frame, PaymentDetailsFragment.getInstance(payment))
            // Pushed onto the back stack so navigateBack or the system back key returns to the
            // screen it replaced.
            addToBackStack(null)
            commit()
        }
    }

    private fun navigateToRequestMoney(info: AmountInfo) {
        supportFragmentManager.beginTransaction().run {
            replace(R.id.content_frame, RequestMoneyFragment.getInstance(info))
            addToBackStack(null)
            commit()
        }
    }

    /**
     * There is no addToBackStack here, so neither a back press nor navigateBack can return to the
     * fragment this one replaced.
     */
    fun navigateToEnrollment() {
        supportFragmentManager.beginTransaction().run {
            replace(R.id.content_frame, SpreedlyEnrollmentFragment.getInstance())
            commit()
        }
    }

    fun navigateToReadyPay() {
        supportFragmentManager.beginTransaction().run {
            replace(R.id.content_frame, ReadyPayFragment.getInstance())
            commit()
        }
    }

    fun navigateBack() {
        // Pops only entries added with addToBackStack, which are the details and request-money
        // screens. With an empty back stack the call does nothing.
        supportFragmentManager.popBackStack()
    }

    /**
     * Writes to the custom toolbar TextView, because onCreate turns off the action bar's own title
     * display.
     */
    fun setTitle(title: String) {
        binding.toolbarTitleTv.text = title
    }


    private fun showLoading() {
        // The null check stops repeated true values from stacking a second dialog.
        if (progressDialog == null)
            progressDialog = showMaterialProgressDialog(getString(R.string.loading), getString(R.string.pleaseWait))
    }

    private fun hideLoading() {
        progressDialog?.dismiss()
        // Reset so the next showLoading builds a fresh dialog.
        progressDialog = null
    }
}
