/*
 * Creates a ForgotUsernameViewModel for Dagger from a single ForgotUserDataRepository provider;
 * get() fetches the repository and goes through the static newInstance, which calls the
 * constructor.
 */
package com.telvebex.mobile.ui.auth.forgot_username;

import com.telvebex.mobile.repository.forgot_password.ForgotUserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotUsernameViewModel_Factory implements Factory<ForgotUsernameViewModel> {
  private final Provider<ForgotUserDataRepository> repositoryProvider;

  public ForgotUsernameViewModel_Factory(Provider<ForgotUserDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotUsernameViewModel get() {
    // No instance is cached, so each get() returns a new view model built with the provider's
    // current value.
    return newInstance(repositoryProvider.get());
  }

  public static ForgotUsernameViewModel_Factory create(
      Provider<ForgotUserDataRepository> repositoryProvider) {
    return new ForgotUsernameViewModel_Factory(repositoryProvider);
  }

  public static ForgotUsernameViewModel newInstance(ForgotUserDataRepository repository) {
    return new ForgotUsernameViewModel(repository);
  }
}
