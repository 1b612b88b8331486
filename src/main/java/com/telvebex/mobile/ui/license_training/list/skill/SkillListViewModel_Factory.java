/*
 * Creates SkillListViewModel objects from two providers, one for preferences and one for the
 * license repository. get() resolves both when it is called and delegates to newInstance. create
 * and the public constructor are equivalent ways to build the factory.
 */
package com.telvebex.mobile.ui.license_training.list.skill;

import com.telvebex.mobile.repository.license_training.LicenseRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkillListViewModel_Factory implements Factory<SkillListViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<LicenseRepository> licenseRepositoryProvider;

  public SkillListViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenseRepository> licenseRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.licenseRepositoryProvider = licenseRepositoryProvider;
  }

  @Override
  public SkillListViewModel get() {
    // Each call yields a new view model. The providers decide whether the repositories behind it
    // are shared between calls.
    return newInstance(preferencesRepositoryProvider.get(), licenseRepositoryProvider.get());
  }

  public static SkillListViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<LicenseRepository> licenseRepositoryProvider) {
    return new SkillListViewModel_Factory(preferencesRepositoryProvider, licenseRepositoryProvider);
  }

  public static SkillListViewModel newInstance(PreferencesRepository preferencesRepository,
      LicenseRepository licenseRepository) {
    // Preferences come first and the license repository second, matching the view model
    // constructor.
    return new SkillListViewModel(preferencesRepository, licenseRepository);
  }
}
