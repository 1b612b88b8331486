/*
 * Builds RequestDetailsViewModel objects from providers of the supervisor type picker, the
 * ready-time repository and the preferences repository. The constructor and create only store the
 * three providers, which are read inside get. get passes the resolved values to newInstance, which
 * calls the view model's constructor with the picker first, then the ready-time repository, then
 * preferences. The picker is requested as the TypePickerSupervisor type rather than a concrete
 * class, so whatever binding supplies that type decides which picker the view model receives.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_supervisor.request_details;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TypePickerSupervisor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestDetailsViewModel_Factory implements Factory<RequestDetailsViewModel> {
  private final Provider<TypePickerSupervisor> typePickerProvider;

  private final Provider<ReadyTimeRepository> readyTimeRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public RequestDetailsViewModel_Factory(Provider<TypePickerSupervisor> typePickerProvider,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.typePickerProvider = typePickerProvider;
    this.readyTimeRepositoryProvider = readyTimeRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public RequestDetailsViewModel get() {
    // Resolution happens on each call, so every request for the view model gets a new instance.
    return newInstance(typePickerProvider.get(), readyTimeRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static RequestDetailsViewModel_Factory create(Provider<TypePickerSupervisor> typePickerProvider,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new RequestDetailsViewModel_Factory(typePickerProvider, readyTimeRepositoryProvider, preferencesRepositoryProvider);
  }

  public static RequestDetailsViewModel newInstance(TypePickerSupervisor typePicker,
      ReadyTimeRepository readyTimeRepository, PreferencesRepository preferencesRepository) {
    return new RequestDetailsViewModel(typePicker, readyTimeRepository, preferencesRepository);
  }
}
