/*
 * Lets the user pick a time-off balance from the list passed in the launch intent, then pick a
 * request kind (multiple days, single day or partial) that opens the date selection screen.
 * onCreate injects dependencies, reads the list, builds the adapter, and then sets up the toolbar
 * and the UI. The request buttons start enabled only if the adapter already has a selection.
 * Afterwards, onSelectedType enables them when the chosen balance has positive hours. onClick
 * turns the tapped view into a type code, opens the next screen with the selected balance's
 * b_code, logs the click and closes this screen.
 */
package com.telvebex.mobile.redesign.ui.time.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivitySelectTypeRequestBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.TimeOffBalance
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.time_off.select_type.SelectTypeRequestViewModel
import com.telvebex.mobile.ui.time_off.select_type.TypesAdapter
import java.io.Serializable
import javax.inject.Inject

class TimeOffNewRequestActivity : BaseActivity() ,TypesAdapter.OnSelectTypeListener, View.OnClickListener {

    companion object {
        private val ARG_TYPES = "ARG_TYPES"

        /**
         * The `as Serializable` cast throws a ClassCastException at runtime if the given list
         * implementation is not serializable.
         */
        fun getIntent(context: Context, request: List<TimeOffBalance>): Intent {
            return Intent(context, TimeOffNewRequestActivity::class.java)
                .putExtra(ARG_TYPES, request as Serializable)
        }
    }

    private lateinit var binding: ActivitySelectTypeRequestBinding

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
    private val viewModel: SelectTypeRequestViewModel by viewModels { viewModelFactory }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    private lateinit var typesAdapter: TypesAdapter
    private lateinit var types: List<TimeOffBalance>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectTypeRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must come before any view model is first used, because both `viewModels`
        // delegates read the lateinit factory when they are first accessed in observeViewModel.
        App.appComponent.inject(this)

        // The cast is unchecked, and it throws if the extra is absent, since a null result cannot
        // be cast to a non-null List.
        types = intent.getSerializableExtra(ARG_TYPES) as List<TimeOffBalance>
        typesAdapter = TypesAdapter(types, this)

        initToolbar()
        initUI()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

    }

    private fun initUI() {
        binding.recyclerTypes.adapter = typesAdapter

        observeViewModel()
        // Before the user taps anything, the buttons are enabled only when the adapter reports a
        // selected position other than -1.
        setEnableButtons(typesAdapter.selectedPosition != -1)
        binding.buttonMultiple.setOnClickListener(this)
        binding.buttonSingle.setOnClickListener(this)
        binding.buttonPartial.setOnClickListener(this)
        binding.textMultiple.setOnClickListener(this)
        binding.textSingle.setOnClickListener(this)
        binding.textPartial.setOnClickListener(this)
    }

    private fun observeViewModel() {
        viewModel.multiDaysVisibility.observe(this, {
            if (it) {
                binding.buttonMultiple.visibility = View.VISIBLE
                binding.textMultiple.visibility = View.VISIBLE
            } else {
                // INVISIBLE hides the multiple-days controls but keeps their layout space, so the
                // other buttons do not shift.
                binding.buttonMultiple.visibility = View.INVISIBLE
                binding.textMultiple.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * A null type leaves the buttons unchanged. Null hours count as 0.0, so a balance with 0.0 or
     * null hours shows the error dialog and disables the buttons, while 8.0 hours enables them.
     */
    override fun onSelectedType(type: TimeOffBalance?) {
        if (type != null) {
            if ((type.hours ?: 0.0) <= 0) {
                val title = getString(R.string.error)
                val message =  getString(R.string.no_hours_available)
                showDialog(title, message)
                setEnableButtons(false)
            } else {
                setEnableButtons(true)
            }
        }
    }

    override fun onClick(view: View?) {
        // Multiple maps to 3, single to 2 and partial to 1. Any other view falls through to 0,
        // although only these six views register this listener.
        val type = when (view?.id) {
            R.id.buttonMultiple,R.id.textMultiple -> {
                3
            }
            R.id.buttonSingle,R.id.textSingle ->{
                2
            }
            R.id.buttonPartial,R.id.textPartial -> {
                1
            }
            else -> {
                0
            }
        }

        // The balance code is taken from the row the adapter currently marks as selected.
        val b_code = types[typesAdapter.selectedPosition].b_code
        startActivity(
            TimeOffNewRequestSelectDateActivity.getIntent(
                this,
                type,
                b_code
            )
        )
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putString("b_code", b_code)

        analyticsViewModel.trackClick(
            "TimeOffNewRequestActivity#startActivity#100",
            bundle
        )
        // Finishing removes this screen from the back stack, so pressing back from the date screen
        // does not return here.
        finish()
    }

    /**
     * Disabled controls are both non-clickable and dimmed to 40% opacity, while enabled controls
     * are fully opaque.
     */
    private fun setEnableButtons(isEnabled: Boolean) {
        binding.buttonMultiple.isEnabled = isEnabled
        binding.buttonSingle.isEnabled = isEnabled
        binding.buttonPartial.isEnabled = isEnabled
        binding.textMultiple.isEnabled = isEnabled
        binding.textSingle.isEnabled = isEnabled
        binding.textPartial.isEnabled = isEnabled
        binding.buttonMultiple.alpha = if (isEnabled) 1f else 0.4f
        binding.buttonSingle.alpha = if (isEnabled) 1f else 0.4f
        binding.buttonPartial.alpha = if (isEnabled) 1f else 0.4f
        binding.textMultiple.alpha = if (isEnabled) 1f else 0.4f
        binding.textSingle.alpha = if (isEnabled) 1f else 0.4f
        binding.textPartial.alpha = if (isEnabled) 1f else 0.4f
    }
}
