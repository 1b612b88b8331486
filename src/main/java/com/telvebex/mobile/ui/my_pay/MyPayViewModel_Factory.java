/*
 * Supplies MyPayViewModel instances to the dependency graph. The factory keeps a
 * PaycheckRepository provider and a PreferencesRepository provider from construction. get() reads
 * one value from each and passes them to newInstance, which calls the view-model constructor, so
 * each get() yields a new view model. The static create and newInstance methods let callers build
 * the factory or the view model directly.
 */
package com.telvebex.mobile.ui.my_pay;

import com.telvebex.mobile.repository.paycheck.PaycheckRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPayViewModel_Factory implements Factory<MyPayViewModel> {
  private final Provider<PaycheckRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public MyPayViewModel_Factory(Provider<PaycheckRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyPayViewModel get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static MyPayViewModel_Factory create(Provider<PaycheckRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new MyPayViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Passes the paycheck repository first and the preferences second, matching the constructor.
   */
  public static MyPayViewModel newInstance(PaycheckRepository repository,
      PreferencesRepository preferencesRepository) {
    return new MyPayViewModel(repository, preferencesRepository);
  }
}
