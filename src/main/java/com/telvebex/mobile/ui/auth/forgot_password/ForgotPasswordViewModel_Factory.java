/*
 * Builds ForgotPasswordViewModel instances for Dagger from a ForgotUserDataRepository provider and
 * a PreferencesRepository provider. get() fetches both dependencies and passes them to
 * newInstance, which calls the view-model constructor; newInstance can also be used directly with
 * dependencies already in hand.
 */
package com.telvebex.mobile.ui.auth.forgot_password;

import com.telvebex.mobile.repository.forgot_password.ForgotUserDataRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ForgotUserDataRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public ForgotPasswordViewModel_Factory(Provider<ForgotUserDataRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Nothing is cached here, so every get() constructs a new view model; whether the repositories
    // are shared depends on how their providers are bound.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotUserDataRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new ForgotPasswordViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static ForgotPasswordViewModel newInstance(ForgotUserDataRepository repository,
      PreferencesRepository preferencesRepository) {
    return new ForgotPasswordViewModel(repository, preferencesRepository);
  }
}
