/*
 * Turns a preferences provider and a license repository provider into LicenseListViewModel
 * instances for Dagger. Construction stores the providers without touching them. get() pulls one
 * value from each and passes both to newInstance, which calls the view model constructor.
 */
package com.telvebex.mobile.ui.license_training.list.license;

import com.telvebex.mobile.repository.license_training.LicenseRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseListViewModel_Factory implements Factory<LicenseListViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LicenseRepository> licenseRepositoryProvider;

  public LicenseListViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenseRepository> licenseRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.licenseRepositoryProvider = licenseRepositoryProvider;
  }

  @Override
  public LicenseListViewModel get() {
    // Runs once per request for the view model and produces a distinct object each time. If a
    // provider throws, this call throws too.
    return newInstance(preferencesRepositoryProvider.get(), licenseRepositoryProvider.get());
  }

  public static LicenseListViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenseRepository> licenseRepositoryProvider) {
    return new LicenseListViewModel_Factory(preferencesRepositoryProvider, licenseRepositoryProvider);
  }

  public static LicenseListViewModel newInstance(PreferencesRepository preferencesRepository,
      LicenseRepository licenseRepository) {
    // Both arguments go straight to the constructor, with no null checks in this factory.
    return new LicenseListViewModel(preferencesRepository, licenseRepository);
  }
}
