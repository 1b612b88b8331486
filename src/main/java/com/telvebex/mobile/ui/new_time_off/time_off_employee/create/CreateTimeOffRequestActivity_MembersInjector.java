/*
 * Populates a CreateTimeOffRequestActivity with preferences and a
 * ViewModelModule.ViewModelFactory. Each injectMembers call reads the two held providers once. The
 * base activity's injector receives the preferences, and injectViewModelFactory assigns the
 * factory to the activity's own field. create is the static entry point that pairs the two
 * providers with a new injector.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.create;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTimeOffRequestActivity_MembersInjector implements MembersInjector<CreateTimeOffRequestActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public CreateTimeOffRequestActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateTimeOffRequestActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new CreateTimeOffRequestActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateTimeOffRequestActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a plain field assignment with no checks, so calling it again replaces the earlier
   * factory.
   */
  public static void injectViewModelFactory(CreateTimeOffRequestActivity instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
