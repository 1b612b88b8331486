/*
 * Sets the injectable fields of a CompletedApprovalDetailsActivity for Dagger. The injector keeps
 * providers for the preferences repository and the ViewModelFactory. injectMembers takes one value
 * from each: the preferences go through the base activity injector, and the view model factory
 * goes through the static injectViewModelFactory. create wraps the two providers in a new
 * injector.
 */
package com.telvebex.mobile.ui.personal_info.approvals.details;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletedApprovalDetailsActivity_MembersInjector implements
    MembersInjector<CompletedApprovalDetailsActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CompletedApprovalDetailsActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CompletedApprovalDetailsActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CompletedApprovalDetailsActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CompletedApprovalDetailsActivity instance) {
    // The inherited preferences member is set first and the activity's own viewModelFactory field
    // second, and both stay unset until injectMembers runs on the instance.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CompletedApprovalDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so it has to remain visible to this class in the same
    // package, which rules out making it private.
    instance.viewModelFactory = viewModelFactory;
  }
}
