/*
 * Loads company notifications from a repository, exposes their fields as LiveData, and sends a
 * signature back to acknowledge them. A single message goes into notification and a list into
 * notifications; mapped and mediator LiveData derive the title, body, attachments, signature,
 * signature map and a name/signature-message pair from those two sources. Each repository call
 * passes through applySchedulers, sets isLoading around its subscription, reports failures through
 * throwable, and is added to the shared disposable. Attachments are downloaded, written under a
 * caller-given directory and published through document. Subclasses supply
 * acknowledgementButtonVisibility.
 */
package com.telvebex.mobile.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.R
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Attachement
import com.telvebex.mobile.model.NotificationMessage
import com.telvebex.mobile.model.body.NotificationGuid
import com.telvebex.mobile.model.toModel
import com.telvebex.mobile.repository.company_notifications.NotificationRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import java.io.File

abstract class BaseNotificationViewModel(
    private val notificationRepository: NotificationRepository,
    private val preferenceRepository: PreferencesRepository
) : BaseViewModel() {

    protected val notification = MutableLiveData<NotificationMessage>()
    protected val notifications = MutableLiveData<List<NotificationMessage>?>()

    val acknowledgementGroupVisibility = notification.map {
        it.acknowledgement
    }

    abstract val acknowledgementButtonVisibility: LiveData<Boolean>

    /**
     * Maps each message to its UI model with toModel and keeps list order; notifications must hold
     * a non-null list whenever it is set, or the !! throws.
     */
    val notificationList = notifications.map { list ->
        list!!.map { item ->
            item.toModel()
        }
    }

    val signatureFieldEnabled = notification.map { message ->
        message.isSign == false
    }

    val title = notification.map { it.title }
    private val _document = MutableLiveData<File>()
    val document: LiveData<File> = _document
    val body = notification.map { it.notificationText }
    protected val _dismissEvent = SingleLiveEvent<Unit>()
    val dismissEvent: LiveData<Unit> = _dismissEvent
    val attachments = notification.map { it.attachements }
    /**
     * Starts from the name of each new notification; onSignatureChanged then replaces it with user
     * input until the next notification arrives and resets it.
     */
    private val _signature = MediatorLiveData<String?>().apply {
        addSource(notification) { message ->
            this.value = message.name
        }
    }
    val signature: LiveData<String?> = _signature
    /**
     * Keys each message's signature text by notification id, with an empty string when it is
     * missing; associate keeps the last entry for a duplicate id, so ids "a","a" with texts
     * "x","y" give a -> "y".
     */
    private val _signatureMap: MediatorLiveData<Map<String?, String>?> = MediatorLiveData<Map<String?, String>?>().apply {
        addSource(notifications) { list ->
            this.value = list!!.associate {
                it.notificationId to (it.signatureMessage ?: "")
            }
        }
    }
    val signatureMap: LiveData<Map<String?, String>?> = _signatureMap
    private val _errorEvent = SingleLiveEvent<Int>()
    val errorEvent: LiveData<Int> = _errorEvent

    /**
     * Read once from preferences when the view model is built, so later preference changes are not
     * seen here.
     */
    private val _name = MutableLiveData(preferenceRepository.userInfo?.fullName)
    val name: LiveData<String?> = _name

    /**
     * The first item is the user's name and the second is a signature message; a name emission
     * keeps the current second item, and each fetch keeps the current first item.
     */
    private val _signatureDate: MediatorLiveData<Pair<String?, String?>> =
        MediatorLiveData<Pair<String?, String?>>().apply {
            addSource(_name) {
                this.value = it to this.value?.second
            }
        }

    val signatureDate: LiveData<Pair<String?, String?>> = _signatureDate

    fun fetchInboxMessage(notificationId: String) {
        // Needs a selected company: without one, the !! throws at once, before any loading state
        // is set.
        preferenceRepository.selectedCompany?.company!!.run {
            notificationRepository.getInboxNotification(this, notificationId).fetchMessage()
        }
    }

    fun fetchPopupMessages() {
        preferenceRepository.selectedCompany?.company!!.run {
            notificationRepository.getPopupNotifications(this).fetchAllMessages()
        }
    }

    private fun Single<NotificationMessage>.fetchMessage() {
        disposable.addAll(
            applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe(
                    { data ->
                        notification.value = data
                        // Replaces only the second item of the pair and keeps the name already
                        // stored as the first.
                        _signatureDate.value = signatureDate.value?.first to data.signatureMessage
                    },
                    {
                        throwable.value = it
                        Log.e(it)
                    }
                )
        )
    }

    private fun Single<List<NotificationMessage>>.fetchAllMessages() {
        disposable.addAll(
            applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe(
                    {
                        notifications.value = it
                        // Each pass overwrites the pair, so only the last item counts: messages
                        // with "x" then "y" leave "y". An empty list leaves the pair unchanged.
                        it.forEach { data ->
                            _signatureDate.value = signatureDate.value?.first to data.signatureMessage
                        }
                    },
                    {
                        throwable.value = it
                        Log.e(it)
                    }
                )
        )
    }

    fun onSignatureChanged(signature: String) {
        _signature.value = signature
    }

    fun onAcknowledgeButtonClicked() {
        // Does nothing without a loaded notification id. The elvis branch runs only for a null or
        // blank signature, because addTo returns a non-null Disposable on the signing path.
        notification.value?.notificationId?.run notificationId@{
            signature.value?.takeIf {
                it.isNotBlank()
            }?.run signature@{
                preferenceRepository.selectedCompany?.company!!.run {
                    notificationRepository.signNotification(
                        this,
                        NotificationGuid(
                            notificationGuid = this@notificationId,
                            name = this@signature
                        )
                    )
                        .prepare()
                        .subscribeForDismiss()
                        .addTo(disposable)
                }

            } ?: run {
                _errorEvent.value = R.string.signature_is_required
            }
        }
    }

    /**
     * Works from caller-supplied values with no loaded notification. isNotEmpty lets a
     * whitespace-only signature through, and a missing company returns without any error event.
     */
    fun onAcknowledgeButtonClicked(notificationId: String, signature: String, onAcknowledge: () -> Unit) {
        if (signature.isNotEmpty()) {
            val company = preferenceRepository.selectedCompany?.company ?: return

            notificationRepository.signNotification(
                company,
                NotificationGuid(
                    notificationGuid = notificationId,
                    name = signature
                )
            )
                .prepare()
                .subscribe({ onAcknowledge() }, { throwable.value = it })
                .addTo(disposable)
        } else {
            _errorEvent.value = R.string.signature_is_required
        }
    }

    /**
     * Shared setup for acknowledgement calls, so isLoading is true from subscription until
     * completion or error.
     */
    protected fun Completable.prepare() =
        applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }

    /**
     * Fires the dismiss event once for each successful completion and routes errors to throwable.
     */
    protected fun Completable.subscribeForDismiss(): Disposable {
        return subscribe(
            { _dismissEvent.call() },
            { throwable.value = it }
        )
    }

    /**
     * Returns silently when the attachment has no document id or no notification with an id is
     * loaded.
     */
    fun onAttachmentClicked(attachment: Attachement, filename: String, dir: File) {
        attachment.documentId?.run documentId@{
            notification.value?.notificationId?.run notificationId@{
                disposable.addAll(
                    preferenceRepository.selectedCompany?.company!!.run {
                        notificationRepository.getAttachment(this, notificationGuid = this@notificationId, attachmentId = this@documentId)
                    }
                        .applySchedulers()
                        .map {
                            // Writing the file inside map means an I/O failure reaches the error
                            // handler below and is reported through throwable.
                            saveDocument(dir, it, filename)
                        }
                        .doOnSubscribe { isLoading.value = true }
                        .doAfterTerminate { isLoading.value = false }
                        .subscribe({
                            _document.value = it
                        }, {
                            Log.e(it)
                            throwable.value = it
                        })
                )
            }
        }
    }

    /**
     * Same download as the overload above, but the notification id comes from the caller, so no
     * loaded notification is needed.
     */
    fun onAttachmentClicked(notificationId: String, attachment: Attachement, filename: String, dir: File) {
        attachment.documentId?.run documentId@{
            disposable.addAll(
                preferenceRepository.selectedCompany?.company!!.run {
                    notificationRepository.getAttachment(this, notificationGuid = notificationId, attachmentId = this@documentId)
                }
                    .applySchedulers()
                    .map {
                        saveDocument(dir, it, filename)
                    }
                    .doOnSubscribe { isLoading.value = true }
                    .doAfterTerminate { isLoading.value = false }
                    .subscribe({
                        _document.value = it
                    }, {
                        Log.e(it)
                        throwable.value = it
                    })
            )
        }
    }

    /**
     * Overwrites any existing file with the same name; use closes both the body and the sink. A
     * null body writes nothing but still returns the File.
     */
    private fun saveDocument(directory: File, body: ResponseBody?, filename: String): File {
        val file = File(directory, filename)
        body?.use {
            file.sink().buffer().use { sink ->
                sink.writeAll(it.source())
            }
        }
        return file
    }
}
