/*
 * Shows the pending notifications of the host MainActivity's popUpViewModel as a full-width dialog
 * that cannot be cancelled. Each list emission is turned into copies of the items whose primary
 * and secondary actions carry that item's notificationId and close the dialog when the view model
 * completes them. The dialog also closes itself when the list becomes empty or when remind-later
 * is tapped. The host must be MainActivity, and injection in onCreate must run before the view is
 * built.
 */
package com.telvebex.mobile.ui.main.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvebex.mobile.App
import com.telvebex.mobile.databinding.DialogPopupMessageBinding
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.model.Attachement
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.util.setSafeOnClickListener
import javax.inject.Inject

class PopupNotificationDialog : DialogFragment() {

    private lateinit var bindingDialog : DialogPopupMessageBinding

    @Inject
    lateinit var factory: ViewModelModule.ViewModelFactory

    /**
     * Lazy, so the activity is first read in setupView, after attach. A host that is not
     * MainActivity makes the cast throw there.
     */
    private val viewModel by lazy {
        originActivity.popUpViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        bindingDialog = DialogPopupMessageBinding.inflate(inflater, container, false)
        return bindingDialog.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog's window exists by then, and the size applies each
        // time the dialog starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back presses and outside taps are ignored, so the dialog only closes through an action,
        // remind-later, or an empty list.
        dialog?.setCancelable(false)
    }

    private fun setupView() {
        with(bindingDialog) {
            swipeRefresh.isEnabled = false
            // This observer is tied to the fragment itself, not the view lifecycle. It and the
            // list observer below both set remindLaterBtn visibility, and whichever emits last
            // decides.
            viewModel.dismissRedmiLater.observe(this@PopupNotificationDialog) {
                remindLaterBtn.visibility = if (it) View.VISIBLE else View.GONE
            }
            viewModel.notificationList.observe(viewLifecycleOwner) { notifications ->
                if (notifications.isEmpty()) {
                    // An empty list means nothing is left to show, so the dialog closes instead of
                    // showing an empty list.
                    dismiss()
                } else {
                    with(bindingDialog.recyclerViewNotificationsRedesigned) {
                        // Each lambda captures its own item's notificationId and passes dismiss as
                        // the completion, so the view model decides when the dialog closes.
                        val updatedClickListener = notifications.map {
                            it.copy(
                                onPrimaryAction = { bodyText -> viewModel.onAcknowledgeButtonClicked(it.notificationId, bodyText) { dismiss() } },
                                onSecondaryAction = { viewModel.onDismissButtonClicked(it.notificationId) { dismiss() } }
                            )
                        }
                        // A new layout manager and adapter are built on every emission, so the
                        // whole list is redrawn from the latest data.
                        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        adapter = NotificationRedesignedAdapter(updatedClickListener, ::clickAttachment)
                        // The button is shown if at least one item allows it. For example, flags
                        // false and true give VISIBLE, and an all-false list gives GONE.
                        remindLaterBtn.visibility =
                            if (updatedClickListener.any { it.allowRemindLater }) View.VISIBLE else View.GONE
                    }
                }
            }
            // This only closes the dialog and reports nothing to the view model.
            remindLaterBtn.setSafeOnClickListener { dismiss() }
        }
    }


    private fun clickAttachment(notificationId: String, attachment: Attachement) {
        // Passes the app's cache directory along with the file name for the view model to use with
        // the attachment.
        viewModel.onAttachmentClicked(notificationId, attachment, attachment.fileName, requireContext().cacheDir)
    }

    private val originActivity: MainActivity
        get() = activity as MainActivity

    companion object {

        private const val KEY_NOTIFICATION_ID = "NOTIFICATION_ID"

        /**
         * Stores the id in the arguments Bundle under KEY_NOTIFICATION_ID, so it survives the
         * fragment being recreated.
         */
        fun getInstance(notificationId: String): PopupNotificationDialog {
            val bundle = Bundle()
            bundle.putString(KEY_NOTIFICATION_ID, notificationId)
            val dialog = PopupNotificationDialog()
            dialog.arguments = bundle

            return dialog
        }
    }

}
