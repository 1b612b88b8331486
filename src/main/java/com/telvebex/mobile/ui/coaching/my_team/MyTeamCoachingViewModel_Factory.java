/*
 * Supplies MyTeamCoachingViewModel objects to Dagger's Factory contract from three held Providers:
 * a CoachingRepository, a PreferencesRepository and a DatePicker. create only wraps the providers
 * in a new factory. Each get call resolves all three providers and passes the results to
 * newInstance, which runs the view model constructor directly.
 */
package com.telvebex.mobile.ui.coaching.my_team;

import com.telvebex.mobile.repository.coaching.CoachingRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.base.DatePicker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTeamCoachingViewModel_Factory
    implements Factory<MyTeamCoachingViewModel> {
  private final Provider<CoachingRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<DatePicker> datePickerProvider;

  public MyTeamCoachingViewModel_Factory(
      Provider<CoachingRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<DatePicker> datePickerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.datePickerProvider = datePickerProvider;
  }

  @Override
  public MyTeamCoachingViewModel get() {
    // Providers are asked anew on each get, so whether two view models share a repository depends
    // on how those providers are scoped. The arguments must keep the constructor's order: coaching
    // repository, preferences, date picker.
    return newInstance(repositoryProvider.get(), preferencesProvider.get(), datePickerProvider.get());
  }

  public static MyTeamCoachingViewModel_Factory create(
      Provider<CoachingRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<DatePicker> datePickerProvider) {
    return new MyTeamCoachingViewModel_Factory(repositoryProvider, preferencesProvider, datePickerProvider);
  }

  public static MyTeamCoachingViewModel newInstance(CoachingRepository repository,
      PreferencesRepository preferencesRepository, DatePicker datePicker) {
    // Static, so callers that already hold the three dependencies can build a view model without
    // creating a factory.
    return new MyTeamCoachingViewModel(repository, preferencesRepository, datePicker);
  }
}
