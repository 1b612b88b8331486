/*
 * Completes field injection for an EmployeeBalanceDetailsActivity once it exists. Two providers
 * are captured at construction. Every injectMembers call resolves both, routing the preferences
 * through the base activity's injector and assigning the view model factory directly to the
 * activity.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.balance_details;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeBalanceDetailsActivity_MembersInjector implements MembersInjector<EmployeeBalanceDetailsActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public EmployeeBalanceDetailsActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider, Provider<ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EmployeeBalanceDetailsActivity> create(
      Provider<PreferencesRepository> preferencesProvider, Provider<ViewModelFactory> factoryProvider) {
    return new EmployeeBalanceDetailsActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(EmployeeBalanceDetailsActivity instance) {
    // Delegating to the base injector keeps the preferences field handled in one place for all
    // activities built on the base class. The factory is assigned after it.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(EmployeeBalanceDetailsActivity instance, ViewModelFactory factory) {
    // Writes the field without a setter, so the field must remain accessible from this package.
    instance.factory = factory;
  }
}
