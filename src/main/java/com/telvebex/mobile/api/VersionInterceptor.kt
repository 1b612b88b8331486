package com.telvebex.mobile.api

import com.telvebex.mobile.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server which app version sends each request, so it can answer old clients.
 */
class VersionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .header(HEADER_APP_VERSION, BuildConfig.VERSION_NAME)
                .build()
        )
    }

    companion object {
        const val HEADER_APP_VERSION = "App-Version"
    }
}
