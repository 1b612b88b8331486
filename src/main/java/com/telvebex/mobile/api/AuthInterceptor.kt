/*
 * Adds the saved bearer token to outgoing requests and recovers from a 401 by logging in again
 * with the stored user name and password. The new auth data is saved and the request is replayed
 * once. If that login fails, the 401 response is returned and the login screen is opened in a new
 * task on the main thread.
 */
package com.telvebex.mobile.api

import android.content.Intent
import android.os.Handler
import com.google.gson.Gson
import com.telvebex.mobile.App
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.auth.login.LoginActivity
import com.telvebex.mobile.util.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class AuthInterceptor(
    private val app: App,
    private val preferences: PreferencesRepository,
    private val gson: Gson
) : Interceptor {

    /**
     * Bound to the main looper so that handleTokenExpired can start the activity from whichever
     * OkHttp thread runs intercept.
     */
    private val handler = Handler(app.mainLooper)

    private fun buildAuthorizedRequest(original: Request, accessToken: String): Request {
        // header() replaces any existing Authorization value rather than adding a second one.
        return original.newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()
    }

    /**
     * A separate client built without this interceptor, so the re-login call cannot loop back into
     * the 401 handling.
     */
    private val service: ApiService by lazy {
        Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(serverUrl("https://payroll.example/MobileApi/"))
            .build()
            .create(ApiService::class.java)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = preferences.accessToken

        var request = chain.request()

        if (!accessToken.isNullOrEmpty()) {
            // An Authorization header that the caller set itself is kept, and with no saved token
            // the request goes out unchanged.
            if (request.headers["Authorization"].isNullOrEmpty()) {
                request = buildAuthorizedRequest(request, accessToken)
            }
        }

        Log.d("Proceeding chain.")
        val response = chain.proceed(request)
        if (response.code == 401) {
            Log.d("Authentication failed.")
            // Log in again with the saved credentials and retry the request once
            try {
                Log.d("User Credentials were saved. Retrying authentication.")
                val userName = preferences.userName ?: throw NullPointerException("UserName is null")
                val userPassword = preferences.userPassword ?: throw NullPointerException("UserPassword is null")
                // blockingGet runs the login synchronously on the interceptor's thread. Any error
                // it raises is caught below, the same way as a missing credential.
                val newToken = service.logIn(username = userName, password = userPassword).blockingGet()
                preferences.saveAuthData(newToken)
                val accessToken = newToken.accessToken ?: throw NullPointerException("AccessToken is null")
                request = buildAuthorizedRequest(request, accessToken)
                // The chain makes the retry only once the 401 response is closed.
                response.close()
            } catch (ex: Exception) {
                Log.d("Retrying authentication failed.")
                handleTokenExpired()
                return response
            }
            // The retried response is returned as is, even if it is another 401, so each request
            // gets at most one re-login.
            return chain.proceed(request)
        }
        return response
    }

    private fun handleTokenExpired() {
        handler.post {
            Log.d("Open Login Activity from application context.")

            val intent = LoginActivity.getIntent(
                app,
                false
            )
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            app.startActivity(intent)
        }
    }
}
