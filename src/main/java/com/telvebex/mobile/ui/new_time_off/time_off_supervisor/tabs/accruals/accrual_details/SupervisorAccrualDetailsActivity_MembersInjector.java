/*
 * Fills the two injectable fields of a SupervisorAccrualDetailsActivity through Dagger's
 * MembersInjector contract: the preferences field declared on the base activity, and the
 * activity's own view-model factory field. A caller builds the injector with create and then
 * passes an existing activity to injectMembers. The static injectFactory can also be called on its
 * own when a factory is already at hand.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.accrual_details;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupervisorAccrualDetailsActivity_MembersInjector implements MembersInjector<SupervisorAccrualDetailsActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public SupervisorAccrualDetailsActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SupervisorAccrualDetailsActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new SupervisorAccrualDetailsActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SupervisorAccrualDetailsActivity instance) {
    // Preferences on the base activity are set before the activity's own factory. Neither provider
    // is read when the injector is built; both are read here, once per injectMembers call.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SupervisorAccrualDetailsActivity instance,
      ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
