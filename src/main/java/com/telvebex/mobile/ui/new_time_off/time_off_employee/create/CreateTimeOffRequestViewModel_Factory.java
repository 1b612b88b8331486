/*
 * Creates CreateTimeOffRequestViewModel objects from an employee type picker, a
 * ReadyTimeRepository and the preferences repository. The factory keeps one provider per
 * dependency. get reads all three and routes them through newInstance, the only place here that
 * calls the constructor. create builds a factory around given providers, and newInstance serves
 * callers that already hold the three dependencies.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.create;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.TypePickerEmployee;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTimeOffRequestViewModel_Factory implements Factory<CreateTimeOffRequestViewModel> {
  private final Provider<TypePickerEmployee> typePickerProvider;

  private final Provider<ReadyTimeRepository> readyTimeRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public CreateTimeOffRequestViewModel_Factory(Provider<TypePickerEmployee> typePickerProvider,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.typePickerProvider = typePickerProvider;
    this.readyTimeRepositoryProvider = readyTimeRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public CreateTimeOffRequestViewModel get() {
    // The providers are read once per get call, in the constructor's parameter order, so two calls
    // give two distinct view models.
    return newInstance(typePickerProvider.get(), readyTimeRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static CreateTimeOffRequestViewModel_Factory create(
      Provider<TypePickerEmployee> typePickerProvider,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new CreateTimeOffRequestViewModel_Factory(typePickerProvider, readyTimeRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Arguments follow the constructor's order: type picker, time repository, then preferences.
   * Their types differ, so a swap would fail to compile.
   */
  public static CreateTimeOffRequestViewModel newInstance(TypePickerEmployee typePicker,
      ReadyTimeRepository readyTimeRepository, PreferencesRepository preferencesRepository) {
    return new CreateTimeOffRequestViewModel(typePicker, readyTimeRepository, preferencesRepository);
  }
}
