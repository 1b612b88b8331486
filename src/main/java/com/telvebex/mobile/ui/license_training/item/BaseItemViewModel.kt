/*
 * Holds the shared state and actions for a license or training item edit screen, where subclasses
 * supply the form body, the code list and the network calls. Server attachments arrive in
 * documentsFromServer, are turned into ImageUiModel entries in _allDocs, and are then changed
 * locally by add, edit and delete actions that only set each entry's Action. On save, the form
 * body and every changed attachment are serialized to JSON and passed to the subclass save call.
 * Loading, errors and one-shot navigation or dialog events come back to the view through LiveData
 * and SingleLiveEvent.
 */
package com.telvebex.mobile.ui.license_training.item

import android.os.Parcelable
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.license.Code
import com.telvebex.mobile.model.license.DocumentData
import com.telvebex.mobile.model.license.FileBody
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.ui.license_training.item.model.Action
import com.telvebex.mobile.ui.license_training.item.model.ImageUiModel
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * T and B are not used in this class body, so they only constrain subclasses.
 */
abstract class BaseItemViewModel<T : Parcelable, B>(
    protected val preferencesRepository: PreferencesRepository,
    protected val licenseRepository: LicenseRepository,
) : BaseViewModel() {

    abstract val title: LiveData<Int>

    /**
     * Locale.US keeps the month order and the AM/PM marker fixed whatever the device language is.
     */
    protected val sdf = SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.US)

    protected val _isSaveButtonEnabled = MediatorLiveData<Boolean>()
    val isSaveButtonEnabled: LiveData<Boolean> = _isSaveButtonEnabled

    protected val _isDeleteButtonEnabled = MediatorLiveData<Boolean>()
    val isDeleteButtonEnabled: LiveData<Boolean> = _isDeleteButtonEnabled

    protected val _showDocument = SingleLiveEvent<ByteArray>()
    val showDocument: LiveData<ByteArray> = _showDocument

    protected val _navigateToFieldsFragment = SingleLiveEvent<Unit>()
    val navigateToFieldsFragment: LiveData<Unit> = _navigateToFieldsFragment

    private val _clearErrors = SingleLiveEvent<Boolean>()
    val clearErrors: LiveData<Boolean> = _clearErrors

    protected val _navigateBackWithUpdate = SingleLiveEvent<Unit>()
    val navigateBackWithUpdate: LiveData<Unit> = _navigateBackWithUpdate

    protected val _showNoChangesDialog = SingleLiveEvent<Unit>()
    val showNoChangesDialog: LiveData<Unit> = _showNoChangesDialog

    protected val _documentsFromServer = MediatorLiveData<List<EmployeeDataItem<DocumentData>>>()
    val documentsFromServer: LiveData<List<EmployeeDataItem<DocumentData>>> = _documentsFromServer

    /**
     * Holds the attachment list exactly as it was built from the server, before any local edits,
     * because _allDocs overwrites it on every new server emission.
     */
    protected var initialAllDocs: List<ImageUiModel>? = null

    /**
     * Each server emission resets the working list, so any local inserts, edits or deletes made
     * before it are discarded. Server entries start as Action.NONE with no bytes, so their content
     * is fetched only when opened.
     */
    private val _allDocs = MediatorLiveData<List<ImageUiModel>>().apply {
        addSource(documentsFromServer) {
            val imageUiModels = documentsFromServer.value?.map {
                val documentData = it.data
                ImageUiModel(
                    action = Action.NONE,
                    notes = documentData.notes,
                    bytes = null,
                    guid = documentData.guidField,
                    canDelete = it.canDelete,
                    canUpdate = it.canUpdate,
                )
            }
            initialAllDocs = imageUiModels
            value = imageUiModels
        }
    }
    val allDocs: LiveData<List<ImageUiModel>> = _allDocs

    /**
     * Entries marked DELETE stay in allDocs, so the save call can still send them, but they are
     * hidden from the list shown on screen.
     */
    val docsToShow = allDocs.map { it.filterNot { doc -> doc.action == Action.DELETE } }

    /**
     * The code source is subscribed while the view model is being constructed. Each emission
     * replaces the whole map. If two codes share an optionValue, associate keeps the description
     * of the later one.
     */
    protected val _codes = MutableLiveData<Map<String, String>>().apply {
        disposable.add(
            getCodesSource()
                .subscribe(
                    { value = it.associate { code -> code.optionValue to code.description } },
                    { throwable.value = it },
                )
        )
    }
    val codes: LiveData<Map<String, String>> = _codes

    protected val _code = MediatorLiveData<String>()
    val code: LiveData<String> = _code

    protected val _notes = MediatorLiveData<String>()
    val notes: LiveData<String> = _notes

    private val _showAddPhotoDialog = SingleLiveEvent<Unit>()
    val showAddPhotoDialog: LiveData<Unit> = _showAddPhotoDialog

    private val _showEditAttachmentDialog = SingleLiveEvent<ImageUiModel>()
    val showEditAttachmentDialog: LiveData<ImageUiModel> = _showEditAttachmentDialog

    private val _showChangeFileNameDialog = SingleLiveEvent<ImageUiModel>()
    val showChangeFileNameDialog: LiveData<ImageUiModel> = _showChangeFileNameDialog

    /**
     * Turns empty or whitespace-only input into null, so " " becomes null and "a" stays "a".
     */
    protected fun nullOnBlank(value: String?) = if (value.isNullOrBlank()) null else value
    @JvmName("nullOnBlankExt")
    protected fun String?.nullOnBlank() = nullOnBlank(this)

    fun onNotesChanged(notes: String) {
        _notes.value = notes
    }

    protected abstract fun getFormBody(): String?

    protected fun getAttachmentsBody(): RequestBody {
        // DELETE entries send only the action name and the guid, with every other field set to an
        // empty string. Any other entry gets a name built from its notes, so notes "front" gives
        // "front.jpg". Its bytes are sent as Base64 only when present, which means an edit of the
        // notes alone sends an empty uploadFile.
        fun mapToFileBody(imageUiModel: ImageUiModel): FileBody {
            return FileBody(
                action = imageUiModel.action.name,
                fileName = if (imageUiModel.action != Action.DELETE) "${imageUiModel.notes}.jpg" else "",
                notes = if (imageUiModel.action != Action.DELETE) imageUiModel.notes else "",
                pictureGuid = imageUiModel.guid ?: "",
                uploadFile = if (imageUiModel.action != Action.DELETE && imageUiModel.bytes != null) {
                    Base64.encodeToString(imageUiModel.bytes, Base64.DEFAULT)
                } else {
                    ""
                },
            )
        }

        val files = arrayListOf<FileBody>()
        // Unchanged NONE entries are left out. When nothing changed, or allDocs has no value, the
        // body is the JSON array "[]".
        allDocs.value?.filterNot { it.action == Action.NONE }?.map { mapToFileBody(it) }
            ?.let { files.addAll(it) }

        return RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(files),
        )
    }

    protected abstract fun getSaveAction(company: String, form: String, files: RequestBody): Completable

    /**
     * Errors are cleared before the form is read, so a subclass that flags new errors in
     * getFormBody has them shown afterwards. A null form body or no selected company means nothing
     * is sent and no event fires.
     */
    fun onSaveItemClicked() {
        _clearErrors.value = true
        val formBody = getFormBody()
        val attachmentsBody = getAttachmentsBody()
        val company = preferencesRepository.selectedCompany?.company
        if (formBody != null && company != null) {
            getSaveAction(company, formBody, attachmentsBody)
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe(
                    {
                        _navigateBackWithUpdate.call()
                    },
                    {
                        throwable.value = it
                    },
                )
                .addTo(disposable)
        }
    }

    protected abstract fun getCodesSource(): Observable<List<Code>>

    fun onCodeSelected(code: String) {
        _code.value = code
    }

    fun onAddPhotoClick() {
        _showAddPhotoDialog.call()
    }

    /**
     * A new photo has no guid, which is what later lets a delete drop it from the list instead of
     * marking it.
     */
    fun onAddPhoto(notes: String, bytes: ByteArray) {
        val newList = _allDocs.value.orEmpty().plus(
            ImageUiModel(
                action = Action.INSERT,
                notes = notes,
                bytes = bytes,
            )
        )
        _allDocs.value = newList
    }

    /**
     * An entry that was inserted and not yet saved stays INSERT, so the server still receives a
     * single insert. Null bytes keep the earlier image. If the entry is not found, the list is
     * reassigned unchanged, but observers still get an update.
     */
    fun onEditPhoto(imageUiModel: ImageUiModel, notes: String, bytes: ByteArray?) {
        val updatedImage = imageUiModel.copy(
            action = if (imageUiModel.action == Action.INSERT) Action.INSERT else Action.UPDATE,
            notes = notes,
            bytes = bytes ?: imageUiModel.bytes,
        )
        val index = getIndexOfDocument(imageUiModel)
        _allDocs.value = _allDocs.value.orEmpty().toMutableList().apply {
            if (index != null) {
                set(index, updatedImage)
            }
        }
    }

    fun onEditDocumentClicked(imageUiModel: ImageUiModel) {
        _showEditAttachmentDialog.value = imageUiModel
    }

    /**
     * An entry without a guid was never saved, so it is simply removed, and remove relies on
     * ImageUiModel equality to find it. A server entry is kept but marked DELETE, so
     * getAttachmentsBody sends the deletion.
     */
    fun onDeleteDocumentClicked(imageUiModel: ImageUiModel) {
        _allDocs.value = _allDocs.value.orEmpty().toMutableList().apply {
            if (imageUiModel.guid == null) {
                remove(imageUiModel)
            } else {
                val index = getIndexOfDocument(imageUiModel)
                if (index != null) {
                    set(index, imageUiModel.copy(action = Action.DELETE))
                }
            }
        }
    }

    /**
     * Entries are matched by id, not by equality, because an edited copy differs in its other
     * fields. indexOfFirst returns -1 when nothing matches, and that is mapped to null.
     */
    private fun getIndexOfDocument(imageUiModel: ImageUiModel): Int? {
        return allDocs.value?.indexOfFirst { it.id == imageUiModel.id }?.takeIf { it >= 0 }
    }

    /**
     * The !! throws a NullPointerException if no company is selected. For pending items, the apply
     * block changes the received objects in place before they are published.
     */
    protected fun getAttachments(itemGuid: String, isPending: Boolean) {
        val company = preferencesRepository.selectedCompany?.company!!
        getAttachmentsBody(company, itemGuid)
            .applySchedulers()
            .doOnSubscribe { isLoading.value = true }
            .doAfterTerminate { isLoading.value = false }
            .subscribe(
                { data ->
                    _documentsFromServer.value = if (isPending) {
                        // Pending items are read-only
                        data.map {
                            it.apply {
                                canDelete = false
                                canUpdate = false
                            }
                        }
                    } else {
                        data
                    }
                },
                {
                    throwable.value = it
                },
            )
            .addTo(disposable)
    }

    protected abstract fun getAttachmentsBody(company: String, itemGuid: String): Single<List<EmployeeDataItem<DocumentData>>>

    /**
     * Bytes held in memory, meaning a local insert or an edit with new bytes, are shown directly.
     * Otherwise the file is downloaded by guid, and an entry with neither bytes nor a guid does
     * nothing.
     */
    fun onDocumentClicked(imageUiModel: ImageUiModel) {
        val documentBytes = imageUiModel.bytes
        if (documentBytes != null) {
            _showDocument.value = documentBytes
        } else {
            imageUiModel.guid?.let { guid ->
                val company = preferencesRepository.selectedCompany?.company!!
                getFileSource(company, guid)
                    .applySchedulers()
                    .doOnSubscribe { isLoading.value = true }
                    .doAfterTerminate { isLoading.value = false }
                    .subscribe(
                        { responseBody ->
                            _showDocument.value = responseBody.bytes()
                        },
                        { throwable.value = it },
                    )
                    .addTo(disposable)
            }
        }
    }

    protected abstract fun getFileSource(company: String, fileGuid: String): Single<ResponseBody>

    /**
     * Any string that does not parse as a Double becomes "0.00", for example "" or "abc". A
     * numeric string is returned as it was, so "12" stays "12" and is not formatted.
     */
    protected fun valueOrZero(value: String) = if (value.toDoubleOrNull() == null) ZERO else value
    @JvmName("valueOrZeroExt")
    protected fun String.valueOrZero() = valueOrZero(this)

    companion object {
        const val ZERO = "0.00"
    }
}
