/*
 * Fills the injectable fields of a CheckDetailsActivity. The injector keeps a
 * PreferencesRepository provider and a ViewModelFactory provider from construction. injectMembers
 * reads both on each call, passes the preferences to the shared base-activity injector and then
 * stores the factory in the activity's checkDetailViewModelFactory field. The static create and
 * injectCheckDetailViewModelFactory methods let callers build the injector, or set the field
 * alone.
 */
package com.telvebex.mobile.ui.my_pay.check_detail;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckDetailsActivity_MembersInjector implements MembersInjector<CheckDetailsActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelFactory> checkDetailViewModelFactoryProvider;

  public CheckDetailsActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> checkDetailViewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.checkDetailViewModelFactoryProvider = checkDetailViewModelFactoryProvider;
  }

  public static MembersInjector<CheckDetailsActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> checkDetailViewModelFactoryProvider) {
    return new CheckDetailsActivity_MembersInjector(preferencesProvider, checkDetailViewModelFactoryProvider);
  }

  /**
   * Base-class preferences are injected before the subclass field, so inherited state is ready
   * first. Both providers are queried again for every injected instance.
   */
  @Override
  public void injectMembers(CheckDetailsActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectCheckDetailViewModelFactory(instance, checkDetailViewModelFactoryProvider.get());
  }

  /**
   * Assigns the package-visible field directly, storing whatever is passed, including null.
   */
  public static void injectCheckDetailViewModelFactory(CheckDetailsActivity instance,
      ViewModelFactory checkDetailViewModelFactory) {
    instance.checkDetailViewModelFactory = checkDetailViewModelFactory;
  }
}
