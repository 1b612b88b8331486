/*
 * Turns a Retrofit HttpException into the app's Error model by reading its error body. It returns
 * null for any other throwable or when no body is available.
 */
package com.telvebex.mobile.api

import com.google.gson.Gson
import com.telvebex.mobile.model.Error
import com.telvebex.mobile.model.body.ErrorBody
import com.telvebex.mobile.model.body.ErrorStringBody
import java.nio.charset.Charset
import retrofit2.HttpException

fun Throwable.parseIntoError(gson: Gson = Gson()): Error? {
    val ex = this as? HttpException ?: return null
    val response = ex.response() ?: return null
    val body = response.errorBody() ?: return null
    val source = body.source() ?: return null
    // Buffers the whole body and reads a clone, which leaves the original bytes unread so the
    // error body can still be consumed later.
    source.request(Long.MAX_VALUE)
    val buffer = source.buffer()

    val responseBodyString = buffer.clone().readString(Charset.forName("UTF-8")) ?: return null
    return try {
        // Tries an ErrorBody object first. If that fails, it tries an ErrorStringBody whose error
        // field is a JSON string parsed into Error. If both fail, the result is null.
        gson.fromJson(responseBodyString, ErrorBody::class.java).error
    } catch (ignore: Throwable) {
        try {
            val stringErrorBody = gson.fromJson(responseBodyString, ErrorStringBody::class.java)
            gson.fromJson(stringErrorBody.error, Error::class.java)
        } catch (ignore: Throwable) {
            null
        }
    }
}
