/*
 * Declares the Retrofit calls for a bot conversation. initBot opens a conversation, while
 * sendMessage and getBotResponse post to and read activities of a conversation given by its id.
 * Each call takes the Authorization header from the caller and returns an RxJava Single.
 */
package com.telvebex.mobile.api

import com.telvebex.mobile.model.BotActivity
import com.telvebex.mobile.model.BotIdName
import com.telvebex.mobile.model.BotResponse
import com.telvebex.mobile.model.body.BotInitData
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiBotService {
    @POST("conversations")
    fun initBot(@Header("Authorization") header: String): Single<BotInitData>

    @POST("conversations/{conversationId}/activities")
    fun sendMessage(@Header("Authorization") header: String,
                    @Path("conversationId") conversationId: String,
                    @Body body: BotActivity): Single<BotIdName>

    @GET("conversations/{conversationId}/activities")
    fun getBotResponse(@Header("Authorization") header: String,
                       @Path("conversationId") conversationId: String): Single<BotResponse>
}
