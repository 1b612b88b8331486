/*
 * Edits one company notification and sends it to the server through NotificationRepository.
 * onCreate takes the notification and its recipients from the arguments, and onViewCreated copies
 * them into the form. Each Save or Distribute press rebuilds a Notification from the form with
 * buildNotification before the request. The notification field is the shared state: its guid
 * decides between create and update, whether attachments can be added and whether distribution
 * must save first, and its distribute flag locks the screen. Every Rx call is added to one
 * CompositeDisposable, cleared in onDestroy, and reports failures through onError.
 */
package com.telvebex.mobile.ui.company_notifications.notification_container

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvebex.mobile.App
import com.telvebex.mobile.R
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.databinding.DialogAttachmentDescriptionBinding
import com.telvebex.mobile.databinding.FragmentNotificationContainerBinding
import com.telvebex.mobile.model.Attachement
import com.telvebex.mobile.model.DistributionType
import com.telvebex.mobile.model.Notification
import com.telvebex.mobile.model.NotificationEmployee
import com.telvebex.mobile.model.NotificationEmployees
import com.telvebex.mobile.repository.company_notifications.NotificationRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.base.BaseFragment
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.SearchEmployeeActivity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

/**
 * Composes one company notification: its texts, where and how it is shown, the recipients (all
 * active employees or picked ones) and its attachments. Save stores it (a new one first gets its
 * guid from the server); Distribute sends it, saving it first when it has no guid yet. A
 * distributed notification is shown read-only.
 */
class NotificationContainerFragment : BaseFragment() {

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var preferences: PreferencesRepository

    private lateinit var binding: FragmentNotificationContainerBinding
    /**
     * Holds every subscription this fragment starts, so onDestroy can dispose of any still running
     * and their callbacks stop touching the screen.
     */
    private val disposable = CompositeDisposable()

    /**
     * The notification as last loaded or saved; its guid is null until the first save.
     */
    private var notification: Notification? = null
    /**
     * The recipients picked for the specific-employees case. They are kept while All employees is
     * checked, so switching back shows the earlier picks, but they are sent only when the specific
     * radio is on.
     */
    private var selectedEmployees: List<NotificationEmployee> = emptyList()

