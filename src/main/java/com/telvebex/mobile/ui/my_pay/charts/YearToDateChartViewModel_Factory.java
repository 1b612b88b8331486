/*
 * Supplies YearToDateChartViewModel instances. The factory keeps a PaycheckRepository provider and
 * a PreferencesRepository provider, which are given at construction or through the static create.
 * get() reads both and forwards them to newInstance, which calls the view-model constructor, so
 * every get() call returns a newly built view model.
 */
package com.telvebex.mobile.ui.my_pay.charts;

import com.telvebex.mobile.repository.paycheck.PaycheckRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YearToDateChartViewModel_Factory implements Factory<YearToDateChartViewModel> {
  private final Provider<PaycheckRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public YearToDateChartViewModel_Factory(Provider<PaycheckRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public YearToDateChartViewModel get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static YearToDateChartViewModel_Factory create(
      Provider<PaycheckRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new YearToDateChartViewModel_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Passes the paycheck repository first and the preferences second, following the constructor's
   * parameter order.
   */
  public static YearToDateChartViewModel newInstance(PaycheckRepository repository,
      PreferencesRepository preferencesRepository) {
    return new YearToDateChartViewModel(repository, preferencesRepository);
  }
}
