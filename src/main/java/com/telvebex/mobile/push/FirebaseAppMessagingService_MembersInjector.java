/*
 * Each injectMembers call takes one value from each of the three providers and writes it straight
 * into the matching field of the given service, in the order event logger, preferences,
 * repository. The static inject methods each do a single field write, so a component can call them
 * directly without building this object.
 */
package com.telvebex.mobile.push;

import com.telvebex.mobile.di.modules.EventLogger;
import com.telvebex.mobile.repository.login.LoginRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three fields of an already constructed FirebaseAppMessagingService. It does not create
 * the service, so injectMembers must run before the service reads any of them.
 */
public final class FirebaseAppMessagingService_MembersInjector
    implements MembersInjector<FirebaseAppMessagingService> {
  /**
   * The providers are stored unresolved, and get() is called only inside injectMembers, so nothing
   * is built when the injector is created.
   */
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<LoginRepository> repositoryProvider;

  public FirebaseAppMessagingService_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<LoginRepository> repositoryProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as a MembersInjector.
   */
  public static MembersInjector<FirebaseAppMessagingService> create(
      Provider<EventLogger> eventLoggerProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<LoginRepository> repositoryProvider) {
    return new FirebaseAppMessagingService_MembersInjector(eventLoggerProvider, preferencesProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(FirebaseAppMessagingService instance) {
    // If one provider throws, the fields after it stay unset, and reading those lateinit fields
    // later throws.
    injectEventLogger(instance, eventLoggerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectEventLogger(FirebaseAppMessagingService instance,
      EventLogger eventLogger) {
    // Direct field writes; the service's lateinit fields must stay non-private.
    instance.eventLogger = eventLogger;
  }

  public static void injectPreferences(FirebaseAppMessagingService instance,
      PreferencesRepository preferences) {
    instance.preferences = preferences;
  }

  public static void injectRepository(FirebaseAppMessagingService instance,
      LoginRepository repository) {
    instance.repository = repository;
  }
}
