/*
 * Collects three different secret questions with their answers, plus the token and user name the
 * screen sets, and sends them through SecretQuestionsRepository. Each question choice feeds two
 * mediators that list the picks in the other two slots, so each dropdown can grey those out. Each
 * choice also feeds a map that enables its answer field. Choices, answers, token and user name all
 * feed securityAnswersBody, which is rebuilt whole on any change and drives the save button. After
 * a successful save the user name and password are stored and a one-shot event asks for navigation
 * to login.
 */
package com.telvebex.mobile.ui.auth.secret_questions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.QuestionName
import com.telvebex.mobile.model.body.QuestionAnswer
import com.telvebex.mobile.model.body.SecurityAnswersBody
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.secret_questions.SecretQuestionsRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import javax.inject.Inject

class ComposeSecretQuestionsViewModel @Inject constructor(
    private val secretQuestionsRepository: SecretQuestionsRepository,
    private val preferencesRepository: PreferencesRepository
) : BaseViewModel() {

    /**
     * Token and userName feed securityAnswersBody; password is not part of the request and is only
     * stored after a successful save.
     */
    private val token: MutableLiveData<String> = MutableLiveData()
    private val userName: MutableLiveData<String> = MutableLiveData()
    private val password: MutableLiveData<String> = MutableLiveData()

    private val _navigateToLogin = SingleLiveEvent<Unit>()
    val navigateToLogin: LiveData<Unit> = _navigateToLogin

    private val _questionNames = MutableLiveData<List<QuestionName?>>()
    val questionNames: LiveData<List<QuestionName?>> = _questionNames

    private val question1 = MutableLiveData<QuestionName?>()
    /**
     * A null choice, which is what the placeholder row gives, disables the matching answer input.
     */
    val answer1Enabled: LiveData<Boolean> = question1.map { it != null }

    private val question2 = MutableLiveData<QuestionName?>()
    val answer2Enabled: LiveData<Boolean> = question2.map { it != null }

    private val question3 = MutableLiveData<QuestionName?>()
    val answer3Enabled: LiveData<Boolean> = question3.map { it != null }

    /**
     * Lists the questions picked in slots 2 and 3 for slot 1's dropdown; for example, question2 =
     * A and question3 = null gives [A].
     */
    private val _selectedQuestions1 =
        MediatorLiveData<List<QuestionName?>>().also { setSources(it, question2, question3) }
    val selectedQuestions1: LiveData<List<QuestionName?>>
        get() = _selectedQuestions1

    private val _selectedQuestions2 =
        MediatorLiveData<List<QuestionName?>>().also { setSources(it, question1, question3) }
    val selectedQuestions2: LiveData<List<QuestionName?>>
        get() = _selectedQuestions2

    private val _selectedQuestions3 =
        MediatorLiveData<List<QuestionName?>>().also { setSources(it, question1, question2) }
    val selectedQuestions3: LiveData<List<QuestionName?>>
        get() = _selectedQuestions3

    private val answer1 = MutableLiveData<String>()
    private val answer2 = MutableLiveData<String>()
    private val answer3 = MutableLiveData<String>()
    /**
     * Holds the request body and is rebuilt from scratch whenever any of its eight sources
     * changes. As a MediatorLiveData it only follows its sources while it is observed, here
     * through buttonSaveEnabledState.
     */
    private val securityAnswersBody: MediatorLiveData<SecurityAnswersBody> =
        MediatorLiveData<SecurityAnswersBody>().also { body ->
            body.addSource(question1) { setButtonState(body) }
            body.addSource(question2) { setButtonState(body) }
            body.addSource(question3) { setButtonState(body) }
            body.addSource(answer1) { setButtonState(body) }
            body.addSource(answer2) { setButtonState(body) }
            body.addSource(answer3) { setButtonState(body) }
            body.addSource(userName) { setButtonState(body) }
            body.addSource(token) { setButtonState(body) }
        }
    val buttonSaveEnabledState: LiveData<Boolean> = securityAnswersBody.map {
        // three distinct questions must be chosen
        val ids = setOf(
            it.questionAnswer1.guid,
            it.questionAnswer2.guid,
            it.questionAnswer3.guid
        )
        // The guid set collapses duplicates, so picking the same question in slots 1 and 2 gives a
        // set of size 2 and the button stays disabled. Blank answers such as "  " also keep it
        // disabled.
        it.token != null && it.userName != null &&
                it.questionAnswer1.guid != null && it.questionAnswer2.guid != null &&
                it.questionAnswer3.guid != null && !it.questionAnswer1.text.isNullOrBlank() &&
                !it.questionAnswer2.text.isNullOrBlank() && !it.questionAnswer3.text.isNullOrBlank() &&
                ids.count() == 3
    }

    /**
     * Reads the current value of every source, not only the one that fired, so the body always
     * matches all fields together; unset answers stay null inside QuestionAnswer.
     */
    private fun setButtonState(data: MediatorLiveData<SecurityAnswersBody>) {
        val userName = userName.value
        val token = token.value
        val answer1 = QuestionAnswer(question1.value?.guid, answer1.value)
        val answer2 = QuestionAnswer(question2.value?.guid, answer2.value)
        val answer3 = QuestionAnswer(question3.value?.guid, answer3.value)
        data.value = SecurityAnswersBody(
            questionAnswer1 = answer1,
            questionAnswer2 = answer2,
            questionAnswer3 = answer3,
            token = token,
            userName = userName
        )
    }

    /**
     * Replaces the whole option list; the null placeholder always sits at index 0, ahead of the
     * given questions in their given order.
     */
    fun setQuestions(questions: List<QuestionName>) {
        // leading null entry stands for the "choose question" placeholder
        _questionNames.value = mutableListOf<QuestionName?>().also {
            it.add(null)
            it.addAll(questions)
        }
    }

    fun setToken(token: String) {
        this.token.value = token
    }

    fun setUserName(userName: String) {
        this.userName.value = userName
    }

    fun setPassword(password: String) {
        this.password.value = password
    }

    /**
     * Builds a fresh list from the other two slots and skips nulls, so it holds zero to two
     * questions and never the placeholder.
     */
    private fun setSelectedQuestions(
        question1: LiveData<QuestionName?>,
        question2: LiveData<QuestionName?>,
        selectedQuestions: MutableLiveData<List<QuestionName?>>
    ) {
        selectedQuestions.value = mutableListOf<QuestionName?>().also { selected ->
            question1.value?.let { selected.add(it) }
            question2.value?.let { selected.add(it) }
        }
    }

    /**
     * Both other-slot questions become sources, so a change in either rebuilds the list. The
     * mediator initializers call this, so the question LiveData properties must be declared above
     * them.
     */
    private fun setSources(
        mediator: MediatorLiveData<List<QuestionName?>>,
        question1: LiveData<QuestionName?>,
        question2: LiveData<QuestionName?>
    ) {
        mediator.addSource(question1) {
            setSelectedQuestions(question1, question2, mediator)
        }
        mediator.addSource(question2) {
            setSelectedQuestions(question1, question2, mediator)
        }
    }

    fun onFirstQuestionChoosed(question: QuestionName?) {
        question1.value = question
    }

    fun onSecondQuestionChoosed(question: QuestionName?) {
        question2.value = question
    }

    fun onThirdQuestionChoosed(question: QuestionName?) {
        question3.value = question
    }

    fun onFirstAnswerTyped(answer1: String) {
        this.answer1.value = answer1
    }

    fun onSecondAnswerTyped(answer2: String) {
        this.answer2.value = answer2
    }

    fun onThirdAnswerTyped(answer3: String) {
        this.answer3.value = answer3
    }

    /**
     * Sends the current body only if one exists; with no value, nothing happens. Loading is set
     * true on subscribe and false after either success or error.
     */
    fun onSaveClicked() {
        securityAnswersBody.value?.let { data ->
            secretQuestionsRepository
                .setSecurityAnswers(data)
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({
                    // Credentials are saved only after the server accepts the answers; the
                    // one-shot event then fires once for navigation.
                    preferencesRepository.saveUserName(userName.value!!)
                    preferencesRepository.saveUserPassword(password.value!!)
                    _navigateToLogin.call()
                }, {
                    // On error the failure is logged and exposed through throwable, and nothing is
                    // saved.
                    Log.e(it)
                    throwable.value = it
                })
        }
    }
}
