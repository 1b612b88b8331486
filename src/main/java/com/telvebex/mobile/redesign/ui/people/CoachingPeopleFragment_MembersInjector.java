/*
 * Assigns the view-model factory of a CoachingPeopleFragment. The injector keeps one provider of
 * ViewModelModule.ViewModelFactory and reads it only when injectMembers is called. The value is
 * then written through the static setter.
 */
package com.telvebex.mobile.redesign.ui.people;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoachingPeopleFragment_MembersInjector implements MembersInjector<CoachingPeopleFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public CoachingPeopleFragment_MembersInjector(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CoachingPeopleFragment> create(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new CoachingPeopleFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CoachingPeopleFragment instance) {
    // One get() per injection. Injecting the same fragment twice overwrites the field with
    // whatever the second call returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CoachingPeopleFragment instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    // Direct assignment with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
