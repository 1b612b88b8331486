/*
 * Loads a tax form as a bitmap and sends its confirmation, publishing progress, result or failure
 * through the state LiveData. Both calls use the selected company from preferences and run through
 * applySchedulers. Each sets its loading state on subscribe and adds its subscription to the base
 * disposable.
 */
package com.telvebex.mobile.ui.personal_info.taxes.forms.confirm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Message
import com.telvebex.mobile.model.tax.Tax
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ConfirmTaxViewModel @Inject constructor(
    val repository: PersonalInfoRepository,
    val preferences: PreferencesRepository
) : BaseViewModel() {

    val state = MutableLiveData<State>()

    /**
     * The default company comes from preferences, and the !! throws if none is selected. If the
     * bytes are not a decodable image, decodeByteArray returns null, which RxJava's map rejects,
     * so the flow ends in Error.
     */
    fun fetchPdf(company: String = preferences.getSelectedCompany()!!.company!!, tax: Tax, token: String) {
        repository.getPdfDocument(company, tax.code, token)
            .map { it.bytes() }
            .map { bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
            .applySchedulers()
            .doOnSubscribe { state.value = State.LoadingPdf() }
            .subscribe({
                state.value =  State.Pdf(it)
            },{
                Log.e(it)
                state.value = State.Error(it)
            }).addTo(disposable)
    }

    fun confirm(tax: Tax, token: String) {
        repository.confirmTax(preferences.getSelectedCompany()!!.company!!, tax.code, token)
            .applySchedulers()
            .doOnSubscribe { state.value = State.LoadingConfirmation() }
            .subscribe({
                state.value = State.Confirmed(it)
            }, {
                Log.e(it)
                state.value = State.Error(it)
            }).addTo(disposable)
    }

    /**
     * Sealed, so the activity's when can cover all five cases.
     */
    sealed class State {
        class LoadingPdf : State()
        class LoadingConfirmation  : State()
        class Pdf(val bitmap: Bitmap) : State()
        class Confirmed(val message: Message) : State()
        class Error(val error: Throwable) : State()
    }
}
