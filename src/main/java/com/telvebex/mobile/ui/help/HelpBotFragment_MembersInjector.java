/*
 * Fills a HelpBotFragment's viewModelFactory field from a Dagger provider of ViewModelFactory.
 * injectMembers fetches one factory per call and passes it to the static injectViewModelFactory,
 * which does the field write.
 */
package com.telvebex.mobile.ui.help;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpBotFragment_MembersInjector implements MembersInjector<HelpBotFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HelpBotFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HelpBotFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HelpBotFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HelpBotFragment instance) {
    // A fresh get per call means repeated injection may replace the field with another factory
    // unless the provider returns a shared instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HelpBotFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
