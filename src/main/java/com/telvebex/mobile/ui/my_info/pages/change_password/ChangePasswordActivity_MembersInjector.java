/*
 * Fills the injectable fields of a ChangePasswordActivity. The injector keeps a
 * PreferencesRepository provider and a ViewModelFactory provider from construction. injectMembers
 * asks each provider for a value on every call and passes them on: the preferences go to the
 * shared base-activity injector, and the factory goes to the static setter. The static create and
 * injectViewModeFactory methods let callers build the injector, or set the one field directly,
 * without an existing injector.
 */
package com.telvebex.mobile.ui.my_info.pages.change_password;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new ChangePasswordActivity_MembersInjector(preferencesProvider, viewModeFactoryProvider);
  }

  /**
   * The base-activity preferences are set before the activity's own factory field, so the
   * inherited part is filled first. Each call reads both providers again rather than caching what
   * they returned.
   */
  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModeFactory must stay reachable from this package. A null
   * argument is stored unchanged.
   */
  public static void injectViewModeFactory(ChangePasswordActivity instance,
      ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
