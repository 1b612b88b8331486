/*
 * Default Initializable implementation that backs the bundle and navigation streams with private
 * mutable holders and exposes them as read-only LiveData, which the interface's default methods
 * cast back to write.
 */
package com.telvebex.mobile.ui.license_training.item.details

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.model.PendingChanges
import com.telvebex.mobile.model.license.Identifable
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.license_training.ui_model.ItemBundle
import com.telvebex.mobile.util.SingleLiveEvent
import javax.inject.Inject

class Initializer<T> @Inject constructor(override val prefs: PreferencesRepository)
        : Initializable<T>  where T : Parcelable, T : Identifable {
    private val _bundle: MutableLiveData<ItemBundle<T>> = MutableLiveData()
    override val bundle: LiveData<ItemBundle<T>> = _bundle
    /**
     * One-shot event holder for navigation to a pending change.
     */
    private val _navigateToPendingChanges = SingleLiveEvent<PendingChanges>()
    override val navigateToPendingChanges: LiveData<PendingChanges> =
        _navigateToPendingChanges
}
