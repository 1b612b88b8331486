/*
 * Shows one inbox notification, loaded by the id passed in the launching intent, and lets the user
 * type a signature and acknowledge it. onCreate runs in a fixed order: inject, inflate, set up the
 * views, start the fetch, then attach observers. Text edits go to the view model, which drives the
 * button's enabled state. A dismissEvent returns RESULT_OK to the caller and closes the screen.
 * Back is held by a dispatcher callback that closes the screen only once the acknowledgement
 * button is known to be hidden.
 */
package com.telvebex.mobile.ui.messages.notification

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.databinding.ActivityNotificationBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.observeBaseNotificationViewModel
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.util.setSafeOnClickListener
import javax.inject.Inject

class NotificationActivity : BaseActivity() {
    companion object {
        const val KEY_NOTIFICATION = "notificationId"
        /**
         * Callers should build the intent here, because onCreate reads this extra with !! and
         * fails if it is absent.
         */
        fun getIntent(context: Context, notificationId: String): Intent {
            val intent = Intent(context, NotificationActivity::class.java)
            intent.putExtra(KEY_NOTIFICATION, notificationId)
            return intent
        }
    }

    private lateinit var binding: ActivityNotificationBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    private var materialDialog: ProgressDialog? = null

    private val viewModel: InboxNotificationViewModel by viewModels{factory}
    private val analyticsViewModel: AnalyticsViewModel by viewModels{factory}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the first viewModels access. Both delegates are lazy and read the
        // lateinit factory when they first create their view model, which happens at the fetch
        // call below.
        App.appComponent.inject(this)
        // 读出 intent extra value
        val notificationId: String = intent.getStringExtra(KEY_NOTIFICATION)!!

        binding = ActivityNotificationBinding.inflate(layoutInflater)

        setContentView(binding.root)
        initUi()
        // The fetch starts before the observers attach. LiveData hands its latest value to an
        // observer when that observer becomes active, so a result that arrives early is still
        // shown.
        viewModel.fetchInboxMessage(notificationId)
        observeViewModel()
    }

    private fun initUi() {
        initToolbar()
        with(binding.notificationLayout) {

            etName.setSingleLine()
            etName.imeOptions = EditorInfo.IME_ACTION_DONE
            // The Done key calls the same acknowledge action as the button. It does not check
            // acknoledgementLiveData, so it still fires while the button is disabled.
            etName.setOnEditorActionListener { textView, action, _ ->
                if (action == EditorInfo.IME_ACTION_DONE) {
                    viewModel.onAcknowledgeButtonClicked()
                    true
                } else false
            }

            // On each edit, the signature is stored first and then the button's enabled state is
            // recomputed.
            etName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onSignatureChanged(s.toString())
                    viewModel.validateAcknowledgement(s.toString())

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // The click is tracked before the acknowledgement runs.
            acknoledgementBtn.setSafeOnClickListener {
                analyticsViewModel.trackClick("NotificationActivity#acknoledgementBtn#57")
                viewModel.onAcknowledgeButtonClicked() }
        }
    }



    private fun observeViewModel() {
        with(binding.notificationLayout) {
            observeBaseNotificationViewModel(
                this@NotificationActivity,
                viewModel,
                notificationTitleTv,
                bodyWv,
                attachmentsRv,
                acknoledgementBtn,
                label,
                signatureTv,
                etName
            )
        }

        // The payload is ignored; any event ends the screen with a success result.
        viewModel.dismissEvent.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // A null loading value is skipped and leaves the dialog as it is.
        viewModel.isLoading().observe(this) {
            it?.let { loading ->
                if (loading) showLoading() else hideLoading()
            }
        }


        viewModel.throwable.observe(this) {
            it?.let { error ->
                val title = getString(R.string.error)
                handleThrowable(error, title)
            }
        }

        // Until the first edit this LiveData holds no value, so the button keeps its enabled state
        // from the layout.
        viewModel.acknoledgementLiveData.observe(this) {
            binding.notificationLayout.acknoledgementBtn.isEnabled = it
        }
    }

    private fun hideLoading() {
        materialDialog?.dismiss()
    }

    /**
     * Any previous dialog is cancelled first, so two true values in a row leave only one dialog on
     * screen.
     */
    private fun showLoading() {
        materialDialog?.cancel()
        val loading = getString(R.string.loading)
        val titleText = getString(R.string.pleaseWait)
        materialDialog = showMaterialProgressDialog(loading, titleText)
    }

    private fun initToolbar() {

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)

        }

        // The toolbar arrow goes through onBackPressed, so it is gated by the same callback as the
        // system back key.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // This callback is always enabled and so takes every back press. It finishes the screen
        // only when visibility is exactly false. While the button shows, or before the
        // notification has loaded and the value is still null, back does nothing and the user must
        // acknowledge.
        this@NotificationActivity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (viewModel.acknowledgementButtonVisibility.value == false) {
                        finish()
                    }
                }
            })
    }
}
