/*
 * Fills the injectable fields of a TaxFormActivity after it has been constructed. injectMembers
 * first sets the preferences through the base activity's injector. It then stores a
 * ViewModelProvider.Factory in the activity's viewModelFactory field. Both values come from
 * providers captured by the constructor or by create. The static injectViewModelFactory can also
 * set that field directly, without going through a provider.
 */
package com.telvebex.mobile.ui.personal_info.taxes.forms;

import androidx.lifecycle.ViewModelProvider;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxFormActivity_MembersInjector implements MembersInjector<TaxFormActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TaxFormActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TaxFormActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TaxFormActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaxFormActivity instance) {
    // The base class's preferences are set before the subclass's own field. As a result, the
    // preferences are already present once the factory is assigned. Each injectMembers call
    // fetches from both providers again.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TaxFormActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
