/*
 * Shows a time card form, passes each field edit to TimeCardFormViewModel and sends each action
 * button press to it together with the device's current location, or null. The view model drives
 * the screen through LiveData: the loading dialog, the field and button lists, scroll requests,
 * validation messages, errors and the punch result. Location comes from the fused location client,
 * and each request first checks the location permission. When a result arrives, the fragment
 * either opens the result activity with a fresh location or replaces the buttons with an inline
 * success panel.
 */
package com.telvebex.mobile.ui.time_card.fragments

import android.app.Activity
import android.app.ProgressDialog
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.FragmentTimeCardFormBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.util.isInternetAvailable
import com.telvebex.mobile.loseCurrentFocus
import com.telvebex.mobile.model.time_card.FormField
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.redesign.ui.time.sections.TimeCardResultActivity
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.time_card.adapter.ButtonsAdapter
import com.telvebex.mobile.ui.time_card.adapter.TimeCardAdapter
import com.telvebex.mobile.ui.time_card.view_model.TimeCardFormViewModel
import com.telvebex.mobile.util.LocationPermissionObserver
import com.telvebex.mobile.util.setSafeOnClickListener
import com.telvebex.mobile.util.viewBinding
import javax.inject.Inject

class TimeCardFormFragment : BaseFragment(), TimeCardAdapter.Listener {
    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    private lateinit var timeCardAdapter: TimeCardAdapter
    private lateinit var buttonsAdapter: ButtonsAdapter

