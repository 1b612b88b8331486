/*
 * Builds the networking stack: one singleton OkHttpClient feeds two Retrofit instances, which are
 * told apart by @Named qualifiers. One Retrofit targets the mobile API and the other targets the
 * Bot Framework Direct Line endpoint. Both use Gson conversion and RxJava2 call adapters. The
 * service interfaces are created from whichever Retrofit their qualifier selects, so ApiService
 * and ApiTaxService share a base URL.
 */
package com.telvebex.mobile.di.modules

import com.google.gson.Gson
import com.telvebex.mobile.App
import com.telvebex.mobile.api.ApiBotService
import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.api.ApiTaxService
import com.telvebex.mobile.api.AuthInterceptor
import com.telvebex.mobile.api.DeviceIdInterceptor
import com.telvebex.mobile.api.LangInterceptor
import com.telvebex.mobile.api.TokenAuthenticator
import com.telvebex.mobile.api.VersionInterceptor
import com.telvebex.mobile.api.serverUrl
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    /**
     * Retrofit requires a base URL ending in '/', which both base URLs here satisfy; each raw URL
     * is first passed through serverUrl.
     */
    @Named("ApiRetrofit")
    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient,
                        gson: Gson): Retrofit =
            Retrofit.Builder()
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .baseUrl(serverUrl("https://www.payroll-portal.example/MobileApi/"))
                    .build()

    /**
     * This reuses the same OkHttpClient, so bot requests also pass through the auth, language,
     * version and device-id interceptors.
     */
    @Named("BotRetrofit")
    @Singleton
    @Provides
    fun provideBotRetrofit(okHttpClient: OkHttpClient,
                        gson: Gson): Retrofit =
            Retrofit.Builder()
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .baseUrl(serverUrl("https://directline.botframework.com/v3/directline/"))
                    .build()

    /**
     * Application interceptors run in the order they are added, so the logger placed last sees
     * each request after the earlier interceptors have modified it. The authenticator is separate
     * from the interceptors: OkHttp consults it only when a response comes back 401. Connect and
     * read each time out after 30 seconds.
     */
    @Singleton
    @Provides
    fun provideHttpsClient(app: App,
                           preferences: PreferencesRepository,
                           gson: Gson): OkHttpClient =
            OkHttpClient
                    .Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(AuthInterceptor(app, preferences, gson))
                    .addInterceptor(LangInterceptor(preferences))
                    .addInterceptor(VersionInterceptor())
                    .authenticator(TokenAuthenticator(preferences, gson))
                    .addInterceptor(DeviceIdInterceptor())
                    // Request lines only, so auth headers and bodies stay out of the log
                    .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                    .build()

    @Singleton
    @Provides
    fun provideApiService(@Named("ApiRetrofit") retrofit: Retrofit): ApiService =
            retrofit.create(ApiService::class.java)

    @Singleton
    @Provides
    fun provideBotApiService(@Named("BotRetrofit") retrofit: Retrofit): ApiBotService =
            retrofit.create(ApiBotService::class.java)

    /**
     * The tax service is built on the ApiRetrofit instance, so its relative paths resolve against
     * the same base URL as ApiService.
     */
    @Singleton
    @Provides
    fun provideApiTaxService(@Named("ApiRetrofit") retrofit: Retrofit): ApiTaxService =
            retrofit.create(ApiTaxService::class.java)
}
