/*
 * Runs a chat screen with a help bot. onCreate checks connectivity and initializes the view model
 * with a token. When the view model publishes a bot id with a non-null id, the fragment requests
 * bot responses. Each response is read from its last watermark onward, and only bot-sent
 * activities with text or an attachment URL are stored in BotRealm, which backs the chat adapter.
 * User messages are stored locally first and then sent through the view model. Two global layout
 * listeners track the soft keyboard and size the message list against a bottom sheet holding the
 * input area; onDestroyView removes both and drops the cached sheet behavior.
 */
package com.telvebex.mobile.ui.help

import android.graphics.Rect
import android.os.Bundle
import android.app.ProgressDialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.database.BotRealm
import com.telvebex.mobile.databinding.ActivityHrbotBinding
import com.telvebex.mobile.toPx
import com.telvebex.mobile.model.BotActivity
import com.telvebex.mobile.model.BotIdName
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.util.KeyboardUtils
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.NetworkUtil
import javax.inject.Inject

class HelpBotFragment : BaseFragment() {

    companion object {
        /**
         * Matched as a substring of each incoming activity's sender id, so only activities from
         * the bot are shown.
         */
        const val BOT_ID = "hrbot"
        private const val TOKEN_DEFAULT = "" +
                "BOT_DIRECT_LINE_TOKEN_PLACEHOLDER"
        /**
         * Activity type set on every outgoing user message.
         */
        const val TYPE_MESSAGE = "message"

        fun newInstance(): HelpBotFragment {
            return HelpBotFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory

    /**
     * Created on first access, which needs the injected factory, so injection in onCreate must run
     * before anything touches viewModel.
     */
    private val viewModel: HelpBotViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(HelpBotViewModel::class.java)
    }
    private val analyticsViewModel by viewModels<AnalyticsViewModel> { viewModelFactory }

    lateinit var binding: ActivityHrbotBinding

    private var materialDialog: ProgressDialog? = null

    /**
     * Index of the last activity already handled from a bot response; starting at "0" means the
     * first response is read from index 1.
     */
    private var watermark = "0"

    private lateinit var mBotRealm: BotRealm
    private lateinit var chatAdapter: HelpChatAdapter

    /**
     * Holds the behavior built by the getter below; onDestroyView clears it so the next view gets
     * a fresh behavior bound to its own send layout.
     */
    private var bottomSheetBehaviorCache: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Built once per view from the send-message layout: it starts expanded with a 40dp peek,
     * cannot be hidden, and swaps the toggle icon between expanded and collapsed.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
        get() = bottomSheetBehaviorCache ?: BottomSheetBehavior.from(binding.hrBotSendMsgLayout).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = 40.toPx
            isHideable = false

            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        binding.hrBotToggleInquiryBtn.text = getText(R.string.icon_angle_double_down)
                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.hrBotToggleInquiryBtn.text = getText(R.string.icon_question_circle)
                    }
                }

                // Shrinks the message list as the sheet opens, using slideOffset from 0
                // (collapsed) to 1 (expanded); with recyclerHeight 1000 and a sheet 300 high,
                // offset 1 gives 700 and offset 0 gives 1000.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    val layoutParams = binding.hrBotMsgListView.layoutParams
                    val dyDependent = slideOffset * bottomSheet.height
                    layoutParams.height = (recyclerHeight - dyDependent).toInt()
                    binding.hrBotMsgListView.layoutParams = layoutParams
                }
            })
        }.also { bottomSheetBehaviorCache = it }

    /**
     * Window frame captured in onViewCreated before the keyboard can open; it is the baseline for
     * detecting the keyboard.
     */
    private val displayFrame = Rect()
    /**
     * Keyboard overlap from the last layout pass; 0 means the keyboard is hidden, and the toggle
     * button reads it to decide what to do.
     */
    private var bottomDiffPrevious = 0
    /**
     * Full list height measured at the first layout; onSlide computes list heights from it.
     */
    var recyclerHeight = 0

    /**
     * Runs on every layout pass but only acts on transitions between keyboard hidden and shown, by
     * comparing against bottomDiffPrevious.
     */
    private val keyboardGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            // Skipped once the fragment has no view, so binding is not touched after the view is
            // gone.
            view?.let { view ->

                val visibleDisplayFrameRect = Rect()
                binding.hrBotRootLayout.getWindowVisibleDisplayFrame(visibleDisplayFrameRect)

                // A positive difference means the soft keyboard is covering the bottom of the window
                val bottomDiff = displayFrame.bottom - visibleDisplayFrameRect.bottom
                Log.i("bottomDiff:  $bottomDiff, bottomDiffPrevious: $bottomDiffPrevious")

                // Keyboard has just appeared.
                if (bottomDiff > 0 && bottomDiffPrevious == 0) {
                    binding.hrBotToggleInquiryBtn.text = getText(R.string.icon_question_circle)
                } else if (bottomDiff == 0 && bottomDiffPrevious > 0) {
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        binding.hrBotToggleInquiryBtn.text = getText(R.string.icon_angle_double_down)
                    } else {
                        binding.hrBotToggleInquiryBtn.text = getText(R.string.icon_question_circle)

                    }
                    binding.appBarLayout.requestFocus()
                }
                bottomDiffPrevious = bottomDiff
            }
        }
    }

    /**
     * Injection has to come before BotRealm is built, because the user name comes from the lazily
     * created view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        mBotRealm = BotRealm(viewModel.getUserName())
        // Runs before the view exists; the LiveData it drives is observed in onViewCreated, which
        // receives the latest value once started.
        initBot()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ActivityHrbotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        // A null init result ends the host activity through a non-cancelable dialog; otherwise the
        // list jumps to the last stored message.
        viewModel.botInitData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.hrBotMsgListView.scrollToPosition(chatAdapter.itemCount - 1)
            } else {
                AlertDialog.Builder(requireContext(), R.style.AppAlertDialog)
                    .setCancelable(false)
                    .setMessage(R.string.hr_bot_service_error)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        activity?.finish()
                    }
                    .show()
            }
        }

        // The bot id gates the first response request; a bot without an id is treated as a service
        // error.
        viewModel.botIdName.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.id != null) {
                    viewModel.getBotResponse()
                } else {
                    //Bot service display error message
                    binding.hrBotLoadingIndicator.visibility = View.INVISIBLE
                    AlertDialog.Builder(requireContext(), R.style.AppAlertDialog)
                        .setCancelable(false)
                        .setMessage(R.string.hr_bot_service_error)
                        .setPositiveButton(R.string.ok) { _, _ ->
                            activity?.finish()
                        }
                        .show()
                }
            }
        }

        // Responses are handled only when their watermark differs from the stored one, so a
        // repeated response adds nothing.
        viewModel.botResponse.observe(viewLifecycleOwner) {
            if (it != null && it.watermark != null) {
                if (it.watermark != watermark) {
                    // The new range runs from one past the stored watermark to the response's
                    // watermark, both included; with watermark "2" and a response watermark of
                    // "5", indexes 3, 4 and 5 are copied.
                    val firstIndex = watermark.toInt() + 1
                    val lastIndex = it.watermark!!.toInt()
                    val activitiesToAdd = mutableListOf<BotActivity?>()
                    for (index in firstIndex..lastIndex) {
                        activitiesToAdd.add(it.activities[index])
                    }
                    // Keeps an activity only if it has non-empty text, or a first attachment with
                    // a non-empty contentUrl, and its sender id contains BOT_ID. User messages
                    // carry the employee guid as sender id, so they are dropped here unless that
                    // id contains BOT_ID; sendMessageToBot already stored a local copy.
                    val filteredList = activitiesToAdd.filter { activity ->
                        val hasContent: Boolean = if (TextUtils.isEmpty(activity?.text)) {
                            activity?.attachments?.let { attachments ->
                                if (attachments.size > 0) {
                                    !TextUtils.isEmpty(
                                        attachments.getOrNull(0)?.contentUrl
                                    )
                                } else {
                                    false
                                }
                            } ?: run { false }
                        } else {
                            true
                        }
                        hasContent && activity?.from?.id?.contains(BOT_ID) == true

                    }
                    if (filteredList.isNotEmpty()) {
                        mBotRealm.addBotActivities(filteredList.filterNotNull().toTypedArray())
                        chatAdapter.notifyDataSetChanged()
                        binding.hrBotMsgListView.smoothScrollToPosition(chatAdapter.itemCount - 1)
                        binding.hrBotLoadingIndicator.visibility = View.INVISIBLE
                    }
                    // The watermark advances even when every activity was filtered out, so the
                    // same indexes are not read again.
                    watermark = it.watermark as String

                }
            }
        }

        viewModel.isWaiting.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.hrBotLoadingIndicator.visibility = View.VISIBLE
            } else {
                binding.hrBotLoadingIndicator.visibility = View.INVISIBLE
            }
        }

        viewModel.isLoading().observe(viewLifecycleOwner) {
            if (it == true) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        with(binding.hrBotRootLayout) {

            // Baseline frame taken now, while the keyboard is still closed.
            getWindowVisibleDisplayFrame(displayFrame)
            with(viewTreeObserver) {
                addOnGlobalLayoutListener(keyboardGlobalLayoutListener)

                // One-shot listener that sizes the list on the first layout.
                addOnGlobalLayoutListener(htBotRootLayoutListener)
            }
        }

        binding.hrBotToggleInquiryBtn.setOnClickListener {

            analyticsViewModel.trackClick("HelpBotFragment#buttonToggleInquiry#197")

            // While the keyboard is open, the button only hides it and leaves the sheet state as
            // it is.
            if (bottomDiffPrevious > 0) {
                binding.hrBotToggleInquiryBtn.text = getString(R.string.icon_angle_double_down)
                KeyboardUtils.hideSoftKeyboard(requireActivity())

            } else {

                bottomSheetBehavior.state =
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        BottomSheetBehavior.STATE_COLLAPSED

                    } else {
                        BottomSheetBehavior.STATE_EXPANDED
                    }
            }
        }

        // Focus only ever shows the tabs; nothing here hides them again.
        binding.hrBotEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            Log.i("binding. hrBotEditText hasFocus $hasFocus")
            if (hasFocus) {
                binding.layoutTabs.visibility = View.VISIBLE
            }
        }

        // Any editor action sends the current text, and returning true consumes it.
        binding.hrBotEditText.setOnEditorActionListener { _, actionId, event ->  //Look for Enter event on binding EditText
            Log.i("actionId:$actionId, event:$event")
            sendMessageToBot(binding.hrBotEditText.text.toString())
            true
        }

        binding.hrBotSendMsgBtn.setOnClickListener {

            analyticsViewModel.trackClick("HelpBotFragment#buttonSendMessage#223")
            sendMessageToBot(binding.hrBotEditText.text.toString())
        }

        binding.hrBotViewPager.apply {

            adapter = ActionPagerAdapter(
                HelpBotActionFragment.Inquiry.values().toList(),
                requireContext(),
                childFragmentManager
            )
        }

        binding.hrBotTabs.setupWithViewPager(binding.hrBotViewPager)

        // The adapter is built once from the stored activities. Later code adds through BotRealm
        // and only calls notifyDataSetChanged, never replacing this list.
        val activities = mBotRealm.getBotResponse().activities
        chatAdapter = HelpChatAdapter(activities)

        binding.hrBotMsgListView.apply {
            layoutManager = LinearLayoutManager(this@HelpBotFragment.context)
            adapter = chatAdapter
            setNestedScrollingEnabled(false)
        }

        binding.hrBotLoadingIndicator.visibility = View.INVISIBLE

    }

    private fun initBot() {
        if (NetworkUtil.isNetworkConnected(context)) {
            viewModel.initialize(TOKEN_DEFAULT)
        } else {
            AlertDialog.Builder(requireContext(), R.style.AppAlertDialog)
                .setCancelable(false)
                .setTitle(R.string.error)
                .setMessage(R.string.noInternet)
                .setPositiveButton(R.string.ok) { _, _ ->
                    activity?.finish()
                }
                .show()
        }
    }

    /**
     * Listeners are removed while the binding still refers to this view; removing the one-shot
     * listener covers the case where no layout happened.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        with(binding.hrBotRootLayout) {

            with(viewTreeObserver) {
                removeOnGlobalLayoutListener(keyboardGlobalLayoutListener)
                removeOnGlobalLayoutListener(htBotRootLayoutListener)
            }
        }

        binding.hrBotViewPager.adapter = null
        // Dropped so the next view's getter rebuilds the behavior for its own layout.
        bottomSheetBehaviorCache = null
        hideLoading()
    }

    /**
     * Removes itself on the first layout, records the list's full height, then reduces it by the
     * send layout's height so the list ends above the expanded sheet; a 1000 list with a 300 sheet
     * becomes 700, matching onSlide at offset 1.
     */
    private val htBotRootLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                binding.hrBotRootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                recyclerHeight = binding.hrBotMsgListView.height

                val layoutParams = binding.hrBotMsgListView.layoutParams
                layoutParams.height = recyclerHeight - binding.hrBotSendMsgLayout.height
                binding.hrBotMsgListView.layoutParams = layoutParams
            }
        }

    /**
     * Dismisses the dialog but keeps the reference; showLoading cancels it again before replacing
     * it.
     */
    private fun hideLoading() {
        if (materialDialog != null) {
            materialDialog?.dismiss()
        }
    }

    /**
     * Cancels any earlier dialog first so repeated loading signals leave only one on screen.
     */
    private fun showLoading() {
        if (materialDialog != null) {
            materialDialog?.cancel()
        }
        val title = getString(R.string.loading)
        val message = getString(R.string.pleaseWait)

        materialDialog = showMaterialProgressDialog(title, message)
    }

    /**
     * The host activity must be a BaseActivity; the cast fails otherwise.
     */
    private fun initToolbar() {
        val activity = activity as BaseActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Blank or whitespace-only text only shows a toast, and the typed text stays in the field.
     * Otherwise two activities are built: a local copy with text and timestamp that is stored and
     * shown at once, and an outgoing message typed TYPE_MESSAGE with the employee guid as sender,
     * passed to the view model.
     */
    fun sendMessageToBot(message: String) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            showDialog(getString(R.string.noInternet), getString(R.string.error))
            return
        }
        if (TextUtils.isEmpty(message.trim())) {
            Toast.makeText(context, getString(R.string.please_type_your_message), Toast.LENGTH_LONG).show()
        } else {
            val botActivityAddOnLocal = BotActivity()
            botActivityAddOnLocal.text = message
            botActivityAddOnLocal.timestamp = java.util.Date()
            mBotRealm.addBotActivities(arrayOf(botActivityAddOnLocal))
            chatAdapter.notifyDataSetChanged()
            binding.hrBotMsgListView.smoothScrollToPosition(chatAdapter.itemCount - 1)
            binding.hrBotEditText.setText("")

            val botIdName = BotIdName()
            botIdName.id = viewModel.getEmployeeGuid()
            val botActivity = BotActivity()
            botActivity.type = TYPE_MESSAGE
            botActivity.text = message
            botActivity.from = botIdName

            viewModel.sendMessage(botActivity)
        }
    }
}
