/*
 * Sets the factory field of a BaseFieldsFragment from one ViewModelFactory provider. T, limited to
 * Parcelable types, and VM, limited to BaseViewModel types, only carry the fragment's generic type
 * through create, injectMembers and injectFactory. The injected factory does not depend on T or
 * VM.
 */
package com.telvebex.mobile.ui.license_training.item;

import android.os.Parcelable;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;
import com.telvebex.mobile.ui.base.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFieldsFragment_MembersInjector<T extends Parcelable, VM extends BaseViewModel>
    implements MembersInjector<BaseFieldsFragment<T, VM>> {
  private final Provider<ViewModelFactory> factoryProvider;

  public BaseFieldsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static <T extends Parcelable, VM extends BaseViewModel> MembersInjector<BaseFieldsFragment<T, VM>> create(
      Provider<ViewModelFactory> factoryProvider) {
    // Both type arguments are inferred from the call site, so a single provider serves fragments
    // of any field type and view model type.
    return new BaseFieldsFragment_MembersInjector<T, VM>(factoryProvider);
  }

  @Override
  public void injectMembers(BaseFieldsFragment<T, VM> instance) {
    // Each call fetches a new value from the provider, so whether fragments share one factory
    // depends on the provider.
    injectFactory(instance, factoryProvider.get());
  }

  public static <T extends Parcelable, VM extends BaseViewModel> void injectFactory(
      BaseFieldsFragment<T, VM> instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
