/*
 * Builds DirectoryViewModel objects from a directory repository and a preferences repository. Both
 * providers are stored by create or the constructor, queried in get(), and passed to newInstance,
 * which calls the view model constructor. Code that already holds both repositories can call
 * newInstance directly and skip the providers.
 */
package com.telvebex.mobile.ui.directory;

import com.telvebex.mobile.repository.directory.DirectoryRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectoryViewModel_Factory implements Factory<DirectoryViewModel> {
  private final Provider<DirectoryRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public DirectoryViewModel_Factory(Provider<DirectoryRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DirectoryViewModel get() {
    // Each call creates a new view model, with the repository fetched before the preferences to
    // match the constructor's argument order.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static DirectoryViewModel_Factory create(
      Provider<DirectoryRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new DirectoryViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static DirectoryViewModel newInstance(DirectoryRepository repository,
      PreferencesRepository preferences) {
    return new DirectoryViewModel(repository, preferences);
  }
}
