/*
 * Creates StmtAndNotifyViewModel objects from an online tax forms repository and preferences. Both
 * are held as providers and fetched fresh on each get(). get() delegates to newInstance, which is
 * the single place the view model's constructor is called.
 */
package com.telvebex.mobile.redesign.ui.pay.sections;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.tax.OnlineTaxFormsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StmtAndNotifyViewModel_Factory implements Factory<StmtAndNotifyViewModel> {
  private final Provider<OnlineTaxFormsRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public StmtAndNotifyViewModel_Factory(Provider<OnlineTaxFormsRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StmtAndNotifyViewModel get() {
    // Repository first, then preferences, matching the constructor's parameter order. Each call
    // produces a separate view model.
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static StmtAndNotifyViewModel_Factory create(
      Provider<OnlineTaxFormsRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new StmtAndNotifyViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Static, so a caller with dependencies already in hand can build the view model without a
   * factory.
   */
  public static StmtAndNotifyViewModel newInstance(OnlineTaxFormsRepository repository,
      PreferencesRepository preferences) {
    return new StmtAndNotifyViewModel(repository, preferences);
  }
}