    /**
     * Read on every call, so it follows the currently selected company; the !! throws when
     * preferences hold no selected company.
     */
    private val company: String
        get() = preferences.selectedCompany?.company!!

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. A result other than RESULT_OK, or one without the
     * EXTRA_EMPLOYEES list, leaves the current picks as they are.
     */
    private val selectEmployeesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getParcelableArrayListExtra<NotificationEmployee>(SearchEmployeeActivity.EXTRA_EMPLOYEES)?.let {
                    selectedEmployees = it
                    showSelectedEmployees()
                }
            }
        }

    /**
     * GetContent hands back null when the user backs out, and then nothing happens; a picked file
     * goes to the description dialog before any upload.
     */
    private val pickFileLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { askDescription(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        // Null for a new notification, since newInstance then stores a null parcelable.
        notification = arguments?.getParcelable(ARG_NOTIFICATION)
        // Starts the pick list from the stored recipients; orEmpty covers a missing notification
        // or recipient block.
        selectedEmployees = notification?.notificationEmployees?.employees.orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNotificationContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as BaseActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.recyclerAttachments.layoutManager = LinearLayoutManager(requireContext())

        // fillForm runs before the radio-group listener below is attached, so its radio change
        // does not reach showSelectedEmployees; the explicit call on the next line brings the
        // employee views in line.
        notification?.let { fillForm(it) }
        showSelectedEmployees()
        updateButtons()
        // An unsaved notification has no guid and so has no attachments on the server to list.
        notification?.guid?.let { loadAttachments(it) }

        binding.radioGroupRecipients.setOnCheckedChangeListener { _, _ -> showSelectedEmployees() }
        binding.buttonSelectEmployees.setOnClickListener {
            selectEmployeesLauncher.launch(SearchEmployeeActivity.getIntent(requireContext(), selectedEmployees))
        }
        // Any MIME type is accepted; the real type is read back from the content resolver at
        // upload time.
        binding.buttonAddAttachment.setOnClickListener { pickFileLauncher.launch("*/*") }
        // buildNotification returns null after flagging an invalid field, and then no request is
        // made.
        binding.buttonSave.setOnClickListener { buildNotification()?.let { save(it) } }
        binding.buttonDistribute.setOnClickListener { buildNotification()?.let { distribute(it) } }
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    private fun fillForm(notification: Notification) {
        // An existing notification switches the header from its default to the edit title.
        binding.textTitle.text = getString(R.string.cn_edit_notification)
        binding.editTitle.setText(notification.title)
        binding.editNotificationText.setText(notification.notificationText)
        // The flags are nullable Booleans; == true turns null into unchecked.
        binding.checkDisplayInbox.isChecked = notification.displayInbox == true
        binding.checkDisplayPopup.isChecked = notification.displayPopup == true
        binding.checkAcknowledgement.isChecked = notification.acknowledgement == true
        binding.editSignatureMessage.setText(notification.signatureMessage)
        binding.checkAllowDismiss.isChecked = notification.allowDismiss == true
        binding.checkMobileNotification.isChecked = notification.mobileNotification == true
        binding.editMobileMessage.setText(notification.mobileMessage)
        binding.checkEmailNotification.isChecked = notification.emailNotification == true
        binding.checkSmsNotification.isChecked = notification.smsNotification == true
        binding.editSmsMessage.setText(notification.smsMessage)
        // Any distribution type other than SPECIFIC_EMPLOYEES, including null, shows All
        // employees.
        if (notification.distributionType == DistributionType.SPECIFIC_EMPLOYEES) {
            binding.radioSpecificEmployees.isChecked = true
        } else {
            binding.radioAllEmployees.isChecked = true
        }
    }

    private fun showSelectedEmployees() {
        val specific = binding.radioSpecificEmployees.isChecked
        // The picker button and the list show only in the specific-employees case.
        binding.buttonSelectEmployees.visibility = if (specific) View.VISIBLE else View.GONE
        binding.textSelectedEmployees.visibility = if (specific) View.VISIBLE else View.GONE
        binding.textSelectedEmployees.text = if (selectedEmployees.isEmpty()) {
            getString(R.string.cn_no_employees_selected)
        } else {
            // Puts one employee on each line, using displayText when present and otherwise
            // lastName, firstName.
            selectedEmployees.joinToString("\n") { it.displayText ?: "${it.lastName}, ${it.firstName}" }
        }
    }

    /**
     * Attachments need the notification's guid, so they can be added only once it is saved.
     * Nothing changes on a distributed notification.
     */
    private fun updateButtons() {
        // A new notification (null) or a null distribute flag both count as editable.
        val editable = notification?.distribute != true
        binding.buttonSave.isEnabled = editable
        binding.buttonDistribute.isEnabled = editable
        binding.buttonAddAttachment.isEnabled = editable && notification?.guid != null
    }

    /**
     * Null when a required field is missing; the field shows why.
     */
    private fun buildNotification(): Notification? {
        // Trimmed, so a title of only spaces counts as missing.
        val title = binding.editTitle.text.toString().trim()
        if (title.isEmpty()) {
            binding.editTitle.error = getString(R.string.cn_title_required)
            return null
        }
        val specific = binding.radioSpecificEmployees.isChecked
        // The specific choice needs at least one employee; All employees needs none.
        if (specific && selectedEmployees.isEmpty()) {
            Toast.makeText(requireContext(), R.string.cn_employees_required, Toast.LENGTH_LONG).show()
            return null
        }
        // Copying onto the loaded notification keeps fields the form does not show, such as its
        // guid and distribute flag. sendToAll and distributionType both come from the same radio,
        // so they never disagree, and the recipient list is emptied for All employees.
        return (notification ?: Notification()).copy(
            co = company,
            title = title,
            notificationText = binding.editNotificationText.text.toString(),
            displayInbox = binding.checkDisplayInbox.isChecked,
            displayPopup = binding.checkDisplayPopup.isChecked,
            acknowledgement = binding.checkAcknowledgement.isChecked,
            signatureMessage = binding.editSignatureMessage.text.toString(),
            allowDismiss = binding.checkAllowDismiss.isChecked,
            mobileNotification = binding.checkMobileNotification.isChecked,
            mobileMessage = binding.editMobileMessage.text.toString(),
            emailNotification = binding.checkEmailNotification.isChecked,
            smsNotification = binding.checkSmsNotification.isChecked,
            smsMessage = binding.editSmsMessage.text.toString(),
            sendToAll = !specific,
            distributionType = if (specific) DistributionType.SPECIFIC_EMPLOYEES else DistributionType.ALL_ACTIVE_EMPLOYEES,
            notificationEmployees = NotificationEmployees(if (specific) selectedEmployees else emptyList()),
            // Attachments travel through their own calls.
            attachements = null
        )
    }

    private fun save(toSave: Notification) {
        // A missing guid means the server has not seen this notification yet, so it is created;
        // otherwise the stored one is updated.
        val call = if (toSave.guid == null) {
            notificationRepository.saveNotification(company, toSave)
        } else {
            notificationRepository.updateNotification(company, toSave)
        }
        // showLoading brackets the call: it turns on at subscribe and off after success or error.
        call.applySchedulers()
            .doOnSubscribe { showLoading(true) }
            .doAfterTerminate { showLoading(false) }
            .subscribe({
                // The guid comes from the response for both create and update. Later saves then
                // take the update branch, and attachments unlock.
                notification = toSave.copy(guid = it.notificationGuid)
                binding.textTitle.text = getString(R.string.cn_edit_notification)
                updateButtons()
                Toast.makeText(requireContext(), R.string.cn_saved, Toast.LENGTH_SHORT).show()
            }, { onError(it) })
            .addTo(disposable)
    }

    private fun distribute(toSend: Notification) {
        // An unsaved notification is created first and then distributed under the guid the server
        // returned, all in one chain.
        val call: Completable = if (toSend.guid == null) {
            // The guid is kept as soon as the save succeeds. If distribution then fails, a second
            // press finds the guid and only distributes.
            notificationRepository.saveNotification(company, toSend)
                .doOnSuccess { notification = toSend.copy(guid = it.notificationGuid) }
                .flatMapCompletable { notificationRepository.distributeNotification(company, toSend.copy(guid = it.notificationGuid)) }
        } else {
            notificationRepository.distributeNotification(company, toSend)
        }
        call.applySchedulers()
            .doOnSubscribe { showLoading(true) }
            .doAfterTerminate { showLoading(false) }
            .subscribe({
                Toast.makeText(requireContext(), R.string.cn_distributed, Toast.LENGTH_SHORT).show()
                // After a successful distribution the screen closes and returns to whatever is
                // below it on the back stack.
                parentFragmentManager.popBackStack()
            }, { onError(it) })
            .addTo(disposable)
    }

    private fun loadAttachments(guid: String) {
        // Each load replaces the whole list; it runs again after every upload and delete.
        notificationRepository.getAttachments(company, guid)
            .applySchedulers()
            .subscribe({ showAttachments(it.attachements) }, { onError(it) })
            .addTo(disposable)
    }

    private fun showAttachments(attachments: List<Attachement>) {
        val editable = notification?.distribute != true
        // editable is read once when the adapter is built, so a click deletes only if the
        // notification was not distributed at that moment. An attachment without a documentId is
        // ignored.
        binding.recyclerAttachments.adapter = NotificationAttachmentAdapter(attachments) { attachment ->
            if (editable) attachment.documentId?.let { deleteAttachment(it) }
        }
    }

    private fun deleteAttachment(documentId: String) {
        // Without a guid there is nothing on the server to delete from, so the call does nothing.
        val guid = notification?.guid ?: return
        notificationRepository.deleteAttachment(company, guid, documentId)
            .applySchedulers()
            .doOnSubscribe { showLoading(true) }
            .doAfterTerminate { showLoading(false) }
            .subscribe({ loadAttachments(guid) }, { onError(it) })
            .addTo(disposable)
    }

    private fun askDescription(uri: Uri) {
        // The name is fixed here and used both as the default description and as the uploaded file
        // name.
        val fileName = displayName(uri)
        val dialogBinding = DialogAttachmentDescriptionBinding.inflate(layoutInflater)
        dialogBinding.descriptionEt.setText(fileName)
        // Closing the dialog any way other than OK uploads nothing.
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .create()
        dialogBinding.buttonOk.setOnClickListener {
            dialog.dismiss()
            uploadAttachment(uri, fileName, dialogBinding.descriptionEt.text.toString())
        }
        dialog.show()
    }

    private fun uploadAttachment(uri: Uri, fileName: String, description: String) {
        // Returns without a guid; updateButtons keeps the add button disabled in that case.
        val guid = notification?.guid ?: return
        val resolver = requireContext().contentResolver
        // Null when the resolver knows no type for the URI, and the file part is then sent with no
        // content type.
        val mediaType = resolver.getType(uri)?.toMediaTypeOrNull()
        // The description and file name travel as plain-text parts next to the file. The whole
        // file is read into one byte array, and a null stream from the resolver throws inside the
        // callable and ends in onError.
        val textType = "text/plain".toMediaTypeOrNull()
        // The file is read off the main thread, then sent as the multipart "file" part.
        Single.fromCallable { resolver.openInputStream(uri)!!.use { it.readBytes() } }
            .flatMap { bytes ->
                notificationRepository.postAttachment(
                    company,
                    guid,
                    description.toRequestBody(textType),
                    fileName.toRequestBody(textType),
                    MultipartBody.Part.createFormData("file", fileName, bytes.toRequestBody(mediaType))
                )
            }
            .applySchedulers()
            .doOnSubscribe { showLoading(true) }
            .doAfterTerminate { showLoading(false) }
            .subscribe({ loadAttachments(guid) }, { onError(it) })
            .addTo(disposable)
    }

    private fun displayName(uri: Uri): String {
        // Asks the provider for its display-name column and uses the first row when it is present
        // and not null; use closes the cursor on the early return too.
        requireContext().contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0)
        }
        // Falls back to the URI's last path segment, then to the fixed text attachment when the
        // URI has no path.
        return uri.lastPathSegment ?: "attachment"
    }

    private fun showLoading(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * When the fragment is no longer attached to a BaseActivity, the error is dropped without a
     * message.
     */
    private fun onError(throwable: Throwable) {
        (activity as? BaseActivity)?.handleThrowable(throwable, getString(R.string.error))
    }

    companion object {
        private const val ARG_NOTIFICATION = "ARG_NOTIFICATION"

        /**
         * A null notification starts a new one.
         */
        fun newInstance(notification: Notification?) = NotificationContainerFragment().apply {
            // The bundle is written even for null, so onCreate reads null and opens an empty form.
            arguments = Bundle().apply { putParcelable(ARG_NOTIFICATION, notification) }
        }
    }
}
