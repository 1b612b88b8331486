/*
 * Fills the injected fields of an EmployeeAccrualsDetailsActivity after the platform has created
 * it. The constructor and create only keep the two providers. Each injectMembers call asks both
 * providers for a value, hands the preferences to the base activity's injector, then stores the
 * view model factory on the activity itself.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.accruals_details;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeAccrualsDetailsActivity_MembersInjector implements MembersInjector<EmployeeAccrualsDetailsActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public EmployeeAccrualsDetailsActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider, Provider<ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EmployeeAccrualsDetailsActivity> create(
      Provider<PreferencesRepository> preferencesProvider, Provider<ViewModelFactory> factoryProvider) {
    return new EmployeeAccrualsDetailsActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(EmployeeAccrualsDetailsActivity instance) {
    // The preferences are set through the base activity's own injector, so that field is filled
    // the same way for every activity that extends it, before the activity-specific factory.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(EmployeeAccrualsDetailsActivity instance, ViewModelFactory factory) {
    // Plain field assignment, so the activity's factory field must stay non-private and visible
    // from this package.
    instance.factory = factory;
  }
}
