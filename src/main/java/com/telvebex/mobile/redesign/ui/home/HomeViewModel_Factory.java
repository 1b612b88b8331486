/*
 * Builds HomeViewModel instances for Dagger: get pulls a PreferencesRepository from the stored
 * Provider and passes it to newInstance, which calls the constructor.
 */
package com.telvebex.mobile.redesign.ui.home;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public HomeViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each get builds a new view model; no instance is cached here.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new HomeViewModel_Factory(preferencesRepositoryProvider);
  }

  /**
   * Static so callers holding a repository can build the view model without a Provider.
   */
  public static HomeViewModel newInstance(PreferencesRepository preferencesRepository) {
    return new HomeViewModel(preferencesRepository);
  }
}
