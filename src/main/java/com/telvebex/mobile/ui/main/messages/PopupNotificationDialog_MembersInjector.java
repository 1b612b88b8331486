/*
 * Fills the factory field of a PopupNotificationDialog with a ViewModelModule.ViewModelFactory
 * taken from a stored provider. injectMembers() resolves the provider and hands the result to the
 * static injectFactory(), which can also be called directly with a ready factory.
 */
package com.telvebex.mobile.ui.main.messages;

import com.telvebex.mobile.di.modules.ViewModelModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupNotificationDialog_MembersInjector implements MembersInjector<PopupNotificationDialog> {
  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public PopupNotificationDialog_MembersInjector(Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PopupNotificationDialog> create(
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new PopupNotificationDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PopupNotificationDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PopupNotificationDialog instance, ViewModelModule.ViewModelFactory factory) {
    // A direct field write from this class means the dialog's factory field cannot be private. The
    // write replaces any earlier value.
    instance.factory = factory;
  }
}
