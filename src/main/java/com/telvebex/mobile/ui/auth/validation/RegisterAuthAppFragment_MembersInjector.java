/*
 * Fills the view model factory field of a RegisterAuthAppFragment. The provider is held unresolved
 * until injectMembers asks it, once per call, and the result is written through the static
 * injectFactory. No other field or base class injector is involved.
 */
package com.telvebex.mobile.ui.auth.validation;

public final class RegisterAuthAppFragment_MembersInjector implements dagger.MembersInjector<com.telvebex.mobile.ui.auth.validation.RegisterAuthAppFragment> {
    private final javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider;

    public RegisterAuthAppFragment_MembersInjector(
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static dagger.MembersInjector<com.telvebex.mobile.ui.auth.validation.RegisterAuthAppFragment> create(
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        return new RegisterAuthAppFragment_MembersInjector(factoryProvider);
    }

    @java.lang.Override()
    public void injectMembers(
            com.telvebex.mobile.ui.auth.validation.RegisterAuthAppFragment instance) {
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(
            com.telvebex.mobile.ui.auth.validation.RegisterAuthAppFragment instance,
            com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory factory) {
        // The value is stored unchecked, and the field must stay reachable from this package.
        instance.factory = factory;
    }
}
