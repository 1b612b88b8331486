/*
 * Supplies a PhoneCodeValidationFragment with its view model factory. injectMembers resolves the
 * held provider at call time, once per call, and delegates the field write to the static
 * injectFactory. Calling injectFactory directly sets the field without any provider.
 */
package com.telvebex.mobile.ui.auth.validation;

public final class PhoneCodeValidationFragment_MembersInjector implements dagger.MembersInjector<com.telvebex.mobile.ui.auth.validation.PhoneCodeValidationFragment> {
    private final javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider;

    public PhoneCodeValidationFragment_MembersInjector(
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static dagger.MembersInjector<com.telvebex.mobile.ui.auth.validation.PhoneCodeValidationFragment> create(
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        return new PhoneCodeValidationFragment_MembersInjector(factoryProvider);
    }

    @java.lang.Override()
    public void injectMembers(
            com.telvebex.mobile.ui.auth.validation.PhoneCodeValidationFragment instance) {
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(
            com.telvebex.mobile.ui.auth.validation.PhoneCodeValidationFragment instance,
            com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory factory) {
        // Plain assignment to a package-visible field; null passes through unchanged.
        instance.factory = factory;
    }
}
