/*
 * Shows the saved user's pay details on one pager page. Dependencies are injected in onCreate,
 * before the lazily created view models, which use the injected factory, are first read. Once the
 * view exists, the screen is tracked and each pay field goes to textFieldInitBlock, which shows or
 * hides that field's row by the value's type.
 */
package com.telvebex.mobile.ui.my_info.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentPayBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.my_info.MyInfoViewModel
import com.telvebex.mobile.util.viewBinding
import javax.inject.Inject

class PayFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Inflated lazily from the fragment's own layoutInflater; onCreateView returns its root
     * without using the container passed there.
     */
    private val binding: FragmentPayBinding by viewBinding {
        FragmentPayBinding.inflate(layoutInflater)
    }

    private val viewModel: MyInfoViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private val analyticsViewModel: AnalyticsViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before either view model is read, since their factory producers return this
        // lateinit field.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("MyInfo", "PayFragment")

        initUI()
    }

    private fun initUI() {
        // With no saved user info, nothing runs and every row keeps its layout's default
        // visibility.
        viewModel.savedUserInfo?.apply {
            // A null value, a blank String or any type other than String, DateTime or Double hides
            // the row; a Double 52000.0 shows as $52,000.00.
            textFieldInitBlock(
                container = binding.layoutUserInfoPayFrequency,
                textView = binding.userInfoPayFrequencyValue,
                type = payFrequency
            )

            textFieldInitBlock(
                container = binding.layoutUserInfoRate,
                textView = binding.userInfoRateValue,
                type = rate
            )

            textFieldInitBlock(
                container = binding.layoutUserInfoSalary,
                textView = binding.userInfoSalaryValue,
                type = salary
            )

            textFieldInitBlock(
                container = binding.layoutUserInfoAnnualSalary,
                textView = binding.userInfoAnnualSalaryValue,
                type = annualSalary
            )

            textFieldInitBlock(
                container = binding.layoutUserInfoAutoPayType,
                textView = binding.userInfoAutoPayTypeValue,
                type = autoPayType
            )
        }
    }
}
