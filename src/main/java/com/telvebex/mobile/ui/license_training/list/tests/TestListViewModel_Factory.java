/*
 * Produces TestListViewModel instances for Dagger. The factory keeps providers rather than values,
 * so the preferences and license repository are looked up only inside get(). get() then calls
 * newInstance to run the view model constructor.
 */
package com.telvebex.mobile.ui.license_training.list.tests;

import com.telvebex.mobile.repository.license_training.LicenseRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestListViewModel_Factory implements Factory<TestListViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LicenseRepository> licenseRepositoryProvider;

  public TestListViewModel_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenseRepository> licenseRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.licenseRepositoryProvider = licenseRepositoryProvider;
  }

  @Override
  public TestListViewModel get() {
    // Returns a new view model on every call; nothing is cached in this factory.
    return newInstance(preferencesRepositoryProvider.get(), licenseRepositoryProvider.get());
  }

  public static TestListViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenseRepository> licenseRepositoryProvider) {
    // Equivalent to calling the constructor; it is a static entry point alongside it.
    return new TestListViewModel_Factory(preferencesRepositoryProvider, licenseRepositoryProvider);
  }

  public static TestListViewModel newInstance(PreferencesRepository preferencesRepository,
      LicenseRepository licenseRepository) {
    // Can be used without providers when both dependencies are already at hand.
    return new TestListViewModel(preferencesRepository, licenseRepository);
  }
}
