/*
 * Holds the comment screen's state as LiveData: the text, whether a comment is required, a
 * feedback label and score-impact flag taken from an icon file name, and one-shot events for
 * saving, the required-comment dialog and going back. saveButtonEnabled is derived from comment
 * and commentRequired. onDoneClicked turns the current state into either a save event or a dialog
 * event.
 */
package com.telvebex.mobile.ui.coaching.coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.R
import com.telvebex.mobile.model.Coaching
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.SingleLiveEvent

abstract class BaseCommentViewModel : BaseViewModel() {

    private val _saveCommentEvent = SingleLiveEvent<String>()
    val saveCommentEvent: LiveData<String> = _saveCommentEvent

    private val _comment = MutableLiveData<String>()
    val comment : LiveData<String> = _comment

    private val _showCommentRequiredDialog = SingleLiveEvent<Unit>()
    val showCommentRequiredDialog : LiveData<Unit> = _showCommentRequiredDialog

    val commentRequired = MutableLiveData<Boolean>(true)

    private val _feedbackMessage = MutableLiveData<Int>()
    val feedbackMessage : LiveData<Int> = _feedbackMessage

    private val _doesNotImpactScoreVisibility = MutableLiveData<Boolean>()
    val doesNotImpactScoreVisibility : LiveData<Boolean> = _doesNotImpactScoreVisibility

    private val _type = MutableLiveData<Int>()
    val type : LiveData<Int> = _type

    private val _navigateBackEvent = SingleLiveEvent<Unit>()
    val navigateBackEvent : LiveData<Unit> = _navigateBackEvent

    val saveButtonEnabled : LiveData<Boolean>


    init {
        // Each source handler reads the other source's current value, so the button is enabled
        // when the comment is non-empty or optional. A whitespace-only comment still enables it,
        // but onDoneClicked rejects that comment when one is required.
        saveButtonEnabled = MediatorLiveData<Boolean>().apply {
            addSource(comment) {
                // Recomputed when either the comment or commentRequired changes.
                value = it.isNotEmpty() || commentRequired.value == false
            }
            addSource(commentRequired) {
                value = comment.value?.isNotEmpty() == true || it == false
            }
        }
    }

    fun setComment(comment: String) {
        _comment.value = comment
    }

    fun onDoneClicked() {
        // An optional comment is saved even when empty or never set, as an empty string. A
        // required comment needs a non-whitespace character, so "  " opens the dialog instead.
        if (commentRequired.value == false) {
            _saveCommentEvent.value = _comment.value ?: ""
        } else if (_comment.value?.isNotBlank() == true) {
            _saveCommentEvent.value = _comment.value
        } else {
            _showCommentRequiredDialog.call()
        }
    }

    fun onCancelClicked() {
        _navigateBackEvent.call()
    }

    fun setCommentRequired(required: Boolean) {
        commentRequired.value = required
    }

    fun setIcon(fileName: String) {

        // The checks run in order, so a name containing both "positive" and "negative" is treated
        // as positive. Only neutral shows the does-not-impact-score note.
        val feedbackMessageRes =
                if (fileName.contains("positive")) {
                    _doesNotImpactScoreVisibility.value = false
                    R.string.positive_feedback
                } else if (fileName.contains("negative")) {
                    _doesNotImpactScoreVisibility.value = false
                    R.string.constructive_feedback
                } else if (fileName.contains("neutral")) {
                    _doesNotImpactScoreVisibility.value = true
                    R.string.neutral_feedback
                } else
                    throw IllegalArgumentException("Unsupported filename = $fileName")

        _feedbackMessage.value = feedbackMessageRes
        // This is reached only for a supported name, since an unsupported one has already thrown
        // above.
        _type.value = Coaching.getCoachingType(fileName)
    }
}
