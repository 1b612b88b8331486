/*
 * Injects a LicenseDetailsActivity for any item type T, binding type B and view model VM. VM must
 * be a BaseItemViewModel over the same T and B. injectMembers first sets the base activity's
 * preferences through BaseActivity_MembersInjector, then the activity's factory through
 * injectFactory. Both values come from providers stored by create or the constructor.
 */
package com.telvebex.mobile.ui.license_training.item;

import android.os.Parcelable;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseDetailsActivity_MembersInjector<T extends Parcelable, B, VM extends BaseItemViewModel<T, B>>
    implements MembersInjector<LicenseDetailsActivity<T, B, VM>> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public LicenseDetailsActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static <T extends Parcelable, B, VM extends BaseItemViewModel<T, B>> MembersInjector<LicenseDetailsActivity<T, B, VM>> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> factoryProvider) {
    // T, B and VM are inferred where create is called. The bound ties VM to the same T and B as
    // the activity, so a mismatched view model type fails to compile.
    return new LicenseDetailsActivity_MembersInjector<T, B, VM>(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(LicenseDetailsActivity<T, B, VM> instance) {
    // The preferences field belongs to the base activity, so its static setter writes it; this
    // runs before the factory is assigned.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static <T extends Parcelable, B, VM extends BaseItemViewModel<T, B>> void injectFactory(
      LicenseDetailsActivity<T, B, VM> instance, ViewModelFactory factory) {
    // Only the factory field is written here; the generic parameters do not change what is stored,
    // and a null factory is kept as given.
    instance.factory = factory;
  }
}
