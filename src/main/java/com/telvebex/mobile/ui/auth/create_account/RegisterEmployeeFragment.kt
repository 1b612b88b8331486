/*
 * Collects a new employee's registration fields and, on Continue, packs them into a
 * NewEmployeeInfoBody for the hosting CreateUserActivity to validate, or shows a no-internet
 * dialog when offline. A single shared TextWatcher enables Continue only while the required fields
 * pass checkFields. A language toggle stores English or Spanish in the preferences and recreates
 * the activity to apply it. Injection in onCreate must happen before onCreateView, because the
 * analytics view model and the preferences both depend on injected objects.
 */
package com.telvebex.mobile.ui.auth.create_account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentRegisterEmployeeBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.isNotNullAndNotEmpty
import com.telvebex.mobile.model.body.NewEmployeeInfoBody
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.util.NetworkUtil
import javax.inject.Inject

class RegisterEmployeeFragment : BaseFragment() {
    private lateinit var binding: FragmentRegisterEmployeeBinding

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, where analyticsViewModel is first read and its lazy
        // delegate needs viewModelFactory.
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        analyticsViewModel.trackScreen("Register Employee", javaClass.simpleName)
        binding = FragmentRegisterEmployeeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()

        binding.buttonContinue.setOnClickListener {
            analyticsViewModel.trackClick("RegisterEmployeeFragment#buttonContinue#72")

            // When online, the host activity is cast to CreateUserActivity, so hosting this
            // fragment anywhere else throws ClassCastException.
            if (!NetworkUtil.isNetworkConnected(activity)) {
                showDialog(getString(R.string.noInternet), "")
            } else (activity as CreateUserActivity).validateNewEmployeeInfo(
                NewEmployeeInfoBody(
                    binding.editCompanyId.text.toString(),
                    binding.editLastName.text.toString(),
                    "${binding.editSocialSecurity.text}",
                    null,
                    null,
                    "${binding.editZipcode.text}",
                    binding.editFirstInitial.text.toString()
                )
            )
        }

        binding.layoutChooseLanguage.buttonsLanguage.apply {
            // The stored code maps 0 to English and 1 to Spanish; any other value throws and
            // aborts view setup.
            when (preferences.language) {
                0 -> R.id.buttonEnglish
                1 -> R.id.buttonSpanish
                else -> throw IllegalArgumentException("Unknown language code: ${preferences.language}")
            }.also {
                check(it)
            }

            // The listener is attached only after the stored language is checked, so restoring the
            // saved choice does not trigger recreate and start a reload loop.
            setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.buttonEnglish -> preferences.setLanguage(0)
                    R.id.buttonSpanish -> preferences.setLanguage(1)
                }
                // Recreating the activity rebuilds its UI so the newly stored language takes
                // effect.
                activity?.recreate()
            }
        }

        commonTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Re-evaluated after every edit in any of the five fields, so the button's initial
                // state comes from the layout until the first change.
                binding.buttonContinue.isEnabled = checkFields()
            }
        }.also {
            binding.editCompanyId.addTextChangedListener(it)
            binding.editLastName.addTextChangedListener(it)
            binding.editZipcode.addTextChangedListener(it)
            binding.editFirstInitial.addTextChangedListener(it)
            binding.editSocialSecurity.addTextChangedListener(it)
        }
    }

    /**
     * For example, company "A1", last name "Lee", a 9-character social security value and initial
     * "J" give true; with an 8-character social security value the result is false.
     */
    private fun checkFields(): Boolean =
        with(binding) {
            editCompanyId.text.isNotNullAndNotEmpty()
                    && editLastName.text.isNotNullAndNotEmpty()
                    && (editSocialSecurity.text?.length ?: 0) == 9
                    && !editFirstInitial.text.isNullOrBlank()
                }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watcher reads binding, so it is detached here before the view hierarchy is
        // discarded.
        with(binding) {
            editCompanyId.removeTextChangedListener(commonTextWatcher)
            editLastName.removeTextChangedListener(commonTextWatcher)
            editZipcode.removeTextChangedListener(commonTextWatcher)
            editFirstInitial.removeTextChangedListener(commonTextWatcher)
            editSocialSecurity.removeTextChangedListener(commonTextWatcher)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The watcher is rebuilt on the next onViewCreated, so clearing it here only drops the
        // reference.
        commonTextWatcher = null
    }

    private var commonTextWatcher: TextWatcher? = null

    @Inject
    lateinit var preferences: PreferencesRepository

    /**
     * The host must be an AppCompatActivity; the toolbar becomes its action bar with an up arrow
     * and no title.
     */
    private fun initToolbar() = with(activity as AppCompatActivity) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    companion object {
        fun newInstance() = RegisterEmployeeFragment().apply {
            arguments = Bundle()
        }
    }
}
