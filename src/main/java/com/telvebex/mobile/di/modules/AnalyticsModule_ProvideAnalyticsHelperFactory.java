/*
 * Supplies AnalyticsHelper objects to the Dagger graph by pulling a FirebaseAnalytics from its
 * provider and passing it to AnalyticsModule.provideAnalyticsHelper. get() goes through the static
 * provideAnalyticsHelper, which can also be called without a factory instance. The factory caches
 * nothing, so every get() asks the provider and the module again.
 */
package com.telvebex.mobile.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvebex.mobile.analytic.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsHelperFactory implements Factory<AnalyticsHelper> {
  /**
   * The module whose provideAnalyticsHelper builds each helper; fixed at construction.
   */
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsModule_ProvideAnalyticsHelperFactory(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // The provider is resolved on each call, so whatever FirebaseAnalytics it returns at that
    // moment is used.
    return provideAnalyticsHelper(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsHelperFactory create(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule_ProvideAnalyticsHelperFactory(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsHelper provideAnalyticsHelper(AnalyticsModule instance,
      FirebaseAnalytics firebaseAnalytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // helper never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsHelper(firebaseAnalytics));
  }
}
