/*
 * Builds AccrualsViewModel objects from a ReadyTimeRepository, the preferences repository and a
 * DateTypePicker. The factory keeps one provider per dependency. get pulls a value from each and
 * passes them to newInstance, which invokes the constructor. create wraps a chosen set of
 * providers, and newInstance lets callers build the view model directly from objects they already
 * have.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.new_time_off.DateTypePicker;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccrualsViewModel_Factory implements Factory<AccrualsViewModel> {
  private final Provider<ReadyTimeRepository> readyTimeRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DateTypePicker> dateTypePickerProvider;

  public AccrualsViewModel_Factory(Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DateTypePicker> dateTypePickerProvider) {
    this.readyTimeRepositoryProvider = readyTimeRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.dateTypePickerProvider = dateTypePickerProvider;
  }

  @Override
  public AccrualsViewModel get() {
    // All three providers are consulted on every get, so each call returns a new view model built
    // from whatever instances the providers hand out at that moment.
    return newInstance(readyTimeRepositoryProvider.get(), preferencesRepositoryProvider.get(), dateTypePickerProvider.get());
  }

  public static AccrualsViewModel_Factory create(
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DateTypePicker> dateTypePickerProvider) {
    return new AccrualsViewModel_Factory(readyTimeRepositoryProvider, preferencesRepositoryProvider, dateTypePickerProvider);
  }

  public static AccrualsViewModel newInstance(ReadyTimeRepository readyTimeRepository,
      PreferencesRepository preferencesRepository, DateTypePicker dateTypePicker) {
    // Arguments match the constructor's order: time repository, preferences, then date type
    // picker.
    return new AccrualsViewModel(readyTimeRepository, preferencesRepository, dateTypePicker);
  }
}
