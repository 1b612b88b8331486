/*
 * Builds FilterDirectoryViewModel objects from the directory repository and the preferences
 * repository. Both providers are stored by create or the constructor, read in get(), and handed to
 * newInstance, which calls the view model constructor. newInstance also works on its own for
 * callers that already hold both repositories.
 */
package com.telvebex.mobile.ui.directory.filter;

import com.telvebex.mobile.repository.directory.DirectoryRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterDirectoryViewModel_Factory implements Factory<FilterDirectoryViewModel> {
  private final Provider<DirectoryRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public FilterDirectoryViewModel_Factory(Provider<DirectoryRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FilterDirectoryViewModel get() {
    // Each call yields a fresh view model, with the repository obtained before the preferences to
    // follow the constructor's parameter order.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static FilterDirectoryViewModel_Factory create(
      Provider<DirectoryRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new FilterDirectoryViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static FilterDirectoryViewModel newInstance(DirectoryRepository repository,
      PreferencesRepository preferences) {
    return new FilterDirectoryViewModel(repository, preferences);
  }
}
