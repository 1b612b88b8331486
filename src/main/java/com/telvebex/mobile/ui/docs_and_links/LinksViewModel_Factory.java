/*
 * Builds LinksViewModel objects from the links repository and the preferences repository. The
 * providers are saved by create or the constructor, read in get(), and passed to newInstance,
 * which runs the view model constructor. Callers that already hold both repositories can call
 * newInstance directly.
 */
package com.telvebex.mobile.ui.docs_and_links;

import com.telvebex.mobile.repository.links.LinksRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinksViewModel_Factory implements Factory<LinksViewModel> {
  private final Provider<LinksRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public LinksViewModel_Factory(Provider<LinksRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LinksViewModel get() {
    // A new view model is made on every call, with the links repository passed first as the
    // constructor expects.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static LinksViewModel_Factory create(Provider<LinksRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new LinksViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  public static LinksViewModel newInstance(LinksRepository repository,
      PreferencesRepository preferences) {
    return new LinksViewModel(repository, preferences);
  }
}
