/*
 * Fills the injectable fields of a ChangePhoneActivity, following the same pattern as the other
 * activity injectors. It keeps a PreferencesRepository provider and a ViewModelFactory provider
 * from construction. injectMembers reads both on each call, sends the preferences through the
 * base-activity injector and then sets the activity's own factory field. The static methods allow
 * creating the injector, or setting the field alone.
 */
package com.telvebex.mobile.ui.my_info.pages.change_phone;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChangePhoneActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangePhoneActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChangePhoneActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  /**
   * Preferences are injected through the base class before the subclass field, so the inherited
   * state is filled first. The providers are queried again on every injection.
   */
  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the package-visible field directly. Whatever is passed, including null, is stored
   * unchanged.
   */
  public static void injectViewModelFactory(ChangePhoneActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
