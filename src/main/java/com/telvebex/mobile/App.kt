/*
 * Sets up process-wide state when the application starts: it publishes itself as the static
 * context, registers a connectivity receiver, forces light mode, sets logging flags, initializes
 * Realm, RxPaparazzo and Joda-Time, then builds the Dagger graph. The order matters: context is
 * assigned first because later calls read it, and Picasso is built only after inject has filled
 * httpClient. The companion's lateinit properties throw if read before onCreate assigns them, and
 * approval is not assigned in this class.
 */
package com.telvebex.mobile

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.telvebex.mobile.api.NetworkStateReceiver
import com.telvebex.mobile.di.AppComponent
import com.telvebex.mobile.di.DaggerAppComponent
import com.telvebex.mobile.di.modules.AppModule
import com.telvebex.mobile.di.modules.DataModule
import com.telvebex.mobile.di.modules.GsonModule
import com.telvebex.mobile.di.modules.NetworkModule
import com.telvebex.mobile.model.approval.Approval
import com.telvebex.mobile.util.Log
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import io.realm.Realm
import javax.inject.Inject
import net.danlew.android.joda.JodaTimeAndroid
import okhttp3.OkHttpClient

class App : MultiDexApplication() {

    companion object {

        @JvmStatic
        lateinit var appComponent: AppComponent

        @JvmStatic
        lateinit var context: App

        @JvmStatic
        lateinit var approval: Approval

        // Kotlin callers also use the getter forms; the JVM names keep these apart from the
        // property getters.
        @JvmName("appComponentOf")
        fun getAppComponent(): AppComponent = appComponent

        @JvmName("contextOf")
        fun getContext(): App = context

        @JvmStatic
        fun getDeviceId(context: Context): String {
            return Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ANDROID_ID
            )!!
        }
    }

    @Inject
    internal lateinit var httpClient: OkHttpClient
    private val networkStateReceiver = NetworkStateReceiver()

    override fun onCreate() {
        super.onCreate()
        context = this
        // Register network broadcast receiver
        registerNetworkReceiver()

        // We make night mode desabled
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Disable logging in realese build
        Log.LOGGING = BuildConfig.DEBUG
        // Exactly one of the two flags is on: debug builds turn on logging, release builds turn on
        // the Crashlytics flag.
        Log.ENABLED_CRASHLYTICS = !BuildConfig.DEBUG

        // Initialize Realm
        Realm.init(context)

        // Initialize RxPaparazzo
        RxPaparazzo.register(this)

        JodaTimeAndroid.init(context)

        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .gsonModule(GsonModule())
            .networkModule(NetworkModule())
            .dataModule(DataModule())
            .build()

        // Fills httpClient from the component just built; reading it before this line would throw
        // because it is lateinit.
        appComponent.inject(this)

        //Customize Picasso to use the app http client
        val builder = Picasso.Builder(context)
            .downloader(OkHttp3Downloader(httpClient))
            .memoryCache(LruCache(20 * 1024 * 1024)) // Create's 20MB memory cache


        // Picasso accepts a singleton only once per process, so this must happen before any other
        // code obtains the default instance.
        Picasso.setSingletonInstance(builder.build())

    }


    private fun registerNetworkReceiver() {
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkStateReceiver, filter)
    }

    /**
     * Android does not call onTerminate on production devices, so this unregister runs only in
     * emulated processes.
     */
    override fun onTerminate() {
        super.onTerminate()
        unregisterReceiver(networkStateReceiver)
    }
}
