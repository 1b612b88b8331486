/*
 * Builds Form1095cViewModel objects. get pulls a Form1095Repository and a PreferencesRepository
 * from its providers and passes them to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with repositories the caller already holds, bypassing
 * the providers.
 */
package com.telvebex.mobile.ui.form_1095_c;

import com.telvebex.mobile.repository.form_1095.Form1095Repository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Form1095cViewModel_Factory implements Factory<Form1095cViewModel> {
  private final Provider<Form1095Repository> form1095RepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public Form1095cViewModel_Factory(Provider<Form1095Repository> form1095RepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.form1095RepositoryProvider = form1095RepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public Form1095cViewModel get() {
    // Every get call constructs a new view model; only the repositories may be shared between
    // them, depending on what their providers return.
    return newInstance(form1095RepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static Form1095cViewModel_Factory create(
      Provider<Form1095Repository> form1095RepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new Form1095cViewModel_Factory(form1095RepositoryProvider, preferencesRepositoryProvider);
  }

  public static Form1095cViewModel newInstance(Form1095Repository form1095Repository,
      PreferencesRepository preferencesRepository) {
    // The argument order must match the view model constructor: the form repository first, then
    // preferences.
    return new Form1095cViewModel(form1095Repository, preferencesRepository);
  }
}
