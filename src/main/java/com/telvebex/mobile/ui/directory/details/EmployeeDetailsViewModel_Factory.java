/*
 * Builds EmployeeDetailsViewModel objects from three dependencies: the directory repository, the
 * preferences repository and the favorites repository. The constructor or create stores a provider
 * for each. Then get() asks all three for an instance and forwards them to newInstance, which
 * calls the view model constructor. No other state is held, so one factory can serve any number of
 * get() calls.
 */
package com.telvebex.mobile.ui.directory.details;

import com.telvebex.mobile.repository.directory.DirectoryRepository;
import com.telvebex.mobile.repository.favs.FavoritesRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeDetailsViewModel_Factory implements Factory<EmployeeDetailsViewModel> {
  private final Provider<DirectoryRepository> directoryRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public EmployeeDetailsViewModel_Factory(
      Provider<DirectoryRepository> directoryRepositoryProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.directoryRepositoryProvider = directoryRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public EmployeeDetailsViewModel get() {
    // The providers are queried in the same order as the constructor parameters: directory, then
    // preferences, then favorites. Each call returns a new view model.
    return newInstance(directoryRepositoryProvider.get(), preferencesProvider.get(), favoritesRepositoryProvider.get());
  }

  public static EmployeeDetailsViewModel_Factory create(
      Provider<DirectoryRepository> directoryRepositoryProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new EmployeeDetailsViewModel_Factory(directoryRepositoryProvider, preferencesProvider, favoritesRepositoryProvider);
  }

  /**
   * This static path needs no providers, so a caller that already has the three repositories can
   * build the view model straight from them.
   */
  public static EmployeeDetailsViewModel newInstance(DirectoryRepository directoryRepository,
      PreferencesRepository preferences, FavoritesRepository favoritesRepository) {
    return new EmployeeDetailsViewModel(directoryRepository, preferences, favoritesRepository);
  }
}
