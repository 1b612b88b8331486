/*
 * Shows a vertical list of miscellaneous HR menu entries taken from the shared main menu and opens
 * the matching screen when one is tapped. onCreateView inflates the layout, injects dependencies
 * and then builds the list. initUI keeps only the allowed, visible items, storing their codes in
 * visibleOptions and handing their titles to the adapter. onItemClick maps the tapped position
 * back to the code at the same index, logs the click and starts that code's activity.
 */
package com.telvebex.mobile.redesign.ui.hr.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentMiscBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.menu.Menu
import com.telvebex.mobile.redesign.ui.hr.adapter.ItemHRAdapter
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.company_notifications.CustomNotificationsHostActivity
import com.telvebex.mobile.ui.help.HelpBotActivity
import com.telvebex.mobile.ui.license_training.list.certification.CertificationListActivity
import com.telvebex.mobile.ui.license_training.list.education.EducationListActivity
import com.telvebex.mobile.ui.license_training.list.license.LicenseListActivity
import com.telvebex.mobile.ui.license_training.list.skill.SkillListActivity
import com.telvebex.mobile.ui.license_training.list.training.TrainingListActivity
import com.telvebex.mobile.ui.license_training.vac_menu.VacMenuActivity
import com.telvebex.mobile.ui.main.MainMenuViewModel

import javax.inject.Inject

class MiscFragment : BaseFragment(), ItemHRAdapter.Listener {
    private lateinit var binding: FragmentMiscBinding
    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory

    /**
     * Resolved on first use through the activity-scoped provider, so it needs viewModelFactory
     * injected first and shares its menu with other fragments of the same activity.
     */
    private val menuViewModel by lazy { provider(MainMenuViewModel::class.java) }
    /**
     * Kept index-aligned with the adapter's titles, so position i in the list always means code i
     * here.
     */
    private var visibleOptions: MutableList<String> = mutableListOf()
    /**
     * Scoped to this fragment, unlike menuViewModel.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    /**
     * Uses the host activity as the owner, so it throws if the fragment is not attached.
     */
    fun <T : ViewModel> provider(clazz: Class<T>): T {
        return ViewModelProvider(requireActivity(), viewModelFactory).get(clazz)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMiscBinding.inflate(inflater, container, false)

        // Must run before initUI, because initUI is the first to touch menuViewModel, whose lazy
        // lookup reads viewModelFactory.
        App.appComponent.inject(this)
        initUI()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsViewModel.trackScreen("Misc", "MiscFragment")
    }

    private fun initUI() {
        // With a null menu, no adapter is set and visibleOptions stays empty, so the list shows
        // nothing.
        menuViewModel.menu?.let {
            // This list only decides which codes are allowed; display order follows menu.items.
            val codes = listOf("license", "skills", "training", "certification", "education", "covid_vaccination", "custom_notifications", "help")
            val items = findVisibleOptions(codes, it)
            binding.recyclerMisc.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = ItemHRAdapter(items, this@MiscFragment)
            }
        }
    }

    // Remembers the codes of the allowed, visible menu items and returns their titles
    private fun findVisibleOptions(options: List<String>, menu: Menu): List<String> {
        // Example: items help (visible), license (visible), training (hidden) give codes [help,
        // license].
        val responseList = menu.items
            .filter { options.contains(it.code) && it.isVisible }
        // Replaced on every call, so the codes always match the titles just returned.
        visibleOptions = responseList.map { it.code }.toMutableList()
        return responseList.map {
            // custom_notifications and help have no local string and fall through to the menu's
            // own text.
            when (it.code) {
                "license" -> getString(R.string.license)
                "skills" -> getString(R.string.skill)
                "training" -> getString(R.string.training)
                "certification" -> getString(R.string.certification)
                "education" -> getString(R.string.education)
                "covid_vaccination" -> getString(R.string.covid_vaccination)
                else -> it.text
            }
        }
    }

    override fun onItemClick(position: Int) {
        // Relies on the adapter reporting positions in the same order as the titles from
        // findVisibleOptions.
        val selectedItem = visibleOptions[position]
        analyticsViewModel.trackClick(selectedItem)

        when (selectedItem) {
            "license" -> startActivity(LicenseListActivity.getIntent(requireContext()))
            "skills" -> startActivity(SkillListActivity.getIntent(requireContext()))
            "training" -> startActivity(TrainingListActivity.getIntent(requireContext()))
            "certification" -> startActivity(CertificationListActivity.getIntent(requireContext()))
            "education" -> startActivity(EducationListActivity.getIntent(requireContext()))
            "covid_vaccination" -> startActivity(VacMenuActivity.getIntent(requireContext()))
            "custom_notifications" -> startActivity(CustomNotificationsHostActivity.getIntent(requireContext()))
            "help" -> startActivity(HelpBotActivity.getIntent(requireContext()))
        }
    }

}
