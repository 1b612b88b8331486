/*
 * Wraps the bot API so callers can start a bot conversation, read its responses and post messages
 * through one object. Each method hands its arguments straight to the matching ApiBotService call
 * and returns that Single unchanged.
 */
package com.telvebex.mobile.repository.help

import com.telvebex.mobile.api.ApiBotService
import com.telvebex.mobile.model.BotActivity
import com.telvebex.mobile.model.BotIdName
import com.telvebex.mobile.model.BotResponse
import com.telvebex.mobile.model.body.BotInitData

import io.reactivex.Single

class HelpBotRepository(private val api: ApiBotService) {

    fun initBot(header: String): Single<BotInitData> {
        return api.initBot(header)
    }

    fun getBotResponse(header: String, conversationId: String): Single<BotResponse> {
        return api.getBotResponse(header, conversationId)
    }

    fun sendMessage(header: String, conversationId: String, body: BotActivity): Single<BotIdName> {
        return api.sendMessage(header, conversationId, body)
    }

}
