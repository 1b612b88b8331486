/*
 * Injects the single view model factory field of a PhoneCodeDeliveryWayFragment. The constructor
 * and create() only keep the provider; injectMembers resolves it on each call and hands the value
 * to injectFactory. No base class injector is called, so this field is the only one filled.
 */
package com.telvebex.mobile.ui.auth.validation;

public final class PhoneCodeDeliveryWayFragment_MembersInjector implements dagger.MembersInjector<com.telvebex.mobile.ui.auth.validation.PhoneCodeDeliveryWayFragment> {
    private final javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider;

    public PhoneCodeDeliveryWayFragment_MembersInjector(
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static dagger.MembersInjector<com.telvebex.mobile.ui.auth.validation.PhoneCodeDeliveryWayFragment> create(
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        return new PhoneCodeDeliveryWayFragment_MembersInjector(factoryProvider);
    }

    @java.lang.Override()
    public void injectMembers(
            com.telvebex.mobile.ui.auth.validation.PhoneCodeDeliveryWayFragment instance) {
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(
            com.telvebex.mobile.ui.auth.validation.PhoneCodeDeliveryWayFragment instance,
            com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory factory) {
        // Writes the given factory as is, with no check; a null is stored like any other value.
        instance.factory = factory;
    }
}
