/*
 * Supplies an EmployeeDetailsActivity with preferences and a view-model factory. The field here is
 * named viewModelFactory rather than factory. The two providers are saved at construction and read
 * only when injectMembers runs. That call fills the preferences field through the base activity's
 * injector first, then the view-model factory field through the static setter below.
 */
package com.telvebex.mobile.redesign.ui.people.details;

import androidx.lifecycle.ViewModelProvider;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeDetailsActivity_MembersInjector implements MembersInjector<EmployeeDetailsActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmployeeDetailsActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmployeeDetailsActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmployeeDetailsActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmployeeDetailsActivity instance) {
    // Order runs base class first, then subclass. Each value comes from its own get() call, made
    // at injection time rather than when create runs.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. No null check is
   * applied to the argument.
   */
  public static void injectViewModelFactory(EmployeeDetailsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
