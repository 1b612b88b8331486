/*
 * Builds CreateAccountViewModel objects from a CreateAccountRepository provider and a
 * PreferencesRepository provider. get() reads one value from each provider and forwards them to
 * newInstance, which runs the constructor. The static create and newInstance methods offer the
 * same wiring with providers or with ready values.
 */
package com.telvebex.mobile.ui.auth.create_account;

import com.telvebex.mobile.repository.create_account.CreateAccountRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<CreateAccountRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public CreateAccountViewModel_Factory(Provider<CreateAccountRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // The arguments are evaluated left to right, so the account repository is fetched before
    // preferences, and a failure in the first skips the second.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static CreateAccountViewModel_Factory create(
      Provider<CreateAccountRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new CreateAccountViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static CreateAccountViewModel newInstance(CreateAccountRepository repository,
      PreferencesRepository preferences) {
    // No caching happens here, so each call yields a distinct view model.
    return new CreateAccountViewModel(repository, preferences);
  }
}
