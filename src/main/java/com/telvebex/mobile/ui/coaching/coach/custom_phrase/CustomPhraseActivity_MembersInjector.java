/*
 * Injects a CustomPhraseActivity after it is created. The injector keeps a preferences provider
 * and a view-model-factory provider. On injectMembers it resolves both, passes the preferences
 * field to the base-activity injector, and then assigns the factory to the activity's own
 * viewModelFactory field. Both fields are set in this one call, so the activity should not read
 * them until injectMembers has run.
 */
package com.telvebex.mobile.ui.coaching.coach.custom_phrase;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CustomPhraseActivity_MembersInjector implements MembersInjector<CustomPhraseActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

  public CustomPhraseActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CustomPhraseActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
    return new CustomPhraseActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CustomPhraseActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CustomPhraseActivity instance,
      ViewModelModule.ViewModelFactory viewModelFactory) {
    // Direct field write, so the activity's field cannot be private; this class sits in the same
    // package to reach it.
    instance.viewModelFactory = viewModelFactory;
  }
}
