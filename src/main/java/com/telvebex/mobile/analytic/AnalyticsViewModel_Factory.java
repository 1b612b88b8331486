/*
 * Builds AnalyticsViewModel instances from a provider for AnalyticsHelper and a provider for
 * PreferencesRepository.
 */
package com.telvebex.mobile.analytic;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsViewModel_Factory implements Factory<AnalyticsViewModel> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public AnalyticsViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AnalyticsViewModel get() {
    // Each get() takes fresh values from both providers and builds a new view model; nothing is
    // cached here.
    return newInstance(analyticsHelperProvider.get(), preferencesProvider.get());
  }

  public static AnalyticsViewModel_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new AnalyticsViewModel_Factory(analyticsHelperProvider, preferencesProvider);
  }

  /**
   * get() builds through this static method, and callers that already hold both dependencies can
   * call it directly without the providers.
   */
  public static AnalyticsViewModel newInstance(AnalyticsHelper analyticsHelper,
      PreferencesRepository preferencesRepository) {
    return new AnalyticsViewModel(analyticsHelper, preferencesRepository);
  }
}
