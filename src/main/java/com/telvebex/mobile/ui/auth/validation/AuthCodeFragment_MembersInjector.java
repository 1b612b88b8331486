/*
 * Sets the view model factory on an AuthCodeFragment. With one dependency and no base class
 * injector call, injectMembers asks the provider once per call and writes the result through
 * injectFactory.
 */
package com.telvebex.mobile.ui.auth.validation;

public final class AuthCodeFragment_MembersInjector implements dagger.MembersInjector<com.telvebex.mobile.ui.auth.validation.AuthCodeFragment> {
    private final javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider;

    public AuthCodeFragment_MembersInjector(
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static dagger.MembersInjector<com.telvebex.mobile.ui.auth.validation.AuthCodeFragment> create(
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        return new AuthCodeFragment_MembersInjector(factoryProvider);
    }

    @java.lang.Override()
    public void injectMembers(
            com.telvebex.mobile.ui.auth.validation.AuthCodeFragment instance) {
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(
            com.telvebex.mobile.ui.auth.validation.AuthCodeFragment instance,
            com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory factory) {
        // Direct field write from this package; the value, null included, is stored unchecked.
        instance.factory = factory;
    }
}
