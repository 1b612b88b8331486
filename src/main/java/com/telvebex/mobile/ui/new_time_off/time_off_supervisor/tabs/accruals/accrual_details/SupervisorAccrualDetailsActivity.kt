/*
 * Shows one supervisor accrual's figures on a details screen. A caller builds the launch Intent
 * with getIntent, and onCreate reads those extras back. onCreate injects dependencies, inflates
 * the layout and sets each row's label, then passes the extras to the view model's init and
 * subscribes to its LiveData. Those emissions fill in the row values and the toolbar title.
 * Injection must come before the first use of viewModel, because the lazy provider reads factory.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.accrual_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ActivitySupervisorAccrualDetailsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.SupervisorAccrual
import com.telvebex.mobile.ui.base.BaseActivity
import javax.inject.Inject

class SupervisorAccrualDetailsActivity: BaseActivity() {
    private lateinit var binding: ActivitySupervisorAccrualDetailsBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory
    /**
     * Built on first access, which happens in onCreate after inject has set factory. Touching
     * viewModel any earlier would fail with UninitializedPropertyAccessException on the unset
     * lateinit.
     */
    private val viewModel: SupervisorAccrualDetailsViewModel by lazy {
        ViewModelProvider(this, factory)[SupervisorAccrualDetailsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        App.appComponent.inject(this)

        binding = ActivitySupervisorAccrualDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()

        // Every row reuses the same included layout, so only its tvTitle is set here. The matching
        // tvValue is filled later by the observers.
        binding.employeeIdGroup.tvTitle.text = getString(R.string.employee_id)
        binding.dateGroup.tvTitle.text = getString(R.string.date)
        binding.accruedGroup.tvTitle.text = getString(R.string.accrued)
        binding.grantedGroup.tvTitle.text = getString(R.string.granted)
        binding.adjustmentGroup.tvTitle.text = getString(R.string.adjustment)
        binding.usedGroup.tvTitle.text = getString(R.string.used)
        binding.balanceGroup.tvTitle.text = getString(R.string.balance)

        // Every extra is force-unwrapped. Starting this activity without the Intent from
        // getIntent, or with any key missing, throws NullPointerException here. init runs before
        // the observers attach, so each LiveData already holds a value and delivers it once the
        // activity is started.
        viewModel.init(
            intent.getParcelableExtra(EXTRA_ACCRUAL)!!,
            intent.getStringExtra(EXTRA_EMPLOYEE_ID)!!,
            intent.getStringExtra(EXTRA_FIRST_NAME)!!,
            intent.getStringExtra(EXTRA_LAST_NAME)!!
        )
        observeViewModel()
    }

    /**
     * Each observer is tied to this activity's lifecycle. Values arrive only while it is started,
     * and observation ends when it is destroyed. The with block is what lets the view model's
     * properties appear unqualified.
     */
    private fun observeViewModel() = with(viewModel) {
        employeeId.observe(this@SupervisorAccrualDetailsActivity) {
            binding.employeeIdGroup.tvValue.text = it
        }

        date.observe(this@SupervisorAccrualDetailsActivity) {
            binding.dateGroup.tvValue.text = it
        }

        accured.observe(this@SupervisorAccrualDetailsActivity) {
            binding.accruedGroup.tvValue.text = it
        }

        granted.observe(this@SupervisorAccrualDetailsActivity) {
            binding.grantedGroup.tvValue.text = it
        }

        adjustment.observe(this@SupervisorAccrualDetailsActivity) {
            binding.adjustmentGroup.tvValue.text = it
        }

        used.observe(this@SupervisorAccrualDetailsActivity) {
            binding.usedGroup.tvValue.text = it
        }

        balance.observe(this@SupervisorAccrualDetailsActivity) {
            binding.balanceGroup.tvValue.text = it
        }

        title.observe(this@SupervisorAccrualDetailsActivity) {
            binding.toolbarTitleTv.text = it
        }
    }

    /**
     * The built-in title is hidden because toolbarTitleTv shows the employee name from the view
     * model. The home-as-up flags show the back arrow in the toolbar.
     */
    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    companion object {
        const val EXTRA_ACCRUAL = "accrual"
        const val EXTRA_EMPLOYEE_ID = "employee_id"
        const val EXTRA_FIRST_NAME = "first_name"
        const val EXTRA_LAST_NAME = "last_name"

        /**
         * These keys must match the ones read in onCreate. The accrual is read back with
         * getParcelableExtra, so it has to travel as a Parcelable.
         */
        fun getIntent(
            context: Context,
            supervisorAccrual: SupervisorAccrual,
            employeeId: String,
            firstName: String,
            lastName: String,
        ): Intent {
            return Intent(context, SupervisorAccrualDetailsActivity::class.java).apply {
                putExtra(EXTRA_ACCRUAL, supervisorAccrual)
                putExtra(EXTRA_EMPLOYEE_ID, employeeId)
                putExtra(EXTRA_FIRST_NAME, firstName)
                putExtra(EXTRA_LAST_NAME, lastName)
            }
        }
    }
}
