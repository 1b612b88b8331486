/*
 * Builds the employee TypePickerEmployee by giving MiscModule a ReadyTimeRepository and a
 * PreferencesRepository. The constructor and create only store the two providers. get() calls the
 * providers, ready-time repository first, and passes both values to the static
 * provideTypePickerEmployee, which calls the module and rejects null. The result has the type
 * MiscModule_ProvideDateTypePickerFactory takes as its type picker input.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.TypePickerEmployee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiscModule_ProvideTypePickerEmployeeFactory implements Factory<TypePickerEmployee> {
  private final MiscModule module;

  /**
   * Source of the ready-time repository handed to the module on each get().
   */
  private final Provider<ReadyTimeRepository> readyTimeRepositoryProvider;

  /**
   * Source of the preferences repository; it is resolved after the ready-time repository, so it is
   * never asked if that one throws.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public MiscModule_ProvideTypePickerEmployeeFactory(
      MiscModule module,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.readyTimeRepositoryProvider = readyTimeRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public TypePickerEmployee get() {
    // No result is kept, so every call builds through the module again unless the surrounding
    // wiring caches it.
    return provideTypePickerEmployee(module, readyTimeRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static MiscModule_ProvideTypePickerEmployeeFactory create(
      MiscModule module,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new MiscModule_ProvideTypePickerEmployeeFactory(module, readyTimeRepositoryProvider, preferencesRepositoryProvider);
  }

  public static TypePickerEmployee provideTypePickerEmployee(
      MiscModule instance,
      ReadyTimeRepository readyTimeRepository,
      PreferencesRepository preferencesRepository) {
    // checkNotNullFromProvides makes a null from the module fail at once with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTypePickerEmployee(readyTimeRepository, preferencesRepository));
  }
}
