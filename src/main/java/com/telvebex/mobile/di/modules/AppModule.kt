/*
 * Exposes the App passed to the constructor under two types, Context and App, both resolving to
 * that one object.
 */
package com.telvebex.mobile.di.modules

import android.content.Context
import com.telvebex.mobile.App
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(val app: App) {

  @Provides
  @Singleton
  fun provideContext(): Context {
    return app
  }

  @Provides
  @Singleton
  fun provideApp(): App {
    return app
  }
}
