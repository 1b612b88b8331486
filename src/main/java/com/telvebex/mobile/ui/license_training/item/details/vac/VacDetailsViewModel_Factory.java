/*
 * Builds VacDetailsViewModel instances for Dagger from three providers: preferences, the license
 * repository and an Initializer typed to VaccinationData. The constructor only stores the
 * providers. get() resolves all three at call time and passes them to newInstance, which calls the
 * view model constructor directly. create is the static way to build the factory, and newInstance
 * lets callers construct the view model from values they already hold, without any providers.
 */
package com.telvebex.mobile.ui.license_training.item.details.vac;

import com.telvebex.mobile.model.license.VaccinationData;
import com.telvebex.mobile.repository.license_training.LicenseRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.license_training.item.details.Initializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VacDetailsViewModel_Factory implements Factory<VacDetailsViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LicenseRepository> licenseRepositoryProvider;

  /**
   * Typed to VaccinationData, so only an initializer for that element type can be supplied here.
   */
  private final Provider<Initializer<VaccinationData>> initializerProvider;

  public VacDetailsViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenseRepository> licenseRepositoryProvider,
      Provider<Initializer<VaccinationData>> initializerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.licenseRepositoryProvider = licenseRepositoryProvider;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public VacDetailsViewModel get() {
    // Each call builds a new view model, asking the providers in constructor order. Whether they
    // return shared or new objects is decided by their own bindings, not by this factory.
    return newInstance(preferencesRepositoryProvider.get(), licenseRepositoryProvider.get(), initializerProvider.get());
  }

  public static VacDetailsViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenseRepository> licenseRepositoryProvider,
      Provider<Initializer<VaccinationData>> initializerProvider) {
    return new VacDetailsViewModel_Factory(preferencesRepositoryProvider, licenseRepositoryProvider, initializerProvider);
  }

  public static VacDetailsViewModel newInstance(PreferencesRepository preferencesRepository,
      LicenseRepository licenseRepository, Initializer<VaccinationData> initializer) {
    return new VacDetailsViewModel(preferencesRepository, licenseRepository, initializer);
  }
}
