/*
 * Creates VacMenuViewModel instances for Dagger from a preferences provider and a license
 * repository provider. get() asks each provider for a value at call time and passes the values to
 * newInstance, which runs the view model constructor. create builds the factory itself.
 */
package com.telvebex.mobile.ui.license_training.vac_menu;

import com.telvebex.mobile.repository.license_training.LicenseRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VacMenuViewModel_Factory implements Factory<VacMenuViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LicenseRepository> licenseRepositoryProvider;

  public VacMenuViewModel_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenseRepository> licenseRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.licenseRepositoryProvider = licenseRepositoryProvider;
  }

  @Override
  public VacMenuViewModel get() {
    // Builds a new view model on each call. Whether the repositories inside it are shared depends
    // on the providers.
    return newInstance(preferencesRepositoryProvider.get(), licenseRepositoryProvider.get());
  }

  public static VacMenuViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenseRepository> licenseRepositoryProvider) {
    return new VacMenuViewModel_Factory(preferencesRepositoryProvider, licenseRepositoryProvider);
  }

  public static VacMenuViewModel newInstance(PreferencesRepository preferencesRepository,
      LicenseRepository licenseRepository) {
    // Preferences come first and the license repository second, in constructor order.
    return new VacMenuViewModel(preferencesRepository, licenseRepository);
  }
}
