/*
 * Fills a ComposeSecretQuestionsActivity with two dependencies in a fixed order. The preferences
 * value goes through the base activity's injector, then the view model factory goes into this
 * class's own factory field. Both providers are held unresolved and asked once per injectMembers
 * call. The static injectFactory lets other code set the factory field without going through a
 * provider.
 */
package com.telvebex.mobile.ui.auth.secret_questions;

public final class ComposeSecretQuestionsActivity_MembersInjector implements dagger.MembersInjector<com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsActivity> {
    private final javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesProvider;

    private final javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider;

    public ComposeSecretQuestionsActivity_MembersInjector(
            javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesProvider,
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.factoryProvider = factoryProvider;
    }

    public static dagger.MembersInjector<com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsActivity> create(
            javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesProvider,
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        return new ComposeSecretQuestionsActivity_MembersInjector(preferencesProvider, factoryProvider);
    }

    @java.lang.Override()
    public void injectMembers(
            com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsActivity instance) {
        // Inherited field first; if the preferences provider throws, the factory field is left
        // unset.
        com.telvebex.mobile.ui.base.BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(
            com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsActivity instance,
            com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory factory) {
        // The value is stored as given, null included, and the field must not be private.
        instance.factory = factory;
    }
}
