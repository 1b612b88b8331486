/*
 * Produces TypePickerSupervisorImpl objects for Dagger from a ready-time-repository provider and a
 * preferences-repository provider. The constructor and create keep the providers. get resolves
 * them, and newInstance passes them to the picker's constructor in that same order.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TypePickerSupervisorImpl_Factory implements Factory<TypePickerSupervisorImpl> {
  private final Provider<ReadyTimeRepository> readyTimeRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public TypePickerSupervisorImpl_Factory(
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.readyTimeRepositoryProvider = readyTimeRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public TypePickerSupervisorImpl get() {
    // Each call resolves both providers again and constructs a separate picker; this class caches
    // nothing.
    return newInstance(readyTimeRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static TypePickerSupervisorImpl_Factory create(
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new TypePickerSupervisorImpl_Factory(readyTimeRepositoryProvider, preferencesRepositoryProvider);
  }

  public static TypePickerSupervisorImpl newInstance(ReadyTimeRepository readyTimeRepository,
      PreferencesRepository preferencesRepository) {
    // Code that already holds both repositories can use newInstance to build the picker without
    // any providers.
    return new TypePickerSupervisorImpl(readyTimeRepository, preferencesRepository);
  }
}
