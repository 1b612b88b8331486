/*
 * Sets the factory field of a BaseDocumentsFragment for any view model type VM, using one
 * ViewModelFactory provider. VM only carries the fragment's generic type through create,
 * injectMembers and injectFactory. The injected value is the same ViewModelFactory type whatever
 * VM is.
 */
package com.telvebex.mobile.ui.license_training.item;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDocumentsFragment_MembersInjector<VM extends BaseItemViewModel<?, ?>>
    implements MembersInjector<BaseDocumentsFragment<VM>> {
  private final Provider<ViewModelFactory> factoryProvider;

  public BaseDocumentsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static <VM extends BaseItemViewModel<?, ?>> MembersInjector<BaseDocumentsFragment<VM>> create(
      Provider<ViewModelFactory> factoryProvider) {
    // VM is inferred at the call site, so one provider can back injectors for fragments with
    // different view model types.
    return new BaseDocumentsFragment_MembersInjector<VM>(factoryProvider);
  }

  @Override
  public void injectMembers(BaseDocumentsFragment<VM> instance) {
    // The provider is asked on every call; repeated injection may assign a different factory
    // unless the provider returns a shared one.
    injectFactory(instance, factoryProvider.get());
  }

  public static <VM extends BaseItemViewModel<?, ?>> void injectFactory(
      BaseDocumentsFragment<VM> instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
