/*
 * Supplies EducationListViewModel objects to Dagger. The two providers stored at construction are
 * read only inside get(), each time it runs, and their values are passed to newInstance.
 * newInstance can also be called on its own with ready values, which skips the providers entirely.
 */
package com.telvebex.mobile.ui.license_training.list.education;

import com.telvebex.mobile.repository.license_training.LicenseRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EducationListViewModel_Factory implements Factory<EducationListViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LicenseRepository> licenseRepositoryProvider;

  public EducationListViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenseRepository> licenseRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.licenseRepositoryProvider = licenseRepositoryProvider;
  }

  @Override
  public EducationListViewModel get() {
    // Creates a new view model per call. The order of the provider calls matches the constructor
    // parameters.
    return newInstance(preferencesRepositoryProvider.get(), licenseRepositoryProvider.get());
  }

  public static EducationListViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenseRepository> licenseRepositoryProvider) {
    // A static way to create the factory; it does nothing beyond calling the constructor.
    return new EducationListViewModel_Factory(preferencesRepositoryProvider, licenseRepositoryProvider);
  }

  public static EducationListViewModel newInstance(PreferencesRepository preferencesRepository,
      LicenseRepository licenseRepository) {
    return new EducationListViewModel(preferencesRepository, licenseRepository);
  }
}
