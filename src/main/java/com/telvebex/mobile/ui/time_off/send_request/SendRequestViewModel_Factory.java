/*
 * Builds SendRequestViewModel instances for Dagger from three providers: time-off repository,
 * preferences and ready-time repository. create stores the providers in a new factory. Each get
 * call then resolves all three and passes them to newInstance, which calls the constructor with
 * them in that fixed order.
 */
package com.telvebex.mobile.ui.time_off.send_request;

import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.time_off.TimeOffRepository;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRequestViewModel_Factory implements Factory<SendRequestViewModel> {
  private final Provider<TimeOffRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<ReadyTimeRepository> readyTimeRepositoryProvider;

  public SendRequestViewModel_Factory(Provider<TimeOffRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.readyTimeRepositoryProvider = readyTimeRepositoryProvider;
  }

  @Override
  public SendRequestViewModel get() {
    // Arguments must stay in constructor order (repository, preferences, ready time). Each
    // provider is resolved fresh per call, so shared instances depend only on the providers' own
    // scoping.
    return newInstance(repositoryProvider.get(), preferencesProvider.get(), readyTimeRepositoryProvider.get());
  }

  public static SendRequestViewModel_Factory create(Provider<TimeOffRepository> repositoryProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<ReadyTimeRepository> readyTimeRepositoryProvider) {
    return new SendRequestViewModel_Factory(repositoryProvider, preferencesProvider, readyTimeRepositoryProvider);
  }

  /**
   * The parameter order here mirrors the constructor. A reordering there must be matched here and
   * in get, or same-typed mix-ups would surface only as constructor compile errors.
   */
  public static SendRequestViewModel newInstance(TimeOffRepository repository,
      PreferencesRepository preferences, ReadyTimeRepository readyTimeRepository) {
    return new SendRequestViewModel(repository, preferences, readyTimeRepository);
  }
}
