/*
 * Builds TrainingListViewModel objects from a preferences provider and a license repository
 * provider. The providers are captured at construction and read each time get() runs. The resolved
 * values go through newInstance, the only place in this file that calls the view model
 * constructor.
 */
package com.telvebex.mobile.ui.license_training.list.training;

import com.telvebex.mobile.repository.license_training.LicenseRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingListViewModel_Factory implements Factory<TrainingListViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LicenseRepository> licenseRepositoryProvider;

  public TrainingListViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenseRepository> licenseRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.licenseRepositoryProvider = licenseRepositoryProvider;
  }

  @Override
  public TrainingListViewModel get() {
    // Resolves preferences first, then the license repository, and builds a new view model on each
    // call.
    return newInstance(preferencesRepositoryProvider.get(), licenseRepositoryProvider.get());
  }

  public static TrainingListViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenseRepository> licenseRepositoryProvider) {
    return new TrainingListViewModel_Factory(preferencesRepositoryProvider, licenseRepositoryProvider);
  }

  public static TrainingListViewModel newInstance(PreferencesRepository preferencesRepository,
      LicenseRepository licenseRepository) {
    // The argument order must match the view model constructor; if the types do not match,
    // compilation fails.
    return new TrainingListViewModel(preferencesRepository, licenseRepository);
  }
}
