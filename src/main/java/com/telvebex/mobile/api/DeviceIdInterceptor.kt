/*
 * Stamps every request with a Device-Id header from App.getDeviceId, replacing any Device-Id value
 * the request already carried.
 */
package com.telvebex.mobile.api

import com.telvebex.mobile.App
import okhttp3.Interceptor
import okhttp3.Response

class DeviceIdInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .header("Device-Id", App.getDeviceId(App.context))
                .build()
        )
    }
}
