/*
 * Builds SpreedlyEnrollmentViewModel instances for Dagger from providers of the personal-info
 * repository, the preferences repository and a Gson instance. get resolves all three providers on
 * each call and passes the results to newInstance, which calls the view model constructor in that
 * same order. create is the static entry used to wire the factory from the three providers.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.enrollment;

import com.google.gson.Gson;
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpreedlyEnrollmentViewModel_Factory implements Factory<SpreedlyEnrollmentViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SpreedlyEnrollmentViewModel_Factory(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider, Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SpreedlyEnrollmentViewModel get() {
    // Each call asks every provider again and builds a new view model, so this factory caches
    // nothing itself.
    return newInstance(repositoryProvider.get(), preferencesProvider.get(), gsonProvider.get());
  }

  public static SpreedlyEnrollmentViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider, Provider<Gson> gsonProvider) {
    return new SpreedlyEnrollmentViewModel_Factory(repositoryProvider, preferencesProvider, gsonProvider);
  }

  /**
   * Lets callers build the view model from ready values without going through providers.
   */
  public static SpreedlyEnrollmentViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferences, Gson gson) {
    return new SpreedlyEnrollmentViewModel(repository, preferences, gson);
  }
}
