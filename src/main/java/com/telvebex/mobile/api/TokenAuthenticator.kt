/*
 * Refreshes the access token when OkHttp reports an authentication challenge, and retries the
 * request with a bearer header. It gives up when the failed request already carried an
 * Authorization header, so it does not loop.
 */
package com.telvebex.mobile.api

import com.google.gson.Gson
import com.telvebex.mobile.model.Authentication
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.util.Log
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TokenAuthenticator(private val repository: PreferencesRepository, private val gson: Gson) : Authenticator {

    /**
     * Retrofit builds its own default OkHttp client here, without this authenticator, so a failed
     * refresh call cannot re-enter authenticate.
     */
    private val service: ApiService by lazy {
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(serverUrl("https://www.payroll-service.example/MobileApi/"))
            .build()
            .create(ApiService::class.java)
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        Log.e("TokenAuthenticator.authenticate(), updating token")
        if (response.request.header("Authorization") != null) {
            return null
        }

        val token: String? = repository.refreshToken

        // This is a blocking call. A missing refresh token is sent as an empty string, and a null
        // body leaves the stored tokens unchanged.
        val newToken: Authentication? = service.refreshToken(refreshToken = token ?: "").execute().body()

        newToken?.let {
            repository.saveAuthData(it)
        }

        // If the refresh failed, the request is retried with the previously stored access token.
        return response.request.newBuilder().header("Authorization", "Bearer ${repository.accessToken}").build()
    }
}
