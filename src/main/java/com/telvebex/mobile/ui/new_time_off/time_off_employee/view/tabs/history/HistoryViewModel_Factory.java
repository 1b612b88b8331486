/*
 * Creates HistoryViewModel instances for Dagger from four providers: an Android Context, the
 * ready-time repository, the preferences repository and a date type picker. The constructor and
 * create only keep the providers. get resolves all four at call time and passes them, in that
 * order, to newInstance, which invokes the view model's constructor.
 */
package com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history;

import android.content.Context;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.new_time_off.DateTypePicker;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ReadyTimeRepository> readyTimeRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DateTypePicker> dateTypePickerProvider;

  public HistoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DateTypePicker> dateTypePickerProvider) {
    this.contextProvider = contextProvider;
    this.readyTimeRepositoryProvider = readyTimeRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.dateTypePickerProvider = dateTypePickerProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Every provider is queried again on each call, so nothing is cached here. Any sharing of the
    // four values comes from the providers themselves.
    return newInstance(contextProvider.get(), readyTimeRepositoryProvider.get(), preferencesRepositoryProvider.get(), dateTypePickerProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DateTypePicker> dateTypePickerProvider) {
    return new HistoryViewModel_Factory(contextProvider, readyTimeRepositoryProvider, preferencesRepositoryProvider, dateTypePickerProvider);
  }

  /**
   * The argument order must match the HistoryViewModel constructor: context, repository,
   * preferences, then picker. Reordering both sides together keeps the call valid.
   */
  public static HistoryViewModel newInstance(Context context, ReadyTimeRepository readyTimeRepository,
      PreferencesRepository preferencesRepository, DateTypePicker dateTypePicker) {
    return new HistoryViewModel(context, readyTimeRepository, preferencesRepository, dateTypePicker);
  }
}
