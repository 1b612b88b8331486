/*
 * Shows the user's profile screen: a header with name, company and avatar above a three-page pager
 * for contact, pay and settings, switched by a button group that stays in step with swiping. It
 * observes a MyInfoViewModel for language, company-info and image states and shows one progress
 * dialog at a time. When settings change it recreates itself and remembers the change across
 * recreation, so finish can report RESULT_OK to the caller. The avatar flow runs from a picker
 * dialog (gallery or camera) through a square UCrop step to onActivityResult, which reads the
 * cropped bytes and hands them to the view model for upload when a network is available. Contact,
 * email and auth editing screens are started with one shared request code, and a successful return
 * reloads contacts.
 */
package com.telvebex.mobile.ui.my_info

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityMyInfoBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.my_info.pages.ContactFragment
import com.telvebex.mobile.ui.my_info.pages.MyInfoPagerAdapter
import com.telvebex.mobile.ui.my_info.pages.PayFragment
import com.telvebex.mobile.ui.my_info.pages.SettingsFragment
import com.telvebex.mobile.ui.my_info.pages.change_auth.ChangeAuthActivity
import com.telvebex.mobile.ui.my_info.pages.change_email.ChangeEmailActivity
import com.telvebex.mobile.ui.my_info.pages.change_phone.ChangePhoneActivity
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.NetworkUtil
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.yalantis.ucrop.UCrop
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class MyInfoActivity : BaseActivity() {

    lateinit var binding: ActivityMyInfoBinding

    @Inject
    lateinit var viewModelFactory: ViewModelModule.ViewModelFactory
    /**
     * Built lazily from viewModelFactory, so it must not be touched before App.appComponent.inject
     * runs in onCreate; its first uses are inside observers and at the end of onCreate.
     */
    private val analyticsViewModel: AnalyticsViewModel by viewModels { viewModelFactory }
    private lateinit var viewModel: MyInfoViewModel

    /**
     * Holds the progress dialog currently on screen, if any; showLoading replaces it and
     * hideLoading dismisses it.
     */
    private var materialDialog: ProgressDialog? = null
    /**
     * Set when language or company settings change; it survives recreate through
     * onSaveInstanceState and decides in finish whether the caller gets RESULT_OK.
     */
    private var settingsChanged: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Restores the flag after the recreate triggered by onSettingsChanged; without this the
        // change would be forgotten and finish would report nothing.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_SETTINGS_CHANGED)) {
            settingsChanged = savedInstanceState.getBoolean(EXTRA_SETTINGS_CHANGED, settingsChanged)
        }

        // Injection must come before the next line and before any analyticsViewModel use, since
        // both read viewModelFactory, a lateinit field.
        App.appComponent.inject(this)
        // A local is used while the observers are wired, then stored in the field just before
        // initUI, which reads the field and would throw if it were still unset.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(MyInfoViewModel::class.java)
        viewModel.languageState.observe(this, Observer { state ->
            when (state) {
                MyInfoViewModel.LanguageState.Loading -> showLoading(R.string.updating_data)
                is MyInfoViewModel.LanguageState.Changed -> onSettingsChanged()
                is MyInfoViewModel.LanguageState.Failure -> {
                    // The new language is already stored, so the flag is set for the caller; the
                    // screen is not rebuilt, so the error stays shown.
                    hideLoading()
                    settingsChanged = true
                    showErrorDialog(getString(R.string.error), getString(R.string.error_occurred))
                }
            }
        })
        viewModel.companyInfoState.observe(this, Observer { state ->
            when (state) {
                is MyInfoViewModel.CompanyInfoState.Loading -> showLoading(R.string.updating_data)
                is MyInfoViewModel.CompanyInfoState.Updated -> onSettingsChanged()
                is MyInfoViewModel.CompanyInfoState.Failure -> {
                    hideLoading()
                    handleThrowable(state.e, getString(R.string.error_occurred))
                }
            }
        })
        // Success may carry needUpdate, which forces a cache-dropping reload of the avatar, and a
        // pendingApprovalId whose presence switches the image controls into cancel-request mode.
        viewModel.userImageState.observe(this, Observer { state ->
            when (state) {
                is MyInfoViewModel.UserImageState.Uploading -> showLoading(R.string.uploading_file)
                is MyInfoViewModel.UserImageState.CancellingRequest -> showLoading(R.string.cancelling_request)
                is MyInfoViewModel.UserImageState.Success -> {
                    hideLoading()
                    if (state.needUpdate) {
                        invalidateUserImage()
                    }
                    configureLayoutImageAction(state.pendingApprovalId != null)
                }
                is MyInfoViewModel.UserImageState.Failure -> {
                    hideLoading()
                    handleThrowable(state.e, getString(R.string.error_occurred))
                }
                null -> {}
            }
        })
        // All three editing screens share UPDATE_CONTACTS_RC, so any of them returning RESULT_OK
        // leads to the same contacts reload in onActivityResult.
        viewModel.navigateToChangePhone.observe(this, Observer { companyId ->
            analyticsViewModel.trackEvent("destination", "MyInfo - ChangePhone")
            startActivityForResult(ChangePhoneActivity.getIntent(this, companyId), UPDATE_CONTACTS_RC)
        })
        viewModel.navigateToChangeEmail.observe(this, Observer { companyId ->
            analyticsViewModel.trackEvent("destination", "MyInfo - ChangeEmail")
            startActivityForResult(ChangeEmailActivity.getIntent(this, companyId), UPDATE_CONTACTS_RC)
        })
        viewModel.navigateToSetAuth.observe(this, Observer {
            analyticsViewModel.trackEvent("destination", "MyInfo - ChangeAuth")
            startActivityForResult(ChangeAuthActivity.getIntent(this), UPDATE_CONTACTS_RC)
        })
        viewModel.throwable.observe(this, Observer { e -> handleThrowable(e, getString(R.string.error_occurred)) })
        // This generic loading flag shares materialDialog with the state observers above, so
        // whichever reports last decides what the dialog shows.
        viewModel.isLoading().observe(this, Observer { isLoading ->
            if (isLoading) showLoading(R.string.loading)
            else hideLoading()
        })
        this.viewModel = viewModel
        initUI()
        // Runs after initUI has drawn the header, and its outcome reaches the userImageState
        // observer registered above.
        viewModel.fetchImageUserInfo()
        analyticsViewModel.trackScreen("MyInfo", "MyInfoActivity")
    }

    /**
     * Recreating the activity rebuilds every view and fragment so new language or company data
     * takes effect; the flag is set first so onSaveInstanceState carries it across.
     */
    private fun onSettingsChanged() {
        hideLoading()
        settingsChanged = true
        recreate()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_SETTINGS_CHANGED, settingsChanged)
    }

    /**
     * Only a positive result is set; with no change the result stays as before, which by default
     * is RESULT_CANCELED.
     */
    override fun finish() {
        if (settingsChanged) setResult(Activity.RESULT_OK)
        super.finish()
    }

    private fun initUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.viewPager.apply {
            adapter = MyInfoPagerAdapter(supportFragmentManager)
            addOnPageChangeListener(pagerListener)
        }
        binding.buttonsGroup.apply {
            // Button-to-page half of the sync: each button finds the pager entry whose fragment
            // has the matching type and jumps to its index. If no entry matched, find would give
            // null and indexOf(null) would give -1.
            setOnCheckedChangeListener { _, checkedId ->
                val fragments = MyInfoPagerAdapter.Fragments.values()
                when (checkedId) {
                    R.id.buttonContact -> binding.viewPager.apply {
                        currentItem = fragments.indexOf(
                            fragments.find { it.enumFragment is ContactFragment })
                    }
                    R.id.buttonPay -> binding.viewPager.apply {
                        currentItem = fragments.indexOf(
                            fragments.find { it.enumFragment is PayFragment })
                    }
                    R.id.buttonSettings -> binding.viewPager.apply {
                        currentItem = fragments.indexOf(
                            fragments.find { it.enumFragment is SettingsFragment })
                    }
                }
            }
            // Checking Contact here fires the listener above, so the screen opens on the contact
            // page with its button marked.
            check(R.id.buttonContact)
        }
        binding.textFullName.apply { text = viewModel.getUserFullName() }
        binding.textCompanyName.apply { text = viewModel.getSelectedCompany()?.name }
        // Uses the view model's stored pending flag until fetchImageUserInfo reports a newer one
        // through userImageState.
        configureLayoutImageAction(viewModel.isUserImagePendingApproval())
        loadUserImage()
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    /**
     * Cancels any dialog still showing before creating one with the new message, so consecutive
     * states swap the text rather than stacking dialogs.
     */
    private fun showLoading(@StringRes message: Int) {
        materialDialog?.cancel()
        materialDialog = showMaterialProgressDialog(getString(message), getString(R.string.pleaseWait))
    }

    /**
     * The background image loads only after the avatar succeeds, reusing the same path; on failure
     * the avatar shows the default drawable and the background is left as it was.
     */
    private fun loadUserImage() {
        val imagePath = viewModel.getUserImagePath()
        Picasso.get().load(imagePath)
            .noPlaceholder()
            .error(R.drawable.ic_user_default)
            .into(binding.imageAvatar, object : Callback {
                override fun onSuccess() {
                    Picasso.get().load(imagePath)
                        .noPlaceholder()
                        .into(binding.imageBackgroundUser)
                }

                override fun onError(e: Exception?) {

                }
            })
    }

    /**
     * Picasso caches by path, so after an upload that keeps the same path the entry must be
     * dropped or the old picture would be served again.
     */
    private fun invalidateUserImage() {
        Picasso.get().invalidate(viewModel.getUserImagePath())
        loadUserImage()
    }

    /**
     * Three outcomes, from the pending flag and the company rule. Pending shows the state marker
     * and a cancel icon, and a click offers to cancel the request. Not pending and editable hides
     * the marker, shows the camera icon and opens the picker. Not pending and read-only hides the
     * marker, removes the button and leaves a click that does nothing.
     */
    private fun configureLayoutImageAction(isPending: Boolean) {
        // No company selected counts as read-only
        val isReadOnly = viewModel.getSelectedCompany()?.isProfileImageReadonly?.not() != true
        binding.viewState.apply {
            visibility = if (isPending) View.VISIBLE else View.INVISIBLE
        }
        binding.layoutImageAction.apply {
            if (!isPending && isReadOnly) {
                // An empty listener rather than none replaces any handler set by an earlier call,
                // since this method runs again on every Success state.
                setOnClickListener {}
            } else {
                setOnClickListener {
                    analyticsViewModel.trackClick("MyInfo - Image")
                    if (isPending) {
                        showCancelPendingApprovalImage()
                    } else {
                        showSelectImageDialog()
                    }
                }
            }
        }
        binding.buttonSelectImage.apply {
            visibility = if (isPending || !isReadOnly) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setImageResource(if (isPending) R.drawable.ic_circle_cancel else R.drawable.ic_camera)
        }
    }

    private fun showSelectImageDialog() {
        // Shared by the gallery and camera paths through RxPaparazzo; only RESULT_OK responses
        // continue, and the picked file's own name becomes the crop destination name.
        val onSuccess = Consumer<Response<MyInfoActivity, FileData>> { response ->
            if (response.resultCode() == Activity.RESULT_OK) {
                run {
                    val photo: FileData = response.data() as FileData
                    crop(photo.file.name, Uri.fromFile(photo.file))
                }
            }
        }
        val onError = Consumer<Throwable> { e ->
            Log.e(e)
            handleThrowable(e, getString(R.string.error))
        }
        AlertDialog.Builder(this, R.style.AppAlertDialog)
            .setCancelable(true)
            .setTitle(R.string.title_select_image)
            .setMessage(R.string.message_select_image)
            .setPositiveButton(R.string.from_gallery) { dialog, _ ->
                if (Build.VERSION.SDK_INT >= 29) {
                    chooseFiles()
                } else {
                    RxPaparazzo.single(this@MyInfoActivity)
                        .usingGallery()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess, onError)
                }
                dialog.dismiss()
            }
            .setNegativeButton(R.string.camera) { dialog, _ ->
                RxPaparazzo.single(this)
                    .useInternalStorage()
                    .usingCamera()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onSuccess, onError)
                dialog.dismiss()
            }
            .setNeutralButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Receives the cropped image bytes; the upload request goes to the view model only when a
     * network is present, and its progress then arrives through userImageState.
     */
    private fun consumePhoto(array: ByteArray, fileName: String) {
        if (NetworkUtil.isNetworkConnected(this)) {
            viewModel.loadImage(content = array, name = fileName)
        } else {
            showErrorDialog(getString(R.string.error), getString(R.string.noInternet))
        }
    }

    private fun chooseFiles() {
        val intent = Intent().apply {
            action = Intent.ACTION_OPEN_DOCUMENT
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        startActivityForResult(intent, CHOOSE_FILE_RC)
    }

    /**
     * Results from the document picker, the editing screens and UCrop all arrive here; the
     * branches are tested in order and at most one runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Day, month, two-digit year, then 12-hour clock time with milliseconds, computed anew for
        // each result; it names the crop file for picked documents and, after cropping, the
        // uploaded image.
        val format = SimpleDateFormat("ddMMyy-hhmmss.SSS")
        val currentDate = format.format(Date())
        when {
            requestCode == CHOOSE_FILE_RC && resultCode == Activity.RESULT_OK -> {
                val destinationUri = data?.data
                if (destinationUri != null) {
                    crop(currentDate, destinationUri)
                }
            }
            requestCode == UPDATE_CONTACTS_RC && resultCode == Activity.RESULT_OK -> {
                viewModel.fetchContacts()
            }
            // UCrop's output is read fully into memory and sent under a fresh timestamp name
            // rather than the crop file's name.
            resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null -> {
                val contentResolver = contentResolver
                val resultUri: Uri? = UCrop.getOutput(data)
                resultUri?.let { uri ->
                    contentResolver.openInputStream(uri)?.use { stream ->
                        consumePhoto(stream.readBytes(), currentDate)
                    }
                }
            }
            // Tests only the result code, so a crop failure is shown whatever request started it.
            resultCode == UCrop.RESULT_ERROR && data != null -> {
                val cropError = UCrop.getError(data)
                handleThrowable(cropError, getString(R.string.error))
            }
        }
    }

    /**
     * Creates the destination in private app storage, where createNewFile does nothing if the name
     * already exists, then starts a square crop capped at MAX_WIDTH in both dimensions; the result
     * returns with UCrop.REQUEST_CROP.
     */
    private fun crop(fileName: String, currentPhotoPath: Uri) {
        val file = File(filesDir, fileName)
        file.createNewFile()
        UCrop.of(currentPhotoPath, Uri.fromFile(file))
                .withAspectRatio(1F, 1F)
                .withMaxResultSize(MAX_WIDTH, MAX_WIDTH)
                .start(this)
    }

    /**
     * Not cancelable, so the user must pick a button; the network check runs after the dialog
     * closes, and the cancel request reports back through userImageState.
     */
    private fun showCancelPendingApprovalImage() {
        AlertDialog.Builder(this, R.style.AppAlertDialog)
                .setCancelable(false)
                .setTitle(R.string.cancelRequest)
                .setMessage(getString(R.string.message_cancel_image_request))
                .setNegativeButton(R.string.no_thanks) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                    if (NetworkUtil.isNetworkConnected(this)) {
                        viewModel.cancelPendingApprovalImage()
                    } else {
                        showErrorDialog(getString(R.string.error), getString(R.string.noInternet))
                    }
                }
                .show()
    }

    /**
     * Page-to-button half of the sync: each page change checks the matching button and records an
     * analytics click. The position is used directly as an index into the Fragments enum, so
     * adapter pages must follow that order.
     */
    private val pagerListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            when (MyInfoPagerAdapter.Fragments.values()[position]) {
                MyInfoPagerAdapter.Fragments.CONTACT -> {
                    binding.buttonsGroup.check(R.id.buttonContact)
                    analyticsViewModel.trackClick("MyInfo#Contact")
                }
                MyInfoPagerAdapter.Fragments.PAY -> {
                    binding.buttonsGroup.check(R.id.buttonPay)
                    analyticsViewModel.trackClick("MyInfo#Pay")
                }
                MyInfoPagerAdapter.Fragments.SETTINGS -> {
                    binding.buttonsGroup.check(R.id.buttonSettings)
                    analyticsViewModel.trackClick("MyInfo#Settings")
                }
            }
        }
    }

    companion object {

        /**
         * Bundle key that carries settingsChanged across recreation.
         */
        private const val EXTRA_SETTINGS_CHANGED = "setting_changed"

        /**
         * Request codes that tell editing-screen and document-picker results apart in
         * onActivityResult; UCrop uses its own REQUEST_CROP.
         */
        private const val UPDATE_CONTACTS_RC = 2
        private const val CHOOSE_FILE_RC = 1
        /**
         * Used as both the width and height limit, matching the 1:1 aspect ratio set in crop.
         */
        private const val MAX_WIDTH = 200

        /**
         * Carries no extras; the RESULT_OK set in finish only reaches callers that start the
         * screen for a result.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, MyInfoActivity::class.java)
        }
    }
}
