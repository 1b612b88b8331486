/*
 * Shows the balance figures for one Balance handed over in the launching Intent, with each figure
 * under its own label and the balance type in the toolbar title. onCreate first injects the
 * factory, then inflates the layout and sets the labels. It then passes the Balance from the
 * Intent to the view model and starts observing. Each LiveData string from the view model is
 * written straight into the matching value view or the toolbar title.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.balance_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.databinding.ActivityEmployeeBalanceDetailsBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.Balance
import com.telvebex.mobile.ui.base.BaseActivity
import javax.inject.Inject

class EmployeeBalanceDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityEmployeeBalanceDetailsBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    private val viewModel: EmployeeBalanceDetailsViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the view model is first touched. The viewModels delegate reads the
        // lateinit factory lazily on that first access, and an unset factory would throw
        // UninitializedPropertyAccessException.
        App.appComponent.inject(this)
        binding = ActivityEmployeeBalanceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()

        binding.availableGroup.tvTitle.text = getString(R.string.available)
        binding.grantedGroup.tvTitle.text = getString(R.string.granted)
        binding.usedGroup.tvTitle.text = getString(R.string.used)
        binding.futureGroup.tvTitle.text = getString(R.string.future)
        binding.adjustmentsGroup.tvTitle.text = getString(R.string.adjustments)
        // The !! throws if the activity was started without EXTRA_BALANCE, and the cast throws
        // ClassCastException if the extra holds another Parcelable type. getIntent supplies the
        // correct extra.
        val balance = intent.getParcelableExtra<Parcelable>(EXTRA_BALANCE)!!
        viewModel.apply {
            setBalance(balance as Balance)
        }
        // Observing after setBalance still fills the views, because LiveData hands its latest
        // value to each observer once it becomes active.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.apply {
            available.observe(this@EmployeeBalanceDetailsActivity) {
                binding.availableGroup.tvValue.text = it
            }
            granted.observe(this@EmployeeBalanceDetailsActivity) {
                binding.grantedGroup.tvValue.text = it
            }
            used.observe(this@EmployeeBalanceDetailsActivity) {
                binding.usedGroup.tvValue.text = it
            }
            future.observe(this@EmployeeBalanceDetailsActivity) {
                binding.futureGroup.tvValue.text = it
            }
            adjustments.observe(this@EmployeeBalanceDetailsActivity) {
                binding.adjustmentsGroup.tvValue.text = it
            }
            type.observe(this@EmployeeBalanceDetailsActivity) {
                // The balance type fills the placeholder in the title format string.
                binding.toolbarTitleTv.text = getString(R.string.type_details_format, it)
            }
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // The built-in title is hidden because toolbarTitleTv shows the title instead.
            setDisplayShowTitleEnabled(false)
        }
    }

    companion object {

        const val EXTRA_BALANCE = "balance"

        /**
         * The extra key matches the one onCreate reads, so starting the activity through this
         * Intent satisfies its non-null extra requirement.
         */
        fun getIntent(context: Context, balance: Balance): Intent {
            return Intent(context, EmployeeBalanceDetailsActivity::class.java).apply {
                putExtra(EXTRA_BALANCE, balance)
            }
        }
    }
}
