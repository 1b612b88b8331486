/*
 * Fills a PeopleActivity's two injectable fields. The first is the preferences field owned by the
 * base activity, set through that class's injector. The second is the activity's own factory
 * field, typed as the generic ViewModelProvider.Factory. The providers are stored at construction
 * and read in injectMembers in that fixed order.
 */
package com.telvebex.mobile.redesign.ui.people;

import androidx.lifecycle.ViewModelProvider;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleActivity_MembersInjector implements MembersInjector<PeopleActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PeopleActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PeopleActivity> create(
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PeopleActivity_MembersInjector(preferencesProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PeopleActivity instance) {
    // The base class field is set before the subclass field; each value comes from a separate
    // get() call made at injection time.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the field can be assigned from outside without an injector. The value is stored as
   * given.
   */
  public static void injectFactory(PeopleActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
