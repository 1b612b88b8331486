/*
 * Builds the supervisor TypePickerSupervisor from the same two inputs as the employee picker, a
 * ReadyTimeRepository and a PreferencesRepository, by calling
 * MiscModule.provideTypePickerSupervisor. The providers are stored at construction and only called
 * in get(), ready-time repository first. Their values then go to the static
 * provideTypePickerSupervisor, which rejects a null result. The result has the
 * TypePickerSupervisor type, not the TypePickerSupervisorImpl class that
 * MiscModule_ProvideDateTypePickerSupervisorFactory takes.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TypePickerSupervisor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiscModule_ProvideTypePickerSupervisorFactory implements Factory<TypePickerSupervisor> {
  private final MiscModule module;

  /**
   * Resolved first on every get(); if it throws, the preferences provider and the module are not
   * called.
   */
  private final Provider<ReadyTimeRepository> readyTimeRepositoryProvider;

  /**
   * Resolved second on every get(), right before the module call.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public MiscModule_ProvideTypePickerSupervisorFactory(
      MiscModule module,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.readyTimeRepositoryProvider = readyTimeRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public TypePickerSupervisor get() {
    // This class holds no result, so each call goes back through both providers and the module.
    return provideTypePickerSupervisor(module, readyTimeRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static MiscModule_ProvideTypePickerSupervisorFactory create(
      MiscModule module,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new MiscModule_ProvideTypePickerSupervisorFactory(module, readyTimeRepositoryProvider, preferencesRepositoryProvider);
  }

  public static TypePickerSupervisor provideTypePickerSupervisor(
      MiscModule instance,
      ReadyTimeRepository readyTimeRepository,
      PreferencesRepository preferencesRepository) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTypePickerSupervisor(readyTimeRepository, preferencesRepository));
  }
}
