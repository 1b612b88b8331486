/*
 * Gives a SetPhoneNumberFragment its view model factory. create() and the constructor only store
 * the provider; injectMembers resolves it each time it runs and passes the result to
 * injectFactory. Because injectFactory is static, code holding a factory can set the field
 * directly.
 */
package com.telvebex.mobile.ui.auth.validation;

public final class SetPhoneNumberFragment_MembersInjector implements dagger.MembersInjector<com.telvebex.mobile.ui.auth.validation.SetPhoneNumberFragment> {
    private final javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider;

    public SetPhoneNumberFragment_MembersInjector(
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static dagger.MembersInjector<com.telvebex.mobile.ui.auth.validation.SetPhoneNumberFragment> create(
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        return new SetPhoneNumberFragment_MembersInjector(factoryProvider);
    }

    @java.lang.Override()
    public void injectMembers(
            com.telvebex.mobile.ui.auth.validation.SetPhoneNumberFragment instance) {
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(
            com.telvebex.mobile.ui.auth.validation.SetPhoneNumberFragment instance,
            com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory factory) {
        // Direct write with no null check on the passed factory.
        instance.factory = factory;
    }
}
