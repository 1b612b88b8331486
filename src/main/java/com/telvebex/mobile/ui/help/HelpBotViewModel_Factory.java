/*
 * Creates HelpBotViewModel objects from a HelpBotRepository provider and a PreferencesRepository
 * provider. get fetches both and passes them to newInstance, which calls the constructor;
 * newInstance also lets a caller pass its own repositories without providers.
 */
package com.telvebex.mobile.ui.help;

import com.telvebex.mobile.repository.help.HelpBotRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpBotViewModel_Factory implements Factory<HelpBotViewModel> {
  private final Provider<HelpBotRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public HelpBotViewModel_Factory(Provider<HelpBotRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HelpBotViewModel get() {
    // A new view model is built on every get call, even when the providers hand back the same
    // repositories.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static HelpBotViewModel_Factory create(Provider<HelpBotRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new HelpBotViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static HelpBotViewModel newInstance(HelpBotRepository repository,
      PreferencesRepository preferences) {
    // The repository goes first and preferences second, matching the constructor's parameter
    // order.
    return new HelpBotViewModel(repository, preferences);
  }
}
