/*
 * Creates ConfirmationViewModel instances for Dagger. get() pulls a
 * PrivacyAcknowledgementRepository from the stored provider and passes it to newInstance, which
 * constructs the view model.
 */
package com.telvebex.mobile.ui.auth.confirmation;

import com.telvebex.mobile.repository.privacy_ack.PrivacyAcknowledgementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationViewModel_Factory implements Factory<ConfirmationViewModel> {
  private final Provider<PrivacyAcknowledgementRepository> repositoryProvider;

  public ConfirmationViewModel_Factory(
      Provider<PrivacyAcknowledgementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmationViewModel_Factory create(
      Provider<PrivacyAcknowledgementRepository> repositoryProvider) {
    return new ConfirmationViewModel_Factory(repositoryProvider);
  }

  public static ConfirmationViewModel newInstance(PrivacyAcknowledgementRepository repository) {
    // A new view model is built on every call; this factory holds no instance of its own.
    return new ConfirmationViewModel(repository);
  }
}
