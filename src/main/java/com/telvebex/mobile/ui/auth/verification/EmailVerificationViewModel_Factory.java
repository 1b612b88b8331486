/*
 * Builds EmailVerificationViewModel instances. get() fetches an EmailVerificationRepository from
 * the stored provider and passes it to newInstance, which calls the view model's constructor.
 * create and the constructor only keep the provider, so no repository is fetched until get() runs.
 */
package com.telvebex.mobile.ui.auth.verification;

import com.telvebex.mobile.repository.verification.EmailVerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationViewModel_Factory implements Factory<EmailVerificationViewModel> {
  private final Provider<EmailVerificationRepository> repositoryProvider;

  public EmailVerificationViewModel_Factory(
      Provider<EmailVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmailVerificationViewModel get() {
    // A new view model is built on every call.
    return newInstance(repositoryProvider.get());
  }

  public static EmailVerificationViewModel_Factory create(
      Provider<EmailVerificationRepository> repositoryProvider) {
    return new EmailVerificationViewModel_Factory(repositoryProvider);
  }

  public static EmailVerificationViewModel newInstance(EmailVerificationRepository repository) {
    return new EmailVerificationViewModel(repository);
  }
}
