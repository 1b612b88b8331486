/*
 * Builds DocumentViewModel instances. get pulls a PersonalInfoRepository and a
 * PreferencesRepository from the held providers and passes them, in that order, through
 * newInstance to the view model's constructor. Each get call creates a new view model, and create
 * only wraps the two providers.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document;

import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentViewModel_Factory implements Factory<DocumentViewModel> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public DocumentViewModel_Factory(Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DocumentViewModel get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static DocumentViewModel_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new DocumentViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Static so that code already holding both repositories can build a view model without
   * providers. The argument order must match the constructor's.
   */
  public static DocumentViewModel newInstance(PersonalInfoRepository repository,
      PreferencesRepository preferencesRepository) {
    return new DocumentViewModel(repository, preferencesRepository);
  }
}
