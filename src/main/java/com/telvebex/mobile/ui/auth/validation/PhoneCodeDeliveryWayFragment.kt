/*
 * Offers two buttons that ask the activity-scoped ValidationViewModel to send a code, by SMS or by
 * voice call, and shows the phone number that view model holds. The fragment only forwards the
 * choice; what follows a send is left to the shared view model and the host.
 */
package com.telvebex.mobile.ui.auth.validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.telvebex.mobile.App
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentPhoneCodeDeliveryWayBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.CodeDeliveryWay
import com.telvebex.mobile.ui.base.BaseFragment
import javax.inject.Inject

/**
 * Choice between a text message and a call for the code sent to the number just entered.
 */
class PhoneCodeDeliveryWayFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    companion object {
        fun newInstance(): Fragment = PhoneCodeDeliveryWayFragment()
    }

    // Shared with the hosting activity
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[ValidationViewModel::class.java]
    }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    private lateinit var binding: FragmentPhoneCodeDeliveryWayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the lazy viewModel and analyticsViewModel are read in onViewCreated, since
        // both need factory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated unattached; the fragment manager adds the root.
        binding = FragmentPhoneCodeDeliveryWayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged each time the view is created.
        analyticsViewModel.trackScreen("PhoneCodeDeliveryWayFragment", javaClass.simpleName)

        with(binding.phoneValidationGroup) {
            textMeBtn.setOnClickListener {
                analyticsViewModel.trackClick("PhoneCodeDeliveryWayFragment#textMeBtn")
                // Both buttons call the same method and differ only in the CodeDeliveryWay they
                // pass.
                viewModel.sendCode(CodeDeliveryWay.SMS)
            }
            callMeBtn.setOnClickListener {
                analyticsViewModel.trackClick("PhoneCodeDeliveryWayFragment#callMeBtn")
                viewModel.sendCode(CodeDeliveryWay.VOICE)
            }
        }
        // Shown exactly as the view model supplies it, with no formatting here.
        viewModel.securePhoneNumber.observe(viewLifecycleOwner) {
            binding.phoneValidationGroup.tvPhone.text = it
        }
    }
}
