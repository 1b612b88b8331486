/*
 * Shows a person's tax form list with name, address and avatar, and opens each form's detail
 * screen in a nested container. initUI wires a list adapter and buttons to the activity-scoped
 * TaxFormViewModel, asks it for form headers, and then observes its LiveData. Each update is
 * pushed into views or turned into a child fragment transaction. The options menu follows the form
 * list through the menuVisible flag and invalidateOptionsMenu. Injection in onCreate must run
 * before either view model is first read.
 */
package com.telvebex.mobile.ui.tax_form_statements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentPaychecksBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.custom_views.InitialsDrawable
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099m.Form1099MFragment
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099r.Form1099RFragment
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_w2.FormW2Fragment
import com.telvebex.mobile.ui.tax_form_statements.forms.prw2.PRW2Fragment
import com.squareup.picasso.Picasso
import javax.inject.Inject

class PaychecksFragment: BaseFragment() {

    private lateinit var binding: FragmentPaychecksBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * Set by the taxForms observer and read by setTint while the menu is prepared; it stays false
     * until a list arrives, so both menu items start hidden.
     */
    private var menuVisible: Boolean = false

    /**
     * Holds the pending delayed visibility change so the next request or onDestroyView can cancel
     * it.
     */
    private var visibilityTransitionCallback: VisibilityTransitionCallback? = null

