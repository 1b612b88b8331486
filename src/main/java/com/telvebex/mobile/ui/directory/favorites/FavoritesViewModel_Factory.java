/*
 * Builds FavoritesViewModel objects from the favorites repository and the preferences repository.
 * The two providers are kept by create or the constructor, read in get(), and passed to
 * newInstance, which invokes the view model constructor. Callers that already hold both
 * repositories can use newInstance on its own.
 */
package com.telvebex.mobile.ui.directory.favorites;

import com.telvebex.mobile.repository.favs.FavoritesRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<FavoritesRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public FavoritesViewModel_Factory(Provider<FavoritesRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // The favorites repository comes first and the preferences second, matching the constructor.
    // Each call produces a separate view model.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<FavoritesRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new FavoritesViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static FavoritesViewModel newInstance(FavoritesRepository repository,
      PreferencesRepository preferences) {
    return new FavoritesViewModel(repository, preferences);
  }
}
