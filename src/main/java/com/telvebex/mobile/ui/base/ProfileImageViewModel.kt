/*
 * Fetches profile image info for a company and user id, then tells observers through imageState
 * whether the image changed since the copy cached in preferences. It then caches the new info.
 * Failures are logged and posted to throwable, and the subscription is tied to disposable.
 */
package com.telvebex.mobile.ui.base

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.repository.image_user.ImageUserRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.rxkotlin.addTo

abstract class ProfileImageViewModel(
        private val repository: ImageUserRepository,
        private val preferences: PreferencesRepository
) : BaseViewModel() {

    val imageState = SingleLiveEvent<ImageState>()

    fun getImageUserInfo(company: String = preferences.selectedCompany?.company ?: "",
                         id: String = preferences.userInfo?.employeeGuid ?: "") {

        repository.getImageInfo(company, id)
                .applySchedulers()
                .subscribe(
                        {
                            // The cached value is read before the fresh one is saved below. In the
                            // other order the comparison would match the value against itself, and
                            // needUpdate would stay false.
                            val userImageInfo = preferences.getUserImageInfo(id)

                            imageState.value = ImageState(
                                    needUpdate = it.lastChange != userImageInfo?.lastChange,
                                    pendingApprovalId = it.pendingApprovalId)

                            preferences.saveUserImageInfo(id, it)
                        },
                        {
                            Log.e(it)
                            throwable.value = it
                        }
                )
                .addTo(disposable)
    }

    data class ImageState(val needUpdate: Boolean,
                          val pendingApprovalId: String?)
}
