/*
 * Loads the selected company's customized phrases once, when the view model is built, and exposes
 * only those whose type equals the current type value. A MediatorLiveData recomputes the filtered
 * list whenever either the loaded phrases or type changes. It stays silent until both have a
 * value. Loading state and errors go to isLoading and throwable, which come from the base class.
 */
package com.telvebex.mobile.ui.coaching.coach.custom_phrase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Phrase
import com.telvebex.mobile.repository.coaching.CoachingRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.coaching.coach.BaseCommentViewModel
import com.telvebex.mobile.util.Log
import javax.inject.Inject

class CustomPhraseViewModel @Inject constructor(
    coachingRepository: CoachingRepository,
    preferencesRepository: PreferencesRepository
) :
    BaseCommentViewModel() {

    private val phrases = MutableLiveData<List<Phrase>>()
    private val _phrasesToShow = MediatorLiveData<List<Phrase>>().apply {
        addSource(phrases) {
            setPhrasesToShow(this)
        }
        addSource(type) {
            setPhrasesToShow(this)
        }
    }

    val phrasesToShow: LiveData<List<Phrase>> = _phrasesToShow

    init {
        // Needs a selected company: the !! throws during construction if selectedCompany or its
        // company is null. The subscription is kept in disposable.
        disposable.addAll(
            coachingRepository.getCustomizedPhrases(preferencesRepository.selectedCompany?.company!!)
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe(
                    {
                        phrases.value = it.phrases
                    }, {
                        throwable.value = it
                        Log.e(it)
                    }
                )
        )
    }

    private fun setPhrasesToShow(data: MediatorLiveData<List<Phrase>>) {
        val _phrases = phrases.value
        val _type = type.value

        // Both sources must hold a value. For example, with phrases of types A, B and A and type
        // A, the shown list keeps the two A phrases in their order.
        if (_phrases != null && _type != null) {
            data.value = _phrases.filter { it.type == _type }
        }
    }
}
