/*
 * Shows a pay breakdown of earnings, deductions and taxes for an AmountInfo handed over through
 * the launching Intent. A caller builds that Intent with getIntent. onCreate inflates the layout
 * and injects the view-model factory, then hands the extra to the view model and sets up the
 * toolbar. It then observes five LiveData streams, each of which fills one part of the layout when
 * it emits. Injection has to run before anything touches either view model, because both are built
 * from the injected factory.
 */
package com.telvebex.mobile.redesign.ui.pay.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityTaxesAndDeductionsBinding
import com.telvebex.mobile.databinding.ItemSlotBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.AmountInfo
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.personal_info.daily_pay.taxes_and_deductions.EarningsAdapter
import com.telvebex.mobile.ui.personal_info.daily_pay.taxes_and_deductions.HeaderAdapter
import com.telvebex.mobile.ui.personal_info.daily_pay.taxes_and_deductions.TaxesAdapter
import com.telvebex.mobile.ui.personal_info.daily_pay.taxes_and_deductions.TaxesAndDeductionsViewModel
import com.telvebex.mobile.util.showOrDisappear
import javax.inject.Inject

class TaxesAndDeductionsActivity : BaseActivity() {
    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    private lateinit var binding: ActivityTaxesAndDeductionsBinding
    /**
     * The view model is created lazily, so the factory is first read on use in setupView, after
     * injection has run in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory)[TaxesAndDeductionsViewModel::class.java]
    }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaxesAndDeductionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must stay before setupView and trackScreen, since both view models need the factory
        // and reading it earlier throws UninitializedPropertyAccessException.
        App.Companion.appComponent.inject(this)
        setupView()
        // The screen is tracked under a fixed screen key together with the runtime class's simple
        // name.
        analyticsViewModel.trackScreen("taxes_and_deductions", this::class.java.simpleName)
    }

    private fun setupView() {
        // When the extra is absent, init is skipped, but the observers below are still registered.
        intent.getParcelableExtra<AmountInfo>(KEY_AMOUNT_INFO)?.let(viewModel::init)
        initToolbar()
        initUI()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun initUI() {
        setupRecycler()
        setupLifecycles()
    }

    private fun setupRecycler() {
        binding.headerRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun setupLifecycles() {
        viewModel.headerItems.observe(this) {
            binding.headerRv.adapter = HeaderAdapter(it)
        }
        // Each emission adds a header label, then one row per code, then a totals label to
        // binding.codes. For example, codes ["A", "B"] add four rows: label, A, B, totals.
        viewModel.earningCodes.observe(this) { items ->
            ItemSlotBinding.inflate(LayoutInflater.from(binding.codes.context), binding.codes, false).apply {
                textView.text = getString(R.string.earning_code)
                binding.codes.addView(root)
            }
            items.forEach { item ->
                ItemSlotBinding.inflate(LayoutInflater.from(binding.codes.context), binding.codes, false).apply {
                    textView.text = item
                    binding.codes.addView(root)
                }
            }
            ItemSlotBinding.inflate(LayoutInflater.from(binding.codes.context), binding.codes, false).apply {
                textView.text = getString(R.string.totals)
                binding.codes.addView(root)
            }
        }
        viewModel.earnings.observe(this) {
            // Earnings scroll horizontally like the header row, while deductions and taxes below
            // use vertical lists.
            binding.earningsRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.earningsRv.adapter = EarningsAdapter(it)
        }
        viewModel.deductions.observe(this) {
            // The container's visibility follows whether the list has entries, and the adapter is
            // attached either way.
            binding.deductionsContainer.showOrDisappear(it.isNotEmpty())
            binding.deductionsRv.layoutManager = LinearLayoutManager(this)
            binding.deductionsRv.adapter = TaxesAdapter(it)
        }
        viewModel.taxes.observe(this) {
            binding.taxesContainer.showOrDisappear(it.isNotEmpty())
            binding.taxesRv.layoutManager = LinearLayoutManager(this)
            binding.taxesRv.adapter = TaxesAdapter(it)
        }
    }

    companion object {
        private const val KEY_AMOUNT_INFO = "KEY_AMOUNT_INFO"

        /**
         * The AmountInfo goes in as a Parcelable under KEY_AMOUNT_INFO, the same key setupView
         * reads it back with.
         */
        fun getIntent(context: Context, amountInfo: AmountInfo): Intent {
            return Intent(context, TaxesAndDeductionsActivity::class.java)
                .putExtra(KEY_AMOUNT_INFO, amountInfo)
        }
    }
}
