/*
 * Fills the injectable members of a DirectDepositsActivity through Dagger's MembersInjector
 * contract. The constructor only stores the two providers. Values are drawn from them each time
 * injectMembers runs. The preferences are handed to the shared base-activity injector first, and
 * then the view-model factory is written into the activity's own field.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit;

import androidx.lifecycle.ViewModelProvider;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectDepositsActivity_MembersInjector implements MembersInjector<DirectDepositsActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DirectDepositsActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DirectDepositsActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DirectDepositsActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DirectDepositsActivity instance) {
    // A second call on the same activity asks both providers again and overwrites whatever was
    // injected before.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DirectDepositsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This assignment comes from another class, so viewModelFactory in DirectDepositsActivity must
    // stay non-private and this class must stay in its package, or this line no longer compiles.
    instance.viewModelFactory = viewModelFactory;
  }
}
