/*
 * Gives a CodeDeliveryWayFragment its view model factory. The provider is stored at construction
 * and resolved only when injectMembers runs, once per call. The result is then passed to the
 * static injectFactory, which other code may also call directly.
 */
package com.telvebex.mobile.ui.auth.validation;

public final class CodeDeliveryWayFragment_MembersInjector implements dagger.MembersInjector<com.telvebex.mobile.ui.auth.validation.CodeDeliveryWayFragment> {
    private final javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider;

    public CodeDeliveryWayFragment_MembersInjector(
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static dagger.MembersInjector<com.telvebex.mobile.ui.auth.validation.CodeDeliveryWayFragment> create(
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        return new CodeDeliveryWayFragment_MembersInjector(factoryProvider);
    }

    @java.lang.Override()
    public void injectMembers(
            com.telvebex.mobile.ui.auth.validation.CodeDeliveryWayFragment instance) {
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(
            com.telvebex.mobile.ui.auth.validation.CodeDeliveryWayFragment instance,
            com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory factory) {
        // The field must stay non-private for this write, and no null check guards the value.
        instance.factory = factory;
    }
}
