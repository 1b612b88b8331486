/*
 * Drives a help-bot conversation over RxJava and publishes the results as LiveData. initialize
 * must succeed first, because it stores the BotInitData whose token and conversationId are read by
 * getBotResponse and sendMessage. Both of those return without doing anything while botInitData is
 * null. Each request builds a Bearer header, runs through applySchedulers and is added to the
 * shared disposable, and each failure is logged and posted to throwable. isLoading tracks
 * initialization, while isWaiting tracks message traffic.
 */
package com.telvebex.mobile.ui.help

import androidx.lifecycle.MutableLiveData

import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.BotActivity
import com.telvebex.mobile.model.BotIdName
import com.telvebex.mobile.model.BotResponse
import com.telvebex.mobile.model.body.BotInitData
import com.telvebex.mobile.repository.help.HelpBotRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log

import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class HelpBotViewModel @Inject constructor(
        private val repository: HelpBotRepository,
        private val preferences: PreferencesRepository) : BaseViewModel() {

    val botInitData = MutableLiveData<BotInitData>()
    val botResponse = MutableLiveData<BotResponse>()
    val botIdName = MutableLiveData<BotIdName>()
    val isWaiting = MutableLiveData<Boolean>()

    /**
     * For the token "abc", this returns "Bearer abc".
     */
    private fun createAuthHeader(token: String) = "Bearer $token"

    fun initialize(token: String) {
        repository
                .initBot(createAuthHeader(token))
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({
                    botInitData.value = it
                }, {
                    Log.e(it)
                    // Clearing the data on failure makes later getBotResponse and sendMessage
                    // calls return early until a new initialize call succeeds.
                    botInitData.value = null
                    throwable.value = it
                })
                .addTo(disposable)
    }

    // Polls for the bot's reply, delaying each result by 4 seconds
    fun getBotResponse() {
        val initData = botInitData.value ?: return
        repository
                .getBotResponse(createAuthHeader(initData.token), initData.conversationId)
                .toFlowable()
                .delay(4, TimeUnit.SECONDS)
                .repeat(6)
                .applySchedulers()
                .doOnSubscribe { isWaiting.value = true }
                .doAfterTerminate { isWaiting.value = false }
                .subscribe({
                    botResponse.value = it
                }, {
                    Log.e(it)
                    throwable.value = it
                })
                .addTo(disposable)
    }

    fun sendMessage(body: BotActivity) {
        val initData = botInitData.value ?: return
        repository
                .sendMessage(createAuthHeader(initData.token), initData.conversationId, body)
                .applySchedulers()
                .doOnSubscribe { isWaiting.value = true }
                .subscribe({
                    botIdName.value = it
                }, {
                    Log.e(it)
                    isWaiting.value = false
                    throwable.value = it
                })
                .addTo(disposable)
    }

    /**
     * Returns an empty string when no user name is stored.
     */
    fun getUserName() = preferences.userName ?: ""

    /**
     * Returns null when no user info is stored.
     */
    fun getEmployeeGuid() = preferences.userInfo?.employeeGuid
}
