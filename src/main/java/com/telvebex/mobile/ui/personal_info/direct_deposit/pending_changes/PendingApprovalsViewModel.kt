/*
 * Builds the list of pending change requests for display, optionally loading each change's
 * document images first, and deletes a pending request on demand. init must run before
 * onViewInitialized, because it sets the lateinit fields that onViewInitialized reads. For
 * DocumentType.NONE the grouped list is emitted at once; otherwise one image request per document
 * guid is merged, and the list is emitted only when all of them have finished. Loading and error
 * state go through the base class's isLoading and throwable.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes

import androidx.lifecycle.LiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.DocumentImage
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.model.PendingChangesGroup
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class PendingApprovalsViewModel @Inject constructor(private val repository: PersonalInfoRepository,
                                                    private val preferences: PreferencesRepository) : BaseViewModel() {

    private lateinit var pendingChanges: ArrayList<PendingChanges>
    private lateinit var docType: DocumentType
    private var showFromTo: Boolean? = null

    private val _initRecycler = SingleLiveEvent<RecyclerInitBundle>()
    val initRecycler: LiveData<RecyclerInitBundle> = _initRecycler

    val isDeleted = SingleLiveEvent<Pair<String, Boolean>>()

    /**
     * The default company is read from preferences at call time, and the !! throws if none is
     * selected. On success, the id and isGroup flag are posted so the observer knows whether a
     * single row or a group was removed.
     */
    fun deleteApprovals(company: String = preferences.getSelectedCompany()?.company!!, pendingChangesId: String, isGroup: Boolean) {
        repository.deleteApprovals(company, pendingChangesId)
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({
                    isDeleted.postValue(pendingChangesId to isGroup)
                }, {
                    Log.e(it)
                    throwable.value = it
                })
                .addTo(disposable)
    }

    fun init(pendingChanges: ArrayList<PendingChanges>, showFromTo: Boolean, docType: DocumentType) {
        this.pendingChanges = pendingChanges
        this.showFromTo = showFromTo
        this.docType = docType
    }

    fun onViewInitialized() {
        val company = preferences.getSelectedCompany()?.company!!
        if (docType != DocumentType.NONE) {
            // Each change's documentImages is reset to an empty list before its requests are
            // built, so repeated calls do not accumulate images. A change with null documents
            // contributes no requests.
            disposable.addAll(pendingChanges.map { change ->
                change.documentImages = ArrayList()
                change.documents?.map { it.guid }?.map {
                    when (docType) {
                        DocumentType.CERTIFICATION -> prepareSource(repository.getCertificationDocumentImage(company, change.id, it), change)
                        DocumentType.EDUCATION -> prepareSource(repository.getEducationDocumentImage(company, change.id, it), change)
                        DocumentType.LICENSE -> prepareSource(repository.getLicenseDocumentImage(company, change.id, it), change)
                        DocumentType.TRAINING -> prepareSource(repository.getTrainingDocumentImage(company, change.id, it), change)
                        DocumentType.VACCINATION -> prepareSource(repository.getVacDocumentImage(company, change.id, it), change)
                        DocumentType.SKILL -> prepareSource(repository.getSkillsDocumentImage(company, change.id, it), change)
                        DocumentType.NONE -> throw IllegalStateException("should not happen")
                    }
                } ?: emptyList()
            }.flatten().let {
                // All requests run merged, and the bundle is sent only on completion. For example,
                // two changes with 3 and 0 documents give 3 requests, and the bundle is sent after
                // all three end. If there are no requests, completion fires immediately.
                Observable.fromIterable(it).flatMap { observer -> observer }.applySchedulers()
                        .doOnSubscribe { isLoading.value = true }
                        .doAfterTerminate { isLoading.value = false }
                        .subscribe({}, { throwable.value = it }, {
                            _initRecycler.value = RecyclerInitBundle(getPendingChangesWithGroups(), showFromTo
                                    ?: false, showDocs = false)
                        })
            })
        } else {
            _initRecycler.value = RecyclerInitBundle(getPendingChangesWithGroups(), showFromTo ?: false)
        }
    }

    private fun getPendingChangesWithGroups(): ArrayList<Any> {
        // Grouped changes come first, one PendingChangesGroup per groupId in order of first
        // appearance, followed by ungrouped changes. For example, A(g1), B(null), C(g1) becomes
        // [Group(g1, [A, C]), B].
        val (withGroup, withoutGroup) = pendingChanges.partition { it.groupId != null }
        return withGroup.groupBy { it.groupId }
                .mapNotNull { it.key?.run { PendingChangesGroup(this, it.value) } }
                .toCollection(ArrayList<Any>())
                .apply {
                    addAll(withoutGroup)
                }
    }

    /**
     * A failed image request turns into an empty stream, so it is skipped and the merged stream
     * still completes.
     */
    private fun prepareSource(observable: Observable<DocumentImage>, pendingChanges: PendingChanges): Observable<DocumentImage> =
            observable.applySchedulers().onErrorResumeNext(Observable.empty())
                    .doOnNext {
                        // plus returns a new list with the image appended, which then replaces
                        // documentImages.
                        pendingChanges.documentImages = pendingChanges.documentImages?.plus(it)
                    }

    /**
     * showDocs defaults to true and is set to false only on the image-loading path.
     */
    data class RecyclerInitBundle(
            val pendingChanges: ArrayList<Any>,
            val showFromTo: Boolean,
            val showDocs: Boolean = true
    )

}
