/*
 * Shows the details of one Accrual passed in through the launching Intent. onCreate injects the
 * factory, inflates the binding, labels the four value rows, subscribes to the view model and then
 * hands it the accrual. The view model's derived streams then fill the rows and the toolbar title.
 * Negative numbers are drawn in red and all others in the theme's secondary text color.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.accruals_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ActivityEmployeeAccrualsDetailsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.Accrual
import com.telvebex.mobile.resolveColorAttribute
import com.telvebex.mobile.ui.base.BaseActivity
import javax.inject.Inject

class EmployeeAccrualsDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityEmployeeAccrualsDetailsBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * This is lazy so the provider is built only after onCreate has injected factory; touching
     * viewModel before the inject call would hit an uninitialized lateinit.
     */
    private val viewModel: AccrualEmployeeViewModel by lazy {
        ViewModelProvider(this, factory)[AccrualEmployeeViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.getAppComponent().inject(this)
        binding = ActivityEmployeeAccrualsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        binding.apply {
            startBalanceGroup.tvTitle.text = getString(R.string.start_balance)
            amountGroup.tvTitle.text = getString(R.string.amount)
            endBalanceGroup.tvTitle.text = getString(R.string.end_balance)
            notesGroup.tvTitle.text = getString(R.string.notes)
        }

        observeViewModel()

        // The extra is required: getIntent puts it, and a launch without it throws here because of
        // the non-null assertion.
        val accrual = intent.getParcelableExtra<Accrual>(EXTRA_ACCRUAL)!!
        viewModel.init(accrual)
    }

    private fun observeViewModel() {
        // Both colors are resolved once and shared by the three numeric observers; the paired flag
        // is false only for negative values, which selects red.
        val colorRed = ContextCompat.getColor(this, R.color.color_red)
        val defaultColor = resolveColorAttribute(android.R.attr.textColorSecondary)
        viewModel.apply {
            startBalance.observe(this@EmployeeAccrualsDetailsActivity) {
                binding.startBalanceGroup.tvValue.text = it.first
                binding.startBalanceGroup.tvValue.setTextColor(if (!it.second) colorRed else defaultColor)
            }
            amount.observe(this@EmployeeAccrualsDetailsActivity) {
                binding.amountGroup.tvValue.text = it.first
                binding.amountGroup.tvValue.setTextColor(if (!it.second) colorRed else defaultColor)
            }
            endBalance.observe(this@EmployeeAccrualsDetailsActivity) {
                binding.endBalanceGroup.tvValue.text = it.first
                binding.endBalanceGroup.tvValue.setTextColor(if (!it.second) colorRed else defaultColor)
            }
            notes.observe(this@EmployeeAccrualsDetailsActivity) {
                binding.notesGroup.tvValue.text = it
            }
            // The date is converted to UTC before formatting, so the title does not depend on the
            // device's time zone.
            date.observe(this@EmployeeAccrualsDetailsActivity) {
                binding.toolbarTitleTv.text = it
            }
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // The action bar's own title is hidden because observeViewModel writes the date into
            // toolbarTitleTv instead.
            setDisplayShowTitleEnabled(false)
        }
    }

    companion object {
        const val EXTRA_ACCRUAL = "extra_accrual"

        /**
         * Builds the launch Intent with accrual stored under EXTRA_ACCRUAL, the key onCreate reads
         * back as a Parcelable.
         */
        fun getIntent(context: Context, accrual: Accrual): Intent {
            return Intent(context, EmployeeAccrualsDetailsActivity::class.java).apply {
                putExtra(EXTRA_ACCRUAL, accrual)
            }
        }
    }
}
