/*
 * Sets the preferences field of a BaseActivity from a PreferencesRepository provider.
 * injectPreferences is public and static, so the member injectors of BaseActivity subclasses in
 * other packages call it to fill the inherited field before they set their own fields.
 */
package com.telvebex.mobile.ui.base;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PreferencesRepository> preferencesProvider;

  public BaseActivity_MembersInjector(Provider<PreferencesRepository> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<PreferencesRepository> preferencesProvider) {
    return new BaseActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Plain field write with no check: whatever is passed, including null, becomes the activity's
   * preferences.
   */
  public static void injectPreferences(BaseActivity instance, PreferencesRepository preferences) {
    instance.preferences = preferences;
  }
}
