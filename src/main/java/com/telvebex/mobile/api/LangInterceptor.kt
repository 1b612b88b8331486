/*
 * Sets the Content-Language header on every request from the saved language preference. A value of
 * 1 maps to "es-ES", and any other value maps to "en-US".
 */
package com.telvebex.mobile.api

import com.telvebex.mobile.repository.prefs.PreferencesRepository
import okhttp3.Interceptor
import okhttp3.Response

class LangInterceptor constructor(
    private val preferences: PreferencesRepository
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val lang = if (preferences.language == 1) {
            "es-ES"
        } else {
            "en-US"
        }
        return chain.proceed(
            chain.request().newBuilder()
                .header("Content-Language", lang)
                .build()
        )
    }

}
