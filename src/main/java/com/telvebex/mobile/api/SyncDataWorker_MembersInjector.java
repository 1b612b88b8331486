/*
 * Sets SyncDataWorker's timeCardRepository field from a provider after the worker exists, because
 * the repository is not passed to its constructor.
 */
package com.telvebex.mobile.api;

import com.telvebex.mobile.repository.TimeCardRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncDataWorker_MembersInjector implements MembersInjector<SyncDataWorker> {
  private final Provider<TimeCardRepository> timeCardRepositoryProvider;

  public SyncDataWorker_MembersInjector(
      Provider<TimeCardRepository> timeCardRepositoryProvider) {
    this.timeCardRepositoryProvider = timeCardRepositoryProvider;
  }

  public static MembersInjector<SyncDataWorker> create(
      Provider<TimeCardRepository> timeCardRepositoryProvider) {
    return new SyncDataWorker_MembersInjector(timeCardRepositoryProvider);
  }

  @Override
  public void injectMembers(SyncDataWorker instance) {
    // The provider is asked once per injectMembers call; injectTimeCardRepository on its own
    // assigns a repository the caller already holds.
    injectTimeCardRepository(instance, timeCardRepositoryProvider.get());
  }

  public static void injectTimeCardRepository(SyncDataWorker instance,
      TimeCardRepository timeCardRepository) {
    instance.timeCardRepository = timeCardRepository;
  }
}
