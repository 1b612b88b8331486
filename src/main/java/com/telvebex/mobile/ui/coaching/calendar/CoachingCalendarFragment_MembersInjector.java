/*
 * Sets the viewModelFactory field of a CoachingCalendarFragment from a
 * ViewModelModule.ViewModelFactory provider. The calendar activity in this package takes a
 * ViewModelProvider.Factory instead. The provider is stored at construction and asked for a value
 * only when injectMembers runs. No preferences are injected into the fragment.
 */
package com.telvebex.mobile.ui.coaching.calendar;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoachingCalendarFragment_MembersInjector implements MembersInjector<CoachingCalendarFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public CoachingCalendarFragment_MembersInjector(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CoachingCalendarFragment> create(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new CoachingCalendarFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CoachingCalendarFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CoachingCalendarFragment instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    // Assigned as given, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
