/*
 * Injects the two fields a ReadyPayActivityHost needs once it exists: the preferences repository
 * declared on its base activity and the view-model factory declared on the host itself.
 * injectMembers takes one value from each provider. It gives the base-class write to
 * BaseActivity_MembersInjector, then sets the host's own field through the static injectFactory.
 */
package com.telvebex.mobile.ui.personal_info.daily_pay.host;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadyPayActivityHost_MembersInjector implements MembersInjector<ReadyPayActivityHost> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> factoryProvider;

  public ReadyPayActivityHost_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ReadyPayActivityHost> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> factoryProvider) {
    return new ReadyPayActivityHost_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ReadyPayActivityHost instance) {
    // The inherited preferences field is filled before the subclass's own field, superclass first.
    // Neither field is set until injectMembers runs.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ReadyPayActivityHost instance, ViewModelModule.ViewModelFactory factory) {
    instance.factory = factory;
  }
}
