/*
 * Builds SelectTypeRequestViewModel instances for Dagger. create wraps a preferences provider in
 * this factory, and each get call asks that provider for a repository and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.telvebex.mobile.ui.time_off.select_type;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTypeRequestViewModel_Factory implements Factory<SelectTypeRequestViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SelectTypeRequestViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SelectTypeRequestViewModel get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on how that provider is scoped.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static SelectTypeRequestViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SelectTypeRequestViewModel_Factory(preferencesRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without going through a
   * provider.
   */
  public static SelectTypeRequestViewModel newInstance(
      PreferencesRepository preferencesRepository) {
    return new SelectTypeRequestViewModel(preferencesRepository);
  }
}
