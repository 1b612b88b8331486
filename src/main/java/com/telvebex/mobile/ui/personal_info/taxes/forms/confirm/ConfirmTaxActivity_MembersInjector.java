/*
 * Fills the injectable fields of a ConfirmTaxActivity that has already been constructed.
 * injectMembers hands the preferences to the base activity's injector. It then assigns the
 * module's ViewModelFactory to the activity's viewModelFactory field. Both values are taken from
 * providers supplied through the constructor or create.
 */
package com.telvebex.mobile.ui.personal_info.taxes.forms.confirm;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmTaxActivity_MembersInjector implements MembersInjector<ConfirmTaxActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  /**
   * This field is typed as the module's concrete ViewModelFactory rather than the general
   * ViewModelProvider.Factory. For the assignment in injectViewModelFactory to compile, the
   * activity's field must be declared as this type or a supertype of it.
   */
  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public ConfirmTaxActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfirmTaxActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new ConfirmTaxActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmTaxActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The inherited preferences are set first and the subclass's factory second. Every call reads
    // each provider again.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConfirmTaxActivity instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
