/*
 * Shows the user's contact and employment details, taken from the saved user info in an
 * activity-scoped view model, and hides any field whose value is blank. After injection in
 * onCreate, onViewCreated logs the screen view and then initUI fills the views once from
 * savedUserInfo. Whether the emergency contacts button shows depends on the shared main-menu
 * model. The edit menu action opens the demographics screen and is visible only when the user info
 * allows updates.
 */
package com.telvebex.mobile.ui.my_info.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentContactBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.main.MainMenuViewModel
import com.telvebex.mobile.ui.my_info.MyInfoViewModel
import com.telvebex.mobile.ui.personal_info.demographics.DemographicsActivity
import com.telvebex.mobile.ui.personal_info.emergency_contacts.EmergencyContactsActivity
import javax.inject.Inject

class ContactFragment : BaseFragment() {

    /**
     * All three view model lookups below use this factory, and it is injected only in onCreate, so
     * none of those view models may be read before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Scoped to the host activity, so this is the same instance that other fragments of that
     * activity get, and it holds the saved user info read here.
     */
    private val viewModel: MyInfoViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(MyInfoViewModel::class.java)
    }

    private val menuViewModel: MainMenuViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(MainMenuViewModel::class.java)
    }

    /**
     * Unlike the two lazy view models above, this one is scoped to the fragment itself.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    private lateinit var binding: FragmentContactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before any view model delegate is first read, because reading the
        // lateinit factory earlier throws.
        App.appComponent.inject(this)

        // Without this call the fragment's onCreateOptionsMenu and onPrepareOptionsMenu below are
        // not invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsViewModel.trackScreen("MyInfo", "ContactFragment")

        initUI()
    }

    private fun initUI() {
        with(viewModel) {
            // When there is no saved user info, this whole block is skipped and every field keeps
            // the state it has from the layout.
            savedUserInfo?.let { it ->
                val address = StringBuilder()
                // Each street line ends with a newline, and city, state and zip share the last
                // line. For example, "12 Main St", city "Springfield", state "IL" and zip "62701"
                // give "12 Main St\nSpringfield, IL 62701".
                if (!it.address1.isNullOrEmpty())
                    address.append("${it.address1}\n")
                if (!it.address2.isNullOrEmpty())
                    address.append("${it.address2}\n")
                if (!it.city.isNullOrEmpty())
                    address.append("${it.city}")
                if (!it.state.isNullOrEmpty())
                    address.append(", ${it.state} ")
                if (!it.zip.isNullOrEmpty())
                    address.append("${it.zip}")
                var addressText = address.toString()

                // Address, phone and email fields each have a header, and initContactField shows
                // or hides that header together with the value.
                initContactField(
                    binding.userInfoAddressHeader,
                    binding.userInfoAddressValue,
                    addressText
                )
                initContactField(
                    binding.userInfoWorkPhoneHeader,
                    binding.userInfoWorkPhoneValue,
                    it.workPhoneWithExt.orEmpty()
                )
                initContactField(
                    binding.userInfoCellPhoneHeader,
                    binding.userInfoCellPhoneValue,
                    it.cellPhone.orEmpty()
                )
                initContactField(
                    binding.userInfoWorkEmailHeader,
                    binding.userInfoWorkEmailValue,
                    it.emailAddress.orEmpty()
                )
                initContactField(
                    binding.userInfoPersonalEmailHeader,
                    binding.userInfoPersonalEmailValue,
                    it.personalEmail.orEmpty()
                )

                // Employment fields go through textFieldInitBlock instead, with the enclosing
                // layout in place of a header. Null values are turned into empty strings before
                // the call.
                textFieldInitBlock(
                    binding.layoutUserInfoEmployeeId,
                    binding.userInfoEmployeeIdValue,
                    it.employeeId.orEmpty()
                )
                textFieldInitBlock(
                    binding.layoutUserInfoEmployeeType,
                    binding.userInfoEmployeeTypeValue,
                    it.employeeType.orEmpty()
                )
                textFieldInitBlock(
                    binding.layoutUserInfoHireDate,
                    binding.userInfoHireDateValue,
                    it.hireDate ?: ""
                )
                textFieldInitBlock(
                    binding.layoutUserInfoRehireDate,
                    binding.userInfoReHireDateValue,
                    it.rehireDate ?: ""
                )
                textFieldInitBlock(
                    binding.layoutEmployeeStatus,
                    binding.userInfoEmployeeStatusValue,
                    it.employeeStatus.orEmpty()
                )
                textFieldInitBlock(
                    binding.layoutEmployeeTerminationDate,
                    binding.userInfoTerminationDateValue,
                    it.employeeTerminationDate ?: ""
                )
            }
        }

        with(menuViewModel) {
            // The button is hidden both when the menu is not loaded and when it reports that
            // emergency contacts are unavailable.
            if (menu != null && menu!!.isEmergencyContactsAvailable)
                binding.buttonEmergencyContacts.visibility = View.VISIBLE
            else
                binding.buttonEmergencyContacts.visibility = View.GONE
        }

        // The click is logged to analytics before the emergency contacts screen is started.
        binding.buttonEmergencyContacts.setOnClickListener {
            analyticsViewModel.trackClick("MyInfo_EmergencyContacts")
            startActivity(EmergencyContactsActivity.getIntent(requireContext()))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_user_info, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Missing user info counts as not editable, so the edit action stays hidden until the
        // saved info exists and allows updates.
        val isEditable = viewModel.savedUserInfo?.canUpdate ?: false
        menu.findItem(R.id.action_edit)?.isVisible = isEditable
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> {
                analyticsViewModel.trackClick("MyInfo_Edit")
                context?.let { startActivity(DemographicsActivity.getIntent(it)) }
            }
        }

        // A handled edit tap still falls through to the superclass, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item)
    }

    private fun initContactField(header: TextView, valueTextView: TextView, value: String) {
        // isBlank treats an empty string and a whitespace-only string the same way, so a value
        // like "   " hides both the header and the value view.
        if (!value.isBlank()) {
            header.visibility = View.VISIBLE
            valueTextView.visibility = View.VISIBLE
            valueTextView.setText(value)
        } else {
            header.visibility = View.GONE
            valueTextView.visibility = View.GONE
        }
    }
}
