/*
 * Provides a single EventLogger built on the Context bound in AppModule.
 */
package com.telvebex.mobile.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EventLoggerModule {

  @Provides
  @Singleton
  fun provideEventLogger(context: Context): EventLogger =
    EventLogger(context)
}
