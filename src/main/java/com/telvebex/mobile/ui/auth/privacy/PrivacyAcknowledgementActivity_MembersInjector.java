/*
 * Sets the view model factory field on a PrivacyAcknowledgementActivity. Unlike the login injector
 * it calls no base activity injector, so only this one field is filled. injectMembers resolves the
 * provider at call time and delegates to the static injectFactory, which can also be called
 * directly with a factory already in hand.
 */
package com.telvebex.mobile.ui.auth.privacy;

public final class PrivacyAcknowledgementActivity_MembersInjector implements dagger.MembersInjector<com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementActivity> {
    private final javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider;

    public PrivacyAcknowledgementActivity_MembersInjector(
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static dagger.MembersInjector<com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementActivity> create(
            javax.inject.Provider<com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory> factoryProvider) {
        return new PrivacyAcknowledgementActivity_MembersInjector(factoryProvider);
    }

    @java.lang.Override()
    public void injectMembers(com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementActivity instance) {
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementActivity instance,
                                     com.telvebex.mobile.di.modules.ViewModelModule.ViewModelFactory factory) {
        // Plain field write with no null check; the field must stay reachable from this package.
        instance.factory = factory;
    }
}
