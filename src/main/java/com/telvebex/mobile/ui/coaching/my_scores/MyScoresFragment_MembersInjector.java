/*
 * Sets the view-model factory on a MyScoresFragment. Unlike the activity injectors beside it,
 * injectMembers writes only this one field and calls no base-class injector, so no preferences
 * repository is supplied here. The provider is resolved on each injection.
 */
package com.telvebex.mobile.ui.coaching.my_scores;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MyScoresFragment_MembersInjector implements MembersInjector<MyScoresFragment> {
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public MyScoresFragment_MembersInjector(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyScoresFragment> create(
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new MyScoresFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyScoresFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyScoresFragment instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    // Plain assignment into the fragment's non-private field.
    instance.viewModelFactory = viewModelFactory;
  }
}
