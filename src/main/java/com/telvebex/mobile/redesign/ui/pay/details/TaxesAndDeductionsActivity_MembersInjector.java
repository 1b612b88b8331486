/*
 * Fills the injectable fields of a TaxesAndDeductionsActivity from two providers. The constructor
 * and create only store the providers; nothing is fetched until injectMembers runs. It then takes
 * one value from each provider and passes it to a static setter: the preferences setter owned by
 * the base activity's injector, then this class's own factory setter.
 */
package com.telvebex.mobile.redesign.ui.pay.details;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxesAndDeductionsActivity_MembersInjector implements MembersInjector<TaxesAndDeductionsActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public TaxesAndDeductionsActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TaxesAndDeductionsActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new TaxesAndDeductionsActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TaxesAndDeductionsActivity instance) {
    // The field declared on the base activity is set through that class's injector before the
    // subclass field. Each get() here is a separate provider call, so the binding decides whether
    // the value is new or shared.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so code holding a factory can set the field without building an injector. The value is
   * stored as given, with no null check.
   */
  public static void injectFactory(TaxesAndDeductionsActivity instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
