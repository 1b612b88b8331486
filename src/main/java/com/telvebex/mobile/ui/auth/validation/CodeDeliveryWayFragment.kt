/*
 * Lets the user choose how a validation code is sent (SMS or voice call), or choose the separate
 * auth option, and passes each choice to a ValidationViewModel shared with the hosting activity.
 * Dependencies are injected in onCreate, which must happen before onViewCreated first reads either
 * view model. The fragment then shows the view model's phone text and switches the phone and auth
 * groups on or off from its LiveData. Each click records an analytics event before calling the
 * view model.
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
import com.telvebex.mobile.databinding.FragmentCodeDeliveryWayBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.CodeDeliveryWay
import com.telvebex.mobile.ui.base.BaseFragment
import javax.inject.Inject

class CodeDeliveryWayFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    companion object {
        fun newInstance(): Fragment = CodeDeliveryWayFragment()
    }

    // Shared with the hosting activity
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(ValidationViewModel::class.java)
    }

    /**
     * Scoped to this fragment, unlike viewModel, so each fragment instance gets its own analytics
     * view model.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills factory, which both view model delegates read when first used; without
        // it that first read throws because the lateinit field is unset.
        App.appComponent.inject(this)
    }

    private lateinit var binding: FragmentCodeDeliveryWayBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCodeDeliveryWayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("CodeDeliveryWayFragment", javaClass.simpleName)
        observeViewModel()

        with(binding) {
            phoneValidationGroup.textMeBtn.setOnClickListener { analyticsViewModel.trackClick("CodeDeliveryWayFragment#textMeBtn#51") ; viewModel.sendCode(CodeDeliveryWay.SMS) }
            phoneValidationGroup.callMeBtn.setOnClickListener { analyticsViewModel.trackClick("CodeDeliveryWayFragment#callMeBtn#55") ; viewModel.sendCode(CodeDeliveryWay.VOICE) }
            authMeBtn.setOnClickListener { analyticsViewModel.trackClick("CodeDeliveryWayFragment#authMeBtn#59") ; viewModel.onAuthMeClicked() }
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed with the view and always write
     * into the binding created by the latest onCreateView.
     */
    private fun observeViewModel() = with(viewModel) {
        securePhoneNumber.observe(viewLifecycleOwner) { binding.phoneValidationGroup.tvPhone.setText(it) }
        // GONE, not INVISIBLE, so a hidden group takes no layout space.
        isPhoneGroupEnabled.observe(viewLifecycleOwner) { isEnabled -> binding.phoneValidationGroup.root.visibility = if (isEnabled) View.VISIBLE else View.GONE }
        isAuthGroupEnabled.observe(viewLifecycleOwner) { isEnabled -> binding.authContainer.visibility = if (isEnabled) View.VISIBLE else View.GONE }
    }
}
