/*
 * Injects a CoachingCalendarActivity with a PreferencesRepository and a view model factory, both
 * taken from the providers it stores. The preferences field belongs to BaseActivity and is set
 * through that class's injector. Here the factory field is typed as the AndroidX
 * ViewModelProvider.Factory, not ViewModelModule.ViewModelFactory as in the other activity
 * injectors shown.
 */
package com.telvebex.mobile.ui.coaching.calendar;

import androidx.lifecycle.ViewModelProvider;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoachingCalendarActivity_MembersInjector implements MembersInjector<CoachingCalendarActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CoachingCalendarActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CoachingCalendarActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CoachingCalendarActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CoachingCalendarActivity instance) {
    // The base-class field is set first, then the subclass field, the same order the other
    // activity injectors use.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CoachingCalendarActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field's type must accept a ViewModelProvider.Factory. If it changes to
    // ViewModelModule.ViewModelFactory, this signature and the provider type must change with it.
    instance.viewModelFactory = viewModelFactory;
  }
}