    /**
     * Holds the button pressed while permission was missing, so the permission callback can submit
     * it. Once assigned it stays set, so later presses without permission skip the request and go
     * straight to fetchCurrentLocation, which then reports null.
     */
    lateinit var item: FormField

    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(requireContext()) }
    /**
     * One token source serves every location request. onDestroyView cancels it and swaps in a new
     * one, so requests from an old view stop and new requests are not born cancelled.
     */
    private var cancellationTokenSource = CancellationTokenSource()
    private lateinit var currentLocationTask: Task<Location>
    private lateinit var locationPermissionObserver: LocationPermissionObserver

    private val viewModel: TimeCardFormViewModel by viewModels { factory }
    private val analyticsViewModel: AnalyticsViewModel by viewModels { factory }

    private val binding: FragmentTimeCardFormBinding by viewBinding { FragmentTimeCardFormBinding.inflate(layoutInflater) }

    private var materialDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be injected before viewModel or analyticsViewModel is first read in
        // onViewCreated, or the lateinit field would throw.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsViewModel.trackScreen("TimeCard", "TimeCardFormFragment")

        // Created before initObservers and before any click, because the result observer and
        // onButtonClick both read it.
        locationPermissionObserver = LocationPermissionObserver(requireContext())

        // initUI comes first because the observers submit lists to adapters it creates. fetchData
        // runs last so that its emissions find the observers already attached.
        initUI()
        initObservers()
        viewModel.fetchData(isInternetAvailable())

    }

    private fun initObservers() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        viewModel.mainFields.observe(viewLifecycleOwner) {
            timeCardAdapter.submitList(it)
        }

        viewModel.buttons.observe(viewLifecycleOwner) {
            buttonsAdapter.submitList(it)
        }

        // The pair holds an adapter position and a delay in milliseconds; a null value is ignored.
        viewModel.scrollState.observe(viewLifecycleOwner) {
            if (it != null) scrollToPosition(it.first, it.second)
        }


        viewModel.validationMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                println("#db TimeCardFormFragment.kt:88")
                showValidationMessage(it)
            }
        }

        // With location permission, the result screen opens after a fresh location arrives.
        // Without it, or when no location is found, the success panel replaces the buttons inline.
        viewModel.result.observe(viewLifecycleOwner) { data ->
            if (locationPermissionObserver.checkLocationPermission()) {
                // The loading dialog stays open until the location callback runs. If the request
                // is cancelled, the callback never comes and onDestroyView closes the dialog
                // instead.
                fetchCurrentLocation { location ->
                    context?.let {
                        val intent =
                            location?.let { loc ->
                                TimeCardResultActivity.getIntent(
                                    it,
                                    data.displayGeoLocation,
                                    data.resultMessage,
                                    data.company,
                                    data.title,
                                    loc
                                )
                            }

                        // The intent is null only when no location was returned.
                        if (intent != null) {
                            startTimeCardResultActivity.launch(intent)
                        } else {
                            // No location was found, so the success panel is shown inline.
                            binding.buttons.visibility = View.GONE
                            binding.clPunchSuccess.visibility = View.VISIBLE
                            binding.tvMessageSuccess.text =
                                getString(R.string.message_success_punch, viewModel.name)
                        }
                    }
                    hideLoading()
                }
            } else {
                binding.buttons.visibility = View.GONE
                binding.clPunchSuccess.visibility = View.VISIBLE
                binding.tvMessageSuccess.text =
                    getString(R.string.message_success_punch, viewModel.name)
                hideLoading()
            }
        }

        // The host activity is cast to BaseActivity, which shows the error. resultLocal carries a
        // string resource id that is resolved with getString.
        viewModel.throwable.observe(viewLifecycleOwner) {
            (requireActivity() as BaseActivity).handleThrowable(
                it, getString(R.string.error)
            )
        }

        viewModel.resultLocal.observe(viewLifecycleOwner) {
            (requireActivity() as BaseActivity).showErrorDialog(
                getString(R.string.error), getString(it)
            )
        }
    }

    private fun initUI() {
        timeCardAdapter = TimeCardAdapter(this, viewModel.company)
        binding.content.adapter = timeCardAdapter

        buttonsAdapter = ButtonsAdapter(this)

        // Two columns; the span lookup below widens a lone last button.
        binding.buttons.layoutManager =
            GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (binding.buttons.isOnlyButtonInTheRow(position)) {
                            2
                        } else {
                            1
                        }
                    }
                }
            }
        binding.buttons.adapter = buttonsAdapter


        binding.buttonOk.setSafeOnClickListener {
            activity?.onBackPressed()
        }
    }

    // A trailing button alone in its row spans both columns.
    private fun RecyclerView.isOnlyButtonInTheRow(position: Int): Boolean {
        // With 5 buttons, position 4 gives 4+1 == 5 and 4 % 2 == 0, so it spans 2. With 4 buttons,
        // position 3 is odd, so it spans 1. A missing adapter gives false.
        return this.adapter?.let { adapter ->
            val safePosition = position

            safePosition + 1 == adapter.itemCount && safePosition % 2 == 0
        } == true
    }

    override fun onEdited(pos: Int, item: FormField) {
        analyticsViewModel.trackClick("onEdited")
        viewModel.invalidateForm(item)
    }

    override fun onSelected(pos: Int, item: FormField, key: String?, value: String?) {
        // The selected key, not its label, is stored in item.value. Picking the current key again
        // does nothing, so it is neither tracked nor revalidated.
        if (item.value != key) {
            analyticsViewModel.trackClick("onSelected")
            item.value = key
            requireActivity().loseCurrentFocus()
            viewModel.invalidateForm(item)
        }
    }

    override fun onCheckChanged(pos: Int, item: FormField, checked: Boolean) {
        // The check state is stored as the string "true" or "false".
        item.value = checked.toString()
        requireActivity().loseCurrentFocus()
        viewModel.invalidateForm(item)
    }

    override fun onButtonClick(item: FormField) {
        // The dialog opens before the permission check and is closed again right away on the
        // permission-request path.
        showLoading()
        analyticsViewModel.trackClick("onButtonClick")
        // The permission is requested only while no button has been stored yet. The button is kept
        // so requestPermissionLauncher can submit it after the user answers.
        if (!locationPermissionObserver.checkLocationPermission() && !::item.isInitialized) {
            locationPermissionObserver.requestLocationPermission(requestPermissionLauncher)
            hideLoading()
            this.item = item
            return
        }

        fetchCurrentLocation { location ->
            handleButtonClick(item, location)
        }

    }

    private fun fetchCurrentLocation(onResult: (Location?) -> Unit) {
        if (locationPermissionObserver.checkLocationPermission()) {
            // Asks for a single high-accuracy fix tied to the current token, so cancelling the
            // token in onDestroyView ends it.
            currentLocationTask = fusedLocationClient.getCurrentLocation(
                LocationRequest.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token
            )
            // onResult gets the location, or null when the task fails or finds none. A cancelled
            // task or a destroyed view never calls it back.
            currentLocationTask.addOnCompleteListener { task ->
                if (task.isCanceled || view == null) return@addOnCompleteListener
                onResult(if (task.isSuccessful) task.result else null)
            }
        } else {
            onResult(null)
        }
    }

    override fun onDestroyView() {
        cancellationTokenSource.cancel()
        cancellationTokenSource = CancellationTokenSource()
        // The cancelled request never calls back, so its progress dialog is closed here.
        hideLoading()
        super.onDestroyView()
    }

    private fun handleButtonClick(item: FormField, location: Location?) {
        viewModel.onButtonClick(item, location, resources, isInternetAvailable())
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, as the Activity Result API requires. isGranted is not read:
     * fetchCurrentLocation checks the permission again and passes null when it was denied, so the
     * stored button is still submitted, only without a location.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (::item.isInitialized) {
            fetchCurrentLocation { location ->
                handleButtonClick(item, location)
            }
        }

    }

    private val startTimeCardResultActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // Only RESULT_OK sends the user home. Any other result leaves the form as it is. The
            // host is cast to MainActivity.
            if (it.resultCode == Activity.RESULT_OK) {
                val activity = requireActivity() as MainActivity
                activity.goToHomeSection()
            }
        }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    private fun showLoading() {
        // Cancels any earlier dialog before opening a new one, so hideLoading always closes the
        // latest dialog.
        materialDialog?.cancel()
        materialDialog = showMaterialProgressDialog(
            getString(R.string.loading),
            getString(R.string.pleaseWait),
        )
    }

    private fun showValidationMessage(message: String) {
        println("#db TimeCardFormFragment.kt:195, message:${message}")
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.error)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null).create().show()
    }

    private fun scrollToPosition(pos: Int, delay: Long) {
        // Waits for the given delay before scrolling.
        binding.content.postDelayed({ binding.content.smoothScrollToPosition(pos) }, delay)
    }

    companion object {
        fun newInstance(): TimeCardFormFragment {
            return TimeCardFormFragment()
        }
    }
}
