/*
 * Fills the dependency fields of a LoginActivity from two providers. injectMembers asks the
 * preferences provider first and hands its value to the base activity's injector, then asks the
 * factory provider and stores the view model factory in the activity's own field. The providers
 * are kept unresolved until injectMembers runs, so each injection call pulls its values at that
 * moment.
 */
package com.telvebex.mobile.ui.auth.login;

public final class LoginActivity_MembersInjector implements dagger.MembersInjector<com.telvebex.mobile.ui.auth.login.LoginActivity> {
    private final javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesProvider;

    private final javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

    public LoginActivity_MembersInjector(
            javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesProvider,
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<com.telvebex.mobile.ui.auth.login.LoginActivity> create(
            javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesProvider,
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> viewModelFactoryProvider) {
        return new LoginActivity_MembersInjector(preferencesProvider, viewModelFactoryProvider);
    }

    @java.lang.Override()
    public void injectMembers(com.telvebex.mobile.ui.auth.login.LoginActivity instance) {
        // The inherited field is filled before the subclass's own field; if the preferences
        // provider throws, the view model factory is never asked for and stays unset.
        com.telvebex.mobile.ui.base.BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(com.telvebex.mobile.ui.auth.login.LoginActivity instance,
                                              com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory viewModelFactory) {
        // Direct field write, so the field must stay visible to this package; whatever value is
        // passed, null included, is stored with no check.
        instance.viewModelFactory = viewModelFactory;
    }
}
