/*
 * Supplies CompletedViewModel instances to Dagger. The factory keeps providers for the personal
 * info repository and the preferences repository, and get() takes one value from each and hands
 * both to newInstance, which calls the ViewModel constructor. create builds a factory from the two
 * providers, and newInstance can be called directly when both dependencies are already in hand.
 */
package com.telvebex.mobile.ui.personal_info.approvals;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletedViewModel_Factory implements Factory<CompletedViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public CompletedViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CompletedViewModel get() {
    // Both providers are asked again on every call rather than once in the constructor, so each
    // get() builds a new ViewModel from whatever the providers return at that moment.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static CompletedViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new CompletedViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static CompletedViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferences) {
    return new CompletedViewModel(repository, preferences);
  }
}
