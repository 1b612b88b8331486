/*
 * Fills the injected fields of a BaseItemListActivity for any Parcelable item type. injectMembers
 * first sets the preferences field through the base activity's injector, then sets the view model
 * factory through injectFactory. The providers are read only when injectMembers runs, not when the
 * injector is built.
 */
package com.telvebex.mobile.ui.license_training.list;

import android.os.Parcelable;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generic so that one injector class serves every list activity type. Because of erasure, T is not
 * checked at runtime.
 */
public final class BaseItemListActivity_MembersInjector<T extends Parcelable> implements MembersInjector<BaseItemListActivity<T>> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public BaseItemListActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static <T extends Parcelable> MembersInjector<BaseItemListActivity<T>> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new BaseItemListActivity_MembersInjector<T>(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BaseItemListActivity<T> instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static <T extends Parcelable> void injectFactory(BaseItemListActivity<T> instance,
      ViewModelModule.ViewModelFactory factory) {
    // This writes the field directly, so the field must stay visible to this package. Making it
    // private would stop this line from compiling.
    instance.factory = factory;
  }
}
