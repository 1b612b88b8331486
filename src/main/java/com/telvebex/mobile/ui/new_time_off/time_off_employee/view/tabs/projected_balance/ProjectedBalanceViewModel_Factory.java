/*
 * Builds ProjectedBalanceViewModel instances for Dagger from three providers: the ready-time
 * repository, the preferences repository and the employee type picker. The constructor and create
 * only store the providers. get resolves each provider and hands the results to newInstance, which
 * calls the view model's constructor. Each get call makes a new view model; whether its
 * dependencies are shared depends on what the providers return.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.TypePickerEmployee;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectedBalanceViewModel_Factory implements Factory<ProjectedBalanceViewModel> {
  private final Provider<ReadyTimeRepository> readyTimeRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<TypePickerEmployee> typePickerProvider;

  public ProjectedBalanceViewModel_Factory(
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TypePickerEmployee> typePickerProvider) {
    this.readyTimeRepositoryProvider = readyTimeRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.typePickerProvider = typePickerProvider;
  }

  @Override
  public ProjectedBalanceViewModel get() {
    // All three providers are read on every call, and this factory keeps no view model.
    return newInstance(readyTimeRepositoryProvider.get(), preferencesRepositoryProvider.get(), typePickerProvider.get());
  }

  public static ProjectedBalanceViewModel_Factory create(
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<TypePickerEmployee> typePickerProvider) {
    return new ProjectedBalanceViewModel_Factory(readyTimeRepositoryProvider, preferencesRepositoryProvider, typePickerProvider);
  }

  public static ProjectedBalanceViewModel newInstance(ReadyTimeRepository readyTimeRepository,
      PreferencesRepository preferencesRepository, TypePickerEmployee typePicker) {
    // Being public and static, this lets code that already holds the three dependencies build the
    // view model without going through providers.
    return new ProjectedBalanceViewModel(readyTimeRepository, preferencesRepository, typePicker);
  }
}
