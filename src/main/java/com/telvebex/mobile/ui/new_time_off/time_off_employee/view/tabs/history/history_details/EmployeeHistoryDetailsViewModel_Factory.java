/*
 * Produces EmployeeHistoryDetailsViewModel instances for Dagger from three providers: the
 * ready-time repository, the preferences repository and an employee type picker. Construction and
 * create only store the providers. Each get call resolves them, in that order, and forwards the
 * values to newInstance, which calls the view model constructor.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.history_details;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.TypePickerEmployee;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeHistoryDetailsViewModel_Factory implements Factory<EmployeeHistoryDetailsViewModel> {
  private final Provider<ReadyTimeRepository> readyTimeRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<TypePickerEmployee> typePickerEmployeeProvider;

  public EmployeeHistoryDetailsViewModel_Factory(
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TypePickerEmployee> typePickerEmployeeProvider) {
    this.readyTimeRepositoryProvider = readyTimeRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.typePickerEmployeeProvider = typePickerEmployeeProvider;
  }

  @Override
  public EmployeeHistoryDetailsViewModel get() {
    // Resolution happens per call, so two get calls may or may not receive the same repository or
    // picker objects, depending on how those bindings are scoped.
    return newInstance(readyTimeRepositoryProvider.get(), preferencesRepositoryProvider.get(), typePickerEmployeeProvider.get());
  }

  public static EmployeeHistoryDetailsViewModel_Factory create(
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TypePickerEmployee> typePickerEmployeeProvider) {
    return new EmployeeHistoryDetailsViewModel_Factory(readyTimeRepositoryProvider, preferencesRepositoryProvider, typePickerEmployeeProvider);
  }

  public static EmployeeHistoryDetailsViewModel newInstance(ReadyTimeRepository readyTimeRepository,
      PreferencesRepository preferencesRepository, TypePickerEmployee typePickerEmployee) {
    // The parameter order here mirrors the view model constructor; if a dependency is added there,
    // the constructor, create, get and this method must all change together.
    return new EmployeeHistoryDetailsViewModel(readyTimeRepository, preferencesRepository, typePickerEmployee);
  }
}
