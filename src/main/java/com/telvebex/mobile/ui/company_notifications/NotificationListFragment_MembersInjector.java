/*
 * The injector holds one provider. Each injectMembers call takes a factory from it and writes it
 * through injectViewModelFactory, which can also be called on its own. Unlike the host activity's
 * injector, it sets no field inherited from a base class.
 */
package com.telvebex.mobile.ui.company_notifications;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the viewModelFactory field of an existing NotificationListFragment. It must run before the
 * fragment reads that field.
 */
public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NotificationListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NotificationListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    // One provider lookup per injected fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotificationListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
