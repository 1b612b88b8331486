/*
 * Fills the injectable fields of a TaxFormStatementsActivity that has already been constructed.
 * injectMembers passes the preferences to the base activity's injector. It then stores the
 * module's ViewModelFactory in the activity's factory field. Both values come from providers kept
 * since construction. The static injectFactory sets the factory directly, without a provider.
 */
package com.telvebex.mobile.ui.tax_form_statements;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxFormStatementsActivity_MembersInjector implements MembersInjector<TaxFormStatementsActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public TaxFormStatementsActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TaxFormStatementsActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new TaxFormStatementsActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TaxFormStatementsActivity instance) {
    // The base class's preferences are assigned before the subclass's factory. Each call reads
    // both providers again, so repeated injection replaces both fields with the providers' current
    // values.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TaxFormStatementsActivity instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
