/*
 * Injects an ApprovalNotesActivity's members for Dagger. The injector stores providers for the
 * preferences repository and the ViewModelFactory. injectMembers resolves both providers, sets the
 * preferences via the base activity injector, and then sets the activity's viewModelFactory
 * through the static helper. create builds the injector from the two providers.
 */
package com.telvebex.mobile.ui.personal_info.approvals.details.decline;

import com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalNotesActivity_MembersInjector implements
    MembersInjector<ApprovalNotesActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ApprovalNotesActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ApprovalNotesActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ApprovalNotesActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ApprovalNotesActivity instance) {
    // The base class preferences are assigned before the subclass field, so code run from the
    // later assignment can rely on the preferences already being set.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ApprovalNotesActivity instance,
      ViewModelFactory viewModelFactory) {
    // The assignment is direct, so the viewModelFactory field on the activity must stay
    // non-private for this class to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
