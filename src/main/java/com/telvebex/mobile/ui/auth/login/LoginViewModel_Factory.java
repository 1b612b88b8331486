/*
 * Builds LoginViewModel instances from four held providers: a login repository, a personal info
 * repository, the preferences repository and an event logger. get() resolves all four and passes
 * them to newInstance, which calls the view model constructor with them in that order. The
 * constructor and create() only store the providers, so nothing is resolved until get() is called.
 * Each get() call then builds a new view model from whatever the providers return at that moment.
 */
package com.telvebex.mobile.ui.auth.login;

import dagger.internal.Factory;

public final class LoginViewModel_Factory implements Factory<com.telvebex.mobile.ui.auth.login.LoginViewModel> {
    private final javax.inject.Provider<com.telvebex.mobile.repository.login.LoginRepository> repositoryProvider;

    private final javax.inject.Provider<com.telvebex.mobile.repository.personal_info.PersonalInfoRepository> personalInfoRepositoryProvider;

    private final javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesProvider;

    private final javax.inject.Provider<com.telvebex.mobile.di.modules.EventLogger> eventLoggerProvider;

    public LoginViewModel_Factory(
            javax.inject.Provider<com.telvebex.mobile.repository.login.LoginRepository> repositoryProvider,
            javax.inject.Provider<com.telvebex.mobile.repository.personal_info.PersonalInfoRepository> personalInfoRepositoryProvider,
            javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesProvider,
            javax.inject.Provider<com.telvebex.mobile.di.modules.EventLogger> eventLoggerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.personalInfoRepositoryProvider = personalInfoRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    @java.lang.Override()
    public com.telvebex.mobile.ui.auth.login.LoginViewModel get() {
        // Java evaluates arguments left to right, so the providers are asked in the order
        // repository, personal info, preferences, event logger; if one throws, the ones after it
        // are not asked and no view model is built.
        return newInstance(repositoryProvider.get(), personalInfoRepositoryProvider.get(), preferencesProvider.get(), eventLoggerProvider.get());
    }

    public static LoginViewModel_Factory create(
            javax.inject.Provider<com.telvebex.mobile.repository.login.LoginRepository> repositoryProvider,
            javax.inject.Provider<com.telvebex.mobile.repository.personal_info.PersonalInfoRepository> personalInfoRepositoryProvider,
            javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesProvider,
            javax.inject.Provider<com.telvebex.mobile.di.modules.EventLogger> eventLoggerProvider) {
        // Same as calling the constructor; no provider is resolved here.
        return new LoginViewModel_Factory(repositoryProvider, personalInfoRepositoryProvider, preferencesProvider, eventLoggerProvider);
    }

    public static com.telvebex.mobile.ui.auth.login.LoginViewModel newInstance(com.telvebex.mobile.repository.login.LoginRepository repository, com.telvebex.mobile.repository.personal_info.PersonalInfoRepository personalInfoRepository, com.telvebex.mobile.repository.prefs.PreferencesRepository preferences, com.telvebex.mobile.di.modules.EventLogger eventLogger) {
        // Keep this argument order in step with the view model constructor's parameter order.
        return new com.telvebex.mobile.ui.auth.login.LoginViewModel(repository, personalInfoRepository, preferences, eventLogger);
    }
}
