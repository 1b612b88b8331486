/*
 * Supplies one FirebaseAnalytics instance built from the injected Context and one AnalyticsHelper
 * wrapping it, so the helper always uses that same shared instance.
 */
package com.telvebex.mobile.di.modules

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvebex.mobile.analytic.AnalyticsHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {

  @Provides
  @Singleton
  fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
    return FirebaseAnalytics.getInstance(context)
  }

  @Provides
  @Singleton
  fun provideAnalyticsHelper(firebaseAnalytics: FirebaseAnalytics): AnalyticsHelper {
    return AnalyticsHelper(firebaseAnalytics)
  }
}
