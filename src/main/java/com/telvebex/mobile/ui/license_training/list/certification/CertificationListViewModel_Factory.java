/*
 * Creates CertificationListViewModel instances for Dagger from a preferences provider and a
 * license repository provider. create wraps the constructor. get() resolves both providers on each
 * call and hands the results to newInstance, which invokes the view model constructor in the same
 * argument order.
 */
package com.telvebex.mobile.ui.license_training.list.certification;

import com.telvebex.mobile.repository.license_training.LicenseRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationListViewModel_Factory implements Factory<CertificationListViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LicenseRepository> licenseRepositoryProvider;

  public CertificationListViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenseRepository> licenseRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.licenseRepositoryProvider = licenseRepositoryProvider;
  }

  @Override
  public CertificationListViewModel get() {
    // Nothing is cached here: every get() call makes a new view model, so any reuse across calls
    // is up to the caller.
    return newInstance(preferencesRepositoryProvider.get(), licenseRepositoryProvider.get());
  }

  public static CertificationListViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenseRepository> licenseRepositoryProvider) {
    return new CertificationListViewModel_Factory(preferencesRepositoryProvider, licenseRepositoryProvider);
  }

  public static CertificationListViewModel newInstance(PreferencesRepository preferencesRepository,
      LicenseRepository licenseRepository) {
    // Arguments are positional, with preferences first and the license repository second. Changing
    // the view model constructor means updating this call and get() together.
    return new CertificationListViewModel(preferencesRepository, licenseRepository);
  }
}