    /**
     * Scoped to the activity, so every fragment in that activity that asks the same way gets this
     * instance; lazy because factory is only set by injection in onCreate.
     */
    private val viewModel: TaxFormViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(TaxFormViewModel::class.java)
    }
    /**
     * Unlike viewModel, this one is scoped to the fragment itself.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels{ factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPaychecksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, the fragment's onCreateOptionsMenu and onPrepareOptionsMenu callbacks are
        // not called.
        setHasOptionsMenu(true)
        initUI()
    }

    private fun initUI() {
        val adapter =
            OnlineTaxFormsAdapter(listener = {
                viewModel.onTaxFormHeaderClicked(it)
            })
        binding.taxFormsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.taxFormsRecycler.adapter = adapter
        // The observers are attached right after the request; LiveData hands its latest value to
        // an observer that becomes active, so a result that lands in between is still shown.
        viewModel.getTaxFormsHeaders()
        initObservers(adapter)
        binding.enrollmentSettingsButton.setOnClickListener {
            analyticsViewModel.trackClick("PaychecksFragment#enrollmentSettingsButton#88")
            viewModel.onEnrollmentSettingsClicked()
        }

        binding.printButton.setOnClickListener {
            analyticsViewModel.trackClick("PaychecksFragment#printButton#93")
            viewModel.onPrintClicked()
        }

        initToolbar()
    }

    private fun initObservers(adapter: OnlineTaxFormsAdapter) {
        // The name drives both the label and the initials used for the avatar fallback.
        viewModel.name.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.nameTv.text = it
                loadUserImage(it)
            }
        })

        viewModel.address1.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.address1Tv.text = it
            }
        })

        viewModel.address2.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.address2Tv.text = it
            }
        })

        viewModel.taxForms.observe(viewLifecycleOwner, Observer {
            // The personal info block and the menu items appear only when at least one form
            // exists.
            binding.personalInfo.visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
            // Menu items are shown only when there are forms; onPrepareOptionsMenu applies this
            menuVisible = it!!.isNotEmpty()
            requireActivity().invalidateOptionsMenu()
            // An empty list shows the no-records text and is not passed to the adapter.
            if (it.isEmpty()) {
                binding.noRecordsFound.visibility = View.VISIBLE
            } else {
                binding.noRecordsFound.visibility = View.GONE
                adapter.submitList(it)
            }
        })

        // Each form event puts that form's detail fragment into the nested container, tagged with
        // the event value.
        viewModel.showW2FormEvent.observe(viewLifecycleOwner, Observer {
            it?.let {
                navigateTo(FormW2Fragment.getInstance(it), it)
            }
        })

        viewModel.show1099MFormEvent.observe(viewLifecycleOwner, Observer {
            it?.let {
                navigateTo(Form1099MFragment.getInstance(it), it)
            }
        })

        viewModel.show1099RFormEvent.observe(viewLifecycleOwner, Observer {
            it?.let {
                navigateTo(Form1099RFragment.getInstance(it), it)
            }
        })

        viewModel.showPRW2FormEvent.observe(viewLifecycleOwner, Observer {
            it?.let {
                navigateTo(PRW2Fragment.getInstance(it), it)
            }
        })


        viewModel.printButtonVisibilityState.observe(viewLifecycleOwner, Observer {
            it?.apply {
                binding.printButton.visibility = if(this) View.VISIBLE else View.GONE
            }
        })

        // A null or empty message clears the text.
        viewModel.messages.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.messagesTv.text = it
            } else {
                binding.messagesTv.text = ""
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_my_pay, menu)
    }

    /**
     * Runs after invalidateOptionsMenu from the taxForms observer, so it reapplies visibility and
     * tint on every list change.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        setTint(menu, R.id.action_send_paycheck)
        setTint(menu, R.id.action_print_paycheck) };

    /**
     * Shows or hides the item by menuVisible and tints its icon black.
     */
    private fun setTint(menu: Menu, id: Int) {
        val item = menu.findItem(id)
        item?.isVisible = menuVisible
        val icon = item.icon
        if (icon != null) {
            DrawableCompat.setTint(icon, ContextCompat.getColor(requireContext(), R.color.black))
        }
        item.icon = icon
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.action_send_paycheck -> viewModel.sendFormViaEmail()
            // The cast means the host activity must be a BaseActivity, since printForm takes its
            // originalContext.
            item.itemId == R.id.action_print_paycheck -> viewModel.printForm((requireActivity() as BaseActivity).originalContext)
        }

        // The superclass result is returned for both items too, so this method does not itself
        // report them as handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        // Cancels a queued visibility change so it cannot touch views after they are torn down.
        visibilityTransitionCallback?.let {
            binding.root.removeCallbacks(it)
        }
        visibilityTransitionCallback = null
        super.onDestroyView()
    }

    private fun initToolbar() {
        // The cast means the host must be an AppCompatActivity for the toolbar to become its
        // action bar.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        val actionBar = activity.supportActionBar

        actionBar?.let {
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Builds initials from the first two space-split parts, skipping empty ones. For "Mary Ann
     * Smith" the parts are "Mary" and "Ann", giving "MA". For "John  Doe" with two spaces, the
     * parts are "John" and an empty string, giving only "J".
     */
    private fun loadUserImage(fullName: String) {
        val initials = StringBuilder()
        val parts = fullName.split(" ").take(2)
        for (p in parts) {
            if (p.isNotEmpty()) {
                initials.append(p.first())
            }
        }
        val placeholder =
            InitialsDrawable.create(requireContext(), initials.toString())

        val imagePath = viewModel.getUserImagePath()
        // Nothing is shown while loading; the initials drawable appears only when the load fails.
        Picasso.get()
            .load(imagePath)
            .noPlaceholder()
            .error(placeholder).into(binding.imageAvatar)
    }

    private fun navigateTo(fragment: BaseFragment, tag: String) {
        // If a fragment with this tag already exists it is put back instead of the new one, so
        // reopening a form reuses that instance.
        val oldFragment = childFragmentManager.findFragmentByTag(tag)
        childFragmentManager.beginTransaction().replace(
            R.id.nested_container,
            oldFragment ?: fragment, tag
        ).commit()
    }

    /**
     * Queues the change for 100 ms later and drops any change still pending, so only the latest
     * request within that window takes effect.
     */
    private fun setVisibilityTransition(targetView: View, visibility: Int) {
        visibilityTransitionCallback?.let {
            binding.root.removeCallbacks(it)
        }
        val callback = VisibilityTransitionCallback(binding.root, targetView, visibility)
        binding.root.postDelayed(
            callback, 100L
        )
        visibilityTransitionCallback = callback
    }

    companion object {
        fun getInstance(): BaseFragment = PaychecksFragment()
    }

    /**
     * Animates the visibility change of targetView with a transition across root.
     */
    private class VisibilityTransitionCallback(
        val root: ViewGroup,
        val targetView: View,
        val visibility: Int,
    ) : Runnable {
        override fun run() {
            TransitionManager.beginDelayedTransition(root)
            targetView.visibility = visibility
        }
    }
}
