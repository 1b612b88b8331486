/*
 * Populates an ApprovalFilterActivity's injected members for Dagger. Providers for the preferences
 * repository and the ViewModelFactory are kept, and neither is read until injectMembers runs.
 * injectMembers hands the preferences to the base activity injector first, then stores the view
 * model factory through injectViewModelFactory. create returns a new injector that wraps both
 * providers.
 */
package com.telvebex.mobile.ui.personal_info.approvals.filter;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalFilterActivity_MembersInjector implements
    MembersInjector<ApprovalFilterActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ApprovalFilterActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ApprovalFilterActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ApprovalFilterActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ApprovalFilterActivity instance) {
    // This is the order of injection: the inherited member comes first, then this activity's
    // field, and each provider is resolved once per call.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ApprovalFilterActivity instance,
      ViewModelFactory viewModelFactory) {
    // The field is written without a setter, so it has to be accessible from this package and
    // cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
