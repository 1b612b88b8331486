/*
 * Hosts the signed-in main screen: a bottom navigation bar over a NavHostFragment, a toolbar with
 * people, profile and messages shortcuts, and a swipe-to-refresh spinner that stays on until
 * several view models finish loading. On creation it injects dependencies, then, when online, asks
 * for pop-up notifications. Emissions from the pop-up view model's LiveData drive showMessage,
 * which opens the pop-up dialog when one is pending and starts one batch fetch across six data
 * view models plus a pending-approvals count request. Every success, error or throwable observer
 * of those six raises bodiesCompleted and calls hideLoading, which ends the batch only when the
 * count equals 6, clearing the isGettingDataFromViewModels guard so pull-to-refresh can start
 * another batch. Back presses lead to Home or to a sign-off dialog, and a successful log-out
 * restarts at the login screen.
 */
package com.telvebex.mobile.redesign

import com.telvebex.mobile.api.serverUrl
import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.database.PushNotificationRealm
import com.telvebex.mobile.databinding.ActivityMainBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.Paycheck
import com.telvebex.mobile.model.menu.Menu
import com.telvebex.mobile.redesign.ui.home.WhatsNewDialogFragment
import com.telvebex.mobile.redesign.ui.people.PeopleActivity
import com.telvebex.mobile.ui.auth.login.LoginActivity
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.coaching.CoachingMenuViewModel
import com.telvebex.mobile.ui.main.MainMenuViewModel
import com.telvebex.mobile.ui.main.messages.PopupNotificationDialog
import com.telvebex.mobile.ui.main.messages.PopupNotificationViewModel
import com.telvebex.mobile.ui.messages.MessagesViewModel
import com.telvebex.mobile.ui.my_info.MyInfoActivity
import com.telvebex.mobile.ui.my_info.MyInfoViewModel
import com.telvebex.mobile.ui.my_pay.MyPayViewModel
import com.telvebex.mobile.ui.personal_info.approvals.AbsApprovalsViewModel
import com.telvebex.mobile.ui.personal_info.approvals.CompletedViewModel
import com.telvebex.mobile.ui.personal_info.approvals.PendingViewModel
import com.telvebex.mobile.ui.personal_info.taxes.TaxesViewModel
import com.telvebex.mobile.ui.time_off.TimeOffViewModel
import com.telvebex.mobile.util.DialogUtil
import com.telvebex.mobile.util.NetworkUtil
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * Count threshold of 6; private, so usable only within this file.
 */
private const val BODIES_COMPLETED_THRESHOLD = 6

/**
 * Main screen of the application when the menu is available to navigate between some sections or some
 * of the sections are available to navigate independently (based on the available information
 * returned by the server)
 */

class MainActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED; the callback receives whether
     * POST_NOTIFICATIONS was granted.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (!isGranted) {
            // The runtime notification permission exists only from API 33; after a denial, the
            // explanatory dialog is shown when the system allows a rationale, otherwise the dialog
            // that points to app settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    showNotificationPermissionRationale()
                } else {
                    showSettingDialog()
                }
            }
        } else {
            // A granted result only shows a short toast; nothing else in this class reacts to it.
            Toast.makeText(applicationContext, "notification permission granted", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun showSettingDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle("Notification Permission")
            .setMessage("Notification permission is required, Please allow notification permission from setting")
            .setPositiveButton(
                "Ok"
            ) { _, _ ->
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package-scheme URI with this app's package name makes
                // ACTION_APPLICATION_DETAILS_SETTINGS open this app's own details page, where
                // notifications can be enabled by hand.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun showNotificationPermissionRationale() {
        MaterialAlertDialogBuilder(this)
            .setTitle("Alert")
            .setMessage("Notification permission is required, to show notification")
            .setPositiveButton("Ok") { _, _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Asks again through the same launcher, so a second denial comes back through
                    // its callback and may show this rationale or the settings dialog again.
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Set in onCreate before any other member reads it; every view access below goes through this
     * binding.
     */
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    /**
     * Filled by App.appComponent.inject in onCreate; the viewModels delegates below are lazy and
     * use this factory, so none of them may be touched before that injection runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
    /**
     * Activity-scoped; WhatsNewDialogFragment reaches this same MainMenuViewModel instance through
     * the activity's ViewModelStore.
     */
    val menuViewModel: MainMenuViewModel by viewModels { viewModelFactory }
    val popUpViewModel: PopupNotificationViewModel by viewModels { viewModelFactory }

    private val myInfoViewModel by viewModels<MyInfoViewModel> { viewModelFactory }
    private val messagesViewModel by viewModels<MessagesViewModel> { viewModelFactory }
    private val taxesViewModel by viewModels<TaxesViewModel> { viewModelFactory }
    private val payViewModel by viewModels<MyPayViewModel> { viewModelFactory }
    private val timeOffViewModel by viewModels<TimeOffViewModel> { viewModelFactory }
    val pendingViewModel by viewModels<PendingViewModel> { viewModelFactory }
    val completedViewModel by viewModels<CompletedViewModel> { viewModelFactory }
    val coachingMenuViewModel by viewModels<CoachingMenuViewModel> { viewModelFactory }
    val analyticsViewModel by viewModels<AnalyticsViewModel> { viewModelFactory }

    /**
     * Held so showMessage creates at most one pop-up dialog while a reference exists, and so the
     * dismiss event and the back handler can reach it; only the dismiss event sets it back to
     * null.
     */
    var popupNotificationDialog: PopupNotificationDialog? = null

    /**
     * Stops getDataFromViewModels from starting a second batch while one is running; only
     * hideLoading clears it, and only when the count equals 6.
     */
    private var isGettingDataFromViewModels = false

    /**
     * Sum of unread company notifications, new push messages and pending coaching items,
     * recomputed on each notifications emission.
     */
    var totalPendingCount = 0
    private var pendingMessagesCount = 0
    private var pendingCompanyNotificationsCount = 0
    private var pendingCouchingCount = 0

    /**
     * Pop-up LiveData emissions seen since the last getPopUpNotifications call; showMessage waits
     * for at least 4 while a pop-up is pending.
     */
    private var popUpNotificationCounter = 0

    /**
     * Completions of the current batch, raised by success and throwable observers alike;
     * hideLoading compares it with BODIES_COMPLETED_THRESHOLD.
     */
    private var bodiesCompleted = 0
    var menu: Menu? = null

    /**
     * Latest loaded results; each stays null until its observer receives a usable value and keeps
     * its last value afterwards.
     */
    var balance: TimeOffViewModel.StateData.Balance? = null
    var paycheck: Paycheck? = null
    var pendingApprovals: AbsApprovalsViewModel.ApprovalsState.Content? = null
    var completedApprovals: AbsApprovalsViewModel.ApprovalsState.Content? = null
    private var pushNotificationRealm: PushNotificationRealm? = null
    /**
     * Home pager page passed by goToHomeSection; it starts at 0 and only the messages shortcut
     * changes it, so after that tap every later return to Home also opens that page.
     */
    private var homePagerPosition = 0

    private var materialDialog: ProgressDialog? = null

    /**
     * Set when the menu view model reports a pending popup notification
     */
    private var thereArePopUpNotifications = false
    /**
     * Id of the current pop-up message, handed to PopupNotificationDialog.getInstance; it stays at
     * its initial value until currentMessage emits a non-null message.
     */
    private var popUpNotificationId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated and set as content before initViewModels, because showLoading there already
        // touches binding.swiperRefresh.
        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)

        App.appComponent.inject(this)

        // Runs before the bottom menu is trimmed because observeViewModel is what copies
        // menuViewModel.menu into menu; when offline it attaches no observers, menu stays null and
        // no bottom item is removed.
        initViewModels()

        // The bottom navigation view is inflated
        val navView: BottomNavigationView = binding.navView

        // The navigation controller is retrieved
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        navController = navHostFragment.navController

        // Topmost destinations for the menu sections: It is used to indicate that these
        // are the part of the menu, and not a submenu where the up button should be displayed.
        val appBarConfiguration = AppBarConfiguration.Builder(
            R.id.navigation_home, R.id.navigation_time, R.id.navigation_pay, R.id.navigation_hr
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        // Both only touch binding; the listeners that addActions attaches read menu, navController
        // and analyticsViewModel at click time.
        validateActionsPeople()
        addActions(binding)
        /**
         * Makes the action bar mirror the navigation destination labels
         */
        setupActionBarWithNavController(navController, appBarConfiguration)
        /**
         * Allows handle the navigation when a bottom navigation item is selected, based in the
         * id of the bottom navigation item
         */
        navView.setupWithNavController(navController)

        // Hides the default action bar that shows the title of the application
        supportActionBar?.hide()

        // Fills the welcome text, starts the avatar load and, when online, asks the menu view
        // model for image info.
        configureCompany()
        // This activity is the refresh listener, so a pull calls onRefresh.
        binding.swiperRefresh.setOnRefreshListener(this)

        // Hide elements according to availability configuration
        menu?.let { menuGroup ->
            if (noneOfTimeFamilyAvailable()) {
                // Time is removed only when every time-related flag is off;
                // noneOfTimeFamilyAvailable returns false when no menu is loaded.
                navView.menu.removeItem(R.id.navigation_time)
            }
            if (!menuGroup.isPayAvailable) {
                navView.menu.removeItem(R.id.navigation_pay)
            }
            if (!menuGroup.isHRAvailable) {
                navView.menu.removeItem(R.id.navigation_hr)
            }
        }

        // Set after setupWithNavController so it replaces the listener that call installs; Home
        // goes through goToHomeSection to pass the preferred pager page, other items navigate
        // using the item id as the destination id, and returning true marks the tapped item
        // selected.
        navView.setOnNavigationItemSelectedListener {
            if (it.itemId == R.id.navigation_home) {
                goToHomeSection()
            } else {
                analyticsViewModel.trackClick(it.title.toString())
                // Pull-to-refresh is switched off on every non-Home section; goToHomeSection
                // switches it back on.
                enableSwipeToRefresh(false)
                navController.navigate(it.itemId)
            }
            true
        }

        onBackPress()

        analyticsViewModel.setUserId()
        analyticsViewModel.trackScreen("Home", "MainActivity")

        // On API 33 and up the permission is requested at every creation while it is not yet
        // granted; the launcher callback handles the outcome.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * True only when a menu is loaded and all six time flags are false; with a null menu it
     * returns false, so the Time tab is kept.
     */
    private fun noneOfTimeFamilyAvailable(): Boolean {
        menu?.let { menuGroup ->
            return (
                !menuGroup.isTimeCardAvailable &&
                    !menuGroup.isPTOAvailable &&
                    !menuGroup.isTimeOffEmployeeAvailable &&
                    !menuGroup.isTimeOffSupervisorAvailable &&
                    !menuGroup.isTimeOffSSOAvailable &&
                    !menuGroup.isTimeOffSSOAODAvailable
                )
        }
        return false
    }

    private fun initViewModels() {
        // With no connection only an error dialog is shown: no spinner, no pop-up request, and no
        // observers are attached.
        if (!NetworkUtil.isNetworkConnected(this)) {
            DialogUtil.showErrorDialog(this, getString(R.string.noInternet), "")
        } else {
            // The spinner goes on first; only hideLoading, after a full batch, turns it off.
            showLoading()
            getPopUpNotifications()
            observeViewModel()
        }
    }

    /**
     * Begins to get the data from the viewModels
     */
    private fun getDataFromViewModels() {
        if (!isGettingDataFromViewModels) {
            isGettingDataFromViewModels = true
            // Each batch counts its own bodies: a batch that a pop-up emission starts after the
            // first one ended would otherwise count on from there, never land on 6, and leave the
            // guard set, so pull-to-refresh would fetch nothing.
            bodiesCompleted = 0

            // Seven requests start, but no observer adds a completion for this first one; the
            // other six each have a success-side and a throwable observer in observeViewModel.
            menuViewModel.getPendingApprovalsCount()
            messagesViewModel.fetchData()
            taxesViewModel.getTaxes()
            payViewModel.getPayStubData()
            timeOffViewModel.getSimpleTimeOffBalance()
            pendingViewModel.fetchApprovals(forceReload = true)
            completedViewModel.fetchApprovals(forceReload = true)
        }
    }

    private fun getPopUpNotifications() {
        // Clears the pop-up flag and emission counter before asking, so showMessage starts from a
        // clean state for this request.
        thereArePopUpNotifications = false
        popUpNotificationCounter = 0
        menuViewModel.getPopUpNotifications()
    }

    private fun observeViewModel() {
        // The field is assigned only here, so it keeps this reference even if menuViewModel.menu
        // is reassigned later.
        menu = menuViewModel.menu

        // A throwable from any of the six data view models counts as one completion, so a failed
        // request still moves the batch toward 6.
        taxesViewModel.throwable.observe(this) { bodiesCompleted++; hideLoading() }
        messagesViewModel.throwable.observe(this) { bodiesCompleted++; hideLoading() }
        pendingViewModel.throwable.observe(this) { bodiesCompleted++; hideLoading() }
        completedViewModel.throwable.observe(this) { bodiesCompleted++; hideLoading() }
        timeOffViewModel.throwable.observe(this) { bodiesCompleted++; hideLoading() }
        payViewModel.throwable.observe(this) { bodiesCompleted++; hideLoading() }

        // A non-null message marks a pop-up as pending and records its id before the pop-up
        // content is fetched; a null value changes nothing.
        menuViewModel.currentMessage.observe(this) {
            it?.let { notificationMessage ->
                thereArePopUpNotifications = true
                popUpNotificationId = notificationMessage.notificationId
                popUpViewModel.fetchPopupMessages()
            }
        }

        // Dropping the reference after dismiss lets a later showMessage create a fresh dialog.
        menuViewModel.dismissPopupNotificationDialogEvent.observe(this) {
            popupNotificationDialog?.dismiss()
            popupNotificationDialog = null
        }

        // Each of the ten pop-up observers below counts one emission and calls showMessage; with a
        // pop-up pending, the dialog appears once any four emissions have arrived, counted across
        // all ten fields, repeats of one field included.
        popUpViewModel.title.observe(this) {
            popUpNotificationCounter++
            showMessage()
        }

        popUpViewModel.body.observe(this) {
            popUpNotificationCounter++
            showMessage()
        }

        popUpViewModel.attachments.observe(this) {
            popUpNotificationCounter++
            showMessage()
        }

        popUpViewModel.document.observe(this) {
            popUpNotificationCounter++
            showMessage()
        }

        popUpViewModel.acknowledgementGroupVisibility.observe(this) {
            popUpNotificationCounter++
            showMessage()
        }

        popUpViewModel.signatureDate.observe(this) {
            popUpNotificationCounter++
            showMessage()
        }

        popUpViewModel.signature.observe(this) {
            popUpNotificationCounter++
            showMessage()
        }

        popUpViewModel.dismissButtonVisibility.observe(this) {
            popUpNotificationCounter++
            showMessage()
        }

        popUpViewModel.signatureMap.observe(this) {
            popUpNotificationCounter++
            showMessage()
        }

        popUpViewModel.notificationList.observe(this) {
            popUpNotificationCounter++
            showMessage()
        }

        // Only Content and Error count as completions; any other state is ignored.
        taxesViewModel.state.observe(this) {
            when (it) {
                is TaxesViewModel.State.Content, is TaxesViewModel.State.Error -> {
                    bodiesCompleted++
                    hideLoading()
                }

                else -> {}
            }
        }

        // Requires preferences.selectedCompany: the !! throws when it is null. The new-message
        // count is read once here, and later batches do not refresh it.
        pushNotificationRealm = PushNotificationRealm(preferences.userName, preferences.selectedCompany?.company!!)
        pendingMessagesCount = pushNotificationRealm!!.newMessages().size

        // Also read once: the totalCount of the first menu item with code "coaching", or 0 when My
        // Scores is off, items is null, no such item exists or no menu is loaded.
        pendingCouchingCount = menu?.let {
            if (it.isMyScoresAvailable && it.items != null) {
                val menuItem = it.items!!.firstOrNull { m -> m.code == "coaching" }
                menuItem?.totalCount ?: 0
            } else 0
        } ?: 0

        messagesViewModel.notifications.observe(this) {
            // Only entries whose isView is exactly false are unread; true or null is not counted,
            // and a null list gives 0.
            pendingCompanyNotificationsCount = it?.count { n -> n.isView == false } ?: 0

            // Example: 2 unread company notifications, 3 new push messages and 1 coaching item
            // give 6.
            totalPendingCount = pendingCompanyNotificationsCount + pendingMessagesCount + pendingCouchingCount

            bodiesCompleted++
            hideLoading()
        }

        // A null paycheck returns early without counting, so only a non-null value completes this
        // source.
        payViewModel.paycheck.observe(this) {
            it?.let { value ->
                paycheck = value
            } ?: return@observe

            bodiesCompleted++
            hideLoading()
        }

        // Only a Balance state is stored and counted; other states are ignored.
        timeOffViewModel.dataState.observe(this) {
            if (it is TimeOffViewModel.StateData.Balance) {
                balance = it

                bodiesCompleted++
                hideLoading()
            }
        }

        pendingViewModel.approvals.observe(this) {
            // Content and Error count as done. Other approval states leave the previous value in place.
            if (it is AbsApprovalsViewModel.ApprovalsState.Content) {
                pendingApprovals = it

                bodiesCompleted++
                hideLoading()
            } else if (it is AbsApprovalsViewModel.ApprovalsState.Error) {
                bodiesCompleted++
                hideLoading()
            }
        }

        // Same rule as the pending approvals: Content is stored and counted, Error is only
        // counted.
        completedViewModel.approvals.observe(this) {
            if (it is AbsApprovalsViewModel.ApprovalsState.Content) {
                completedApprovals = it

                bodiesCompleted++
                hideLoading()
            } else if (it is AbsApprovalsViewModel.ApprovalsState.Error) {
                bodiesCompleted++
                hideLoading()
            }
        }

        // Loading shows the progress dialog; Success marks the new-feature modal as shown and
        // restarts at login; Failure hides the dialog and reports the error.
        myInfoViewModel.logOutState.observe(this) {
            when (it) {
                is MyInfoViewModel.LogOutState.Success -> {
                    myInfoViewModel.setNewFeatureModalShown()
                    hideProgressDialog()
                    val intent = LoginActivity.getIntent(this, false, false, false)
                    // NEW_TASK with CLEAR_TASK removes this activity and the rest of its task, so
                    // back cannot return to the signed-in screens.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }

                is MyInfoViewModel.LogOutState.Failure -> {
                    hideProgressDialog()
                    this.handleThrowable(it.e, getString(R.string.error_occurred))
                }

                is MyInfoViewModel.LogOutState.Loading -> showLProgressDialog()
            }
        }

        // Opens the what's-new dialog on each true emission; that dialog marks itself shown in
        // onResume through this same MainMenuViewModel.
        menuViewModel.showNewFeatureModal.observe(this) { showModal ->
            if (showModal) {
                showNewFeatureModal()
            }
        }
    }

    private fun showNewFeatureModal() {
        val whatsNewDialog = WhatsNewDialogFragment.newInstance()
        // Not cancelable, so back or an outside tap cannot close it; only its own buttons dismiss
        // it.
        whatsNewDialog.isCancelable = false
        whatsNewDialog.show(supportFragmentManager, "WhatsNewDialog")
    }

    private fun validateActionsPeople() {
        // Shown when any of the four people-related flags is true; INVISIBLE keeps the icon's
        // space in the toolbar. Checked once, at creation.
        binding.toolbar.goToPeople.visibility = if (with(coachingMenuViewModel) {
                isCoachingTagVisible or isDirectoryTagVisible or isMyScoresTagVisible or isPerformanceLogVisible
            }
        ) View.VISIBLE else View.INVISIBLE
    }

    private fun addActions(binding: ActivityMainBinding) {
        binding.toolbar.goToPeople.setOnClickListener {
            analyticsViewModel.trackClick("MainActivity#goToPeople#419")
            gotToPeopleActivity(false)
        }
        binding.toolbar.goToProfile.setOnClickListener {
            analyticsViewModel.trackClick("MainActivity#goToProfile#422")
            goToProfileActivity()
        }
        binding.toolbar.goToMessages.setOnClickListener {
            analyticsViewModel.trackClick("MainActivity#goToMessages#426")
            // The notifications hub is the Home pager's last page, after Home and the optional
            // Approvals and Tax withholding pages (the same menu flags HomeFragment reads).
            homePagerPosition = 1 + listOf(menu?.isApprovalsAvailable, menu?.isTaxWithholdingAvailable).count { it == true }
            // Example for the page set above: Approvals on and Tax withholding off give 1 + 1 = 2;
            // a null menu gives 1.
            goToHomeSection()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the profile screen, started with RC_CHANGE_MY_INFO_SETTINGS,
        // restarts this screen through the overridden recreate.
        if (resultCode == RESULT_OK && requestCode == RC_CHANGE_MY_INFO_SETTINGS) {
            recreate()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun configureCompany() {
        // Falls back to an empty first name when no user info is loaded.
        binding.toolbar.textWelcome.text = getString(R.string.welcome_user, menuViewModel.userInfo?.firstName ?: "")
        loadUserImage()
        getImageUserInfo()
    }

    private fun loadUserImage() {
        val userProfilePictureEndpoint: String = getUserImagePath()

        // The default profile icon is shown when the load fails.
        Picasso.get()
            .load(userProfilePictureEndpoint)
            .error(R.drawable.user_profile_icon)
            .noPlaceholder()
            .into(binding.toolbar.imageAvatar)
    }

    private fun getUserImagePath(
        company: String = menuViewModel.selectedCompany?.company ?: "",
        employeeId: String = menuViewModel.userInfo?.employeeGuid ?: ""
    ): String {
        // Builds the profile image endpoint from the company code and employee GUID, each blank
        // when not loaded, and passes it through serverUrl.
        return serverUrl("https://mobile.example/MobileApi/api/v2/company/" + company + "/employee/" + employeeId +
            "/ProfileImage")
    }

    private fun getImageUserInfo() {
        // Skipped without notice when offline.
        if (NetworkUtil.isNetworkConnected(this)) menuViewModel.getImageUserInfo()
    }

    /**
     * Both reloads report through the approval observers in observeViewModel, which also add to
     * bodiesCompleted.
     */
    fun updateApprovals() {
        pendingViewModel.fetchApprovals(forceReload = true)
        completedViewModel.fetchApprovals(forceReload = true)
    }

    /**
     * Called to bring the Home fragment to the preferred section
     */
    fun goToHomeSection() {
        // Navigates even when Home is already shown, passing the stored pager page, and re-enables
        // pull-to-refresh.
        val args = Bundle()
        args.putInt("HOME_TAB_PREFERRED_SECTION", homePagerPosition)
        navController.navigate(R.id.navigation_home, args)

        enableSwipeToRefresh(true)
        analyticsViewModel.trackClick("Home")
    }

    // Called to bring the Time Fragment to the default or any section
    fun goToTimeOffSection(neededSection: String = "Punch") {
        val args = Bundle()
        // With no argument the section is "Punch"; it is passed under TIME_TAB_PREFERRED_SECTION.
        args.putString("TIME_TAB_PREFERRED_SECTION", neededSection)

        navController.navigate(R.id.navigation_time, args)
    }

    /**
     * Called to bring the Pay Fragment
     */
    fun goToPaySection() {
        navController.navigate(R.id.navigation_pay)
    }

    /**
     * Opens the activity that allows the user to manage his personal information
     */
    private fun goToProfileActivity() {
        // Started for a result with RC_CHANGE_MY_INFO_SETTINGS so onActivityResult can restart
        // this screen; the avatar is the shared element named "profile" in the transition.
        ActivityCompat.startActivityForResult(
            this,
            MyInfoActivity.newIntent(this),
            RC_CHANGE_MY_INFO_SETTINGS,
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                binding.toolbar.imageAvatar,
                "profile"
            ).toBundle()
        )
    }

    /**
     * Opens the people screen
     */
    fun gotToPeopleActivity(goToMyScoreSection: Boolean) {
        startActivity(Intent(this, PeopleActivity::class.java).putExtra("goDirectlyToMyScores", goToMyScoreSection))
    }

    /**
     * Shows the popUp notifications if there is any new and updates the viewModels
     */
    private fun showMessage() {
        // With a pop-up pending, nothing happens until at least 4 pop-up emissions; then the
        // dialog is created if none is held and the batch starts. With none pending, any emission
        // starts the batch. The guard in getDataFromViewModels keeps repeated emissions from
        // starting another batch while one is running.
        if (popUpNotificationCounter >= 4 && thereArePopUpNotifications) {
            if (popupNotificationDialog == null) {
                // getInstance may return null; the field then stays null, so a later emission
                // tries again.
                popupNotificationDialog = PopupNotificationDialog.getInstance(popUpNotificationId)?.apply {
                    show(supportFragmentManager, null)
                }
            }

            getDataFromViewModels()
        } else if (!thereArePopUpNotifications) {
            getDataFromViewModels()
        }
    }

    /**
     * Called after each completion. Example: after five completions the call does nothing; the
     * sixth, success or throwable, ends the batch and notifies child views through menuViewModel.
     */
    fun hideLoading() {
        // Exact match on 6. The spinner stops, child views are notified, and the fetch guard is
        // cleared only when the completion count lands on this value. Both successes and
        // throwables add to the count.
        if (bodiesCompleted == BODIES_COMPLETED_THRESHOLD) {
            menuViewModel.notifyAllDoneToChildViews()
            binding.swiperRefresh.isRefreshing = false
            isGettingDataFromViewModels = false
        }
    }

    fun showLoading() {
        binding.swiperRefresh.isRefreshing = true
    }

    fun enableSwipeToRefresh(enabled: Boolean = false) {
        // The default false disables the gesture; only goToHomeSection passes true.
        binding.swiperRefresh.isEnabled = enabled
    }

    /**
     * Handles the behavior when back button is pressed, so clicking back while on
     * a section different to the home one will navigate to the home section
     * and clicking on back button while on the home section will show the sign off dialog.
     */
    private fun onBackPress() {
        // Tied to this activity's lifecycle and always enabled, so it replaces the default back
        // handling: back never finishes this activity.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back does nothing while the pop-up dialog is visible.
                    if (popupNotificationDialog != null && popupNotificationDialog!!.isVisible) return
                    // Any non-Home destination returns to Home with the stored pager page.
                    if (navController.currentDestination?.id != R.id.navigation_home) {
                        goToHomeSection()
                    } else {
                        // On Home, a held dialog reference makes isVisible non-null, so back
                        // returns without the sign-off dialog while any pop-up dialog is held,
                        // visible or not.
                        if (popupNotificationDialog?.isVisible != null) {
                            return
                        }

                        showLogOutDialog()
                    }
                }
            }
        )
    }

    /**
     * Not cancelable; its message is the user's full name, and Sign off logs out only when online,
     * otherwise an error dialog appears.
     */
    private fun showLogOutDialog() {
        AlertDialog.Builder(this, R.style.AppAlertDialog)
            .setCancelable(false)
            .setMessage(myInfoViewModel.userFullName)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.sign_off) { _, _ ->
                if (NetworkUtil.isNetworkConnected(this)) {
                    myInfoViewModel.logOut()
                } else {
                    DialogUtil.showErrorDialog(this, getString(R.string.error), getString(R.string.noInternet))
                }
            }
            .show()
    }

    override fun onRefresh() {
        // Restart the completion count so hideLoading can reach 6 again for this refresh.
        bodiesCompleted = 0
        showLoading()
        // If the previous batch never reached 6, the guard is still set: this call fetches nothing
        // and the spinner stays on.
        getDataFromViewModels()
    }

    private fun hideProgressDialog() {
        materialDialog?.dismiss()
    }

    private fun showLProgressDialog() {
        // Any earlier progress dialog is cancelled first, so only one stays on screen.
        materialDialog?.cancel()
        materialDialog = showMaterialProgressDialog(getString(R.string.log_out), getString(R.string.pleaseWait))
    }

    /**
     * Replaces the platform recreate: it starts this activity again with its current intent and
     * EXTRA_CHECK_APP_VERSION set to false, then finishes this instance.
     */
    override fun recreate() {
        val intent = intent
            .putExtra(EXTRA_CHECK_APP_VERSION, false)
        startActivity(intent)
        finish()
    }

    companion object {
        /**
         * Links the profile screen's result to the restart in onActivityResult.
         */
        private const val RC_CHANGE_MY_INFO_SETTINGS = 1131
        private const val EXTRA_CHECK_APP_VERSION = "app_version_checked"
        /**
         * Builds the launch intent, storing checkAppVersion under EXTRA_CHECK_APP_VERSION.
         */
        fun getIntent(context: Context, checkAppVersion: Boolean) =
            Intent(context, MainActivity::class.java).putExtra(EXTRA_CHECK_APP_VERSION, checkAppVersion)
    }
}
