/*
 * Injects an AddValidationWayActivity. Preferences are passed to the base activity's injector
 * first, then the view model factory is written into this activity's factory field. Providers are
 * resolved only inside injectMembers, with one get() each per call. injectFactory is static, so a
 * caller holding a factory can set the field directly.
 */
package com.telvebex.mobile.ui.auth.validation;

public final class AddValidationWayActivity_MembersInjector implements dagger.MembersInjector<com.telvebex.mobile.ui.auth.validation.AddValidationWayActivity> {
    private final javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesProvider;

    private final javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider;

    public AddValidationWayActivity_MembersInjector(
            javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesProvider,
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.factoryProvider = factoryProvider;
    }

    public static dagger.MembersInjector<com.telvebex.mobile.ui.auth.validation.AddValidationWayActivity> create(
            javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesProvider,
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        return new AddValidationWayActivity_MembersInjector(preferencesProvider, factoryProvider);
    }

    @java.lang.Override()
    public void injectMembers(
            com.telvebex.mobile.ui.auth.validation.AddValidationWayActivity instance) {
        // Base class member before the subclass member; a throw here skips the factory.
        com.telvebex.mobile.ui.base.BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(
            com.telvebex.mobile.ui.auth.validation.AddValidationWayActivity instance,
            com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory factory) {
        // No check on the value, so null is stored as is; the field must stay visible to this
        // package.
        instance.factory = factory;
    }
}
