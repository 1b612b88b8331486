/*
 * Fills a PendingApprovalDetailsActivity's injected members for Dagger. Two providers are stored,
 * one for the preferences repository and one for the ViewModelFactory. injectMembers resolves each
 * once per call. It assigns the preferences through the shared base activity injector and the view
 * model factory through injectViewModelFactory here. create is the static constructor wrapper.
 */
package com.telvebex.mobile.ui.personal_info.approvals.details;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingApprovalDetailsActivity_MembersInjector implements
    MembersInjector<PendingApprovalDetailsActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PendingApprovalDetailsActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PendingApprovalDetailsActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PendingApprovalDetailsActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PendingApprovalDetailsActivity instance) {
    // Members declared on the base activity are injected before this subclass's own field, and
    // each provider is resolved once for each injectMembers call.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PendingApprovalDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field assignment on the activity, so viewModelFactory must not be private
    // and must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
