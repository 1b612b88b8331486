/*
 * Loads one document's picture through the repository, decodes it from Base64 into a Bitmap and
 * publishes the progress as DocumentState through a LiveData. Each fetchDocument call sets Loading
 * on subscription, then Success or Failure. The subscription is held in a CompositeDisposable that
 * is cleared with the view model. Company and employee ids default to values from preferences.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.PendingChangesDocument
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class DocumentViewModel @Inject constructor(
        private val repository: PersonalInfoRepository,
        private val preferences: PreferencesRepository
) : BaseViewModel() {

	/**
	 * A sealed set of states, so the activity's when over them covers every case without an else
	 * branch.
	 */
	sealed class DocumentState {
		object Loading : DocumentState()
		data class Success(val bitmap: Bitmap) : DocumentState()
		data class Failure(val error: Throwable) : DocumentState()
	}

	val documentState = MutableLiveData<DocumentState>()

	private val documentDisposables = CompositeDisposable()

	/**
	 * The defaults are evaluated only when the caller omits them. A missing selected company,
	 * company value or user info then throws before any request is made.
	 */
	fun fetchDocument(co: String = preferences.selectedCompany!!.company!!,
	                  id: String = preferences.userInfo!!.employeeGuid,
	                  document: PendingChangesDocument, entityId: String) {
		repository.getApprovalDocument(co, id, entityId, document.guid)
				.applySchedulers()
				.map {
					// The picture may come as a data URI; only the part after "base64," is decoded
					val bytes = Base64.decode(it.newPictureValue?.substringAfter("base64,") ?: "", Base64.DEFAULT)
					// Without a "base64," marker, substringAfter returns the whole string, and a
					// null value decodes as an empty array. decodeByteArray returns null for bytes
					// that are not an image, and RxJava 2 rejects a null from map, so that case
					// reaches onError as a Failure, as does a Base64 decode error.
					BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
				}
				.subscribe(object : SingleObserver<Bitmap> {
					override fun onSuccess(t: Bitmap) {
						documentState.value = DocumentState.Success(t)
					}

					// Called when the request starts and before any result, so Loading is
					// published first. The disposable is kept so onCleared can cancel a pending
					// request.
					override fun onSubscribe(d: Disposable) {
						documentDisposables.add(d)
						documentState.value = DocumentState.Loading
					}

					override fun onError(e: Throwable) {
						documentState.value = DocumentState.Failure(e)
					}

				})
	}

	override fun onCleared() {
		// Disposes every request added so far, so a result arriving after the view model is
		// cleared no longer updates documentState.
		documentDisposables.clear()
		super.onCleared()
	}
}
