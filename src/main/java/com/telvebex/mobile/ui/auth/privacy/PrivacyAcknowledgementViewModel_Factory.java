/*
 * Creates PrivacyAcknowledgementViewModel instances from a privacy acknowledgement repository
 * provider and a preferences repository provider. The providers are only stored at construction.
 * get() resolves both, the privacy repository first, and passes them to newInstance, so every
 * get() yields a new view model. newInstance lets a caller that already holds both repositories
 * build one without any providers.
 */
package com.telvebex.mobile.ui.auth.privacy;

import dagger.internal.Factory;

public final class PrivacyAcknowledgementViewModel_Factory implements Factory<com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementViewModel> {
    private final javax.inject.Provider<com.telvebex.mobile.repository.privacy_ack.PrivacyAcknowledgementRepository> privacyRepositoryProvider;

    private final javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesRepositoryProvider;

    public PrivacyAcknowledgementViewModel_Factory(
            javax.inject.Provider<com.telvebex.mobile.repository.privacy_ack.PrivacyAcknowledgementRepository> privacyRepositoryProvider,
            javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesRepositoryProvider) {
        this.privacyRepositoryProvider = privacyRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @java.lang.Override()
    public com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementViewModel get() {
        // If the privacy provider throws, the preferences provider is never asked.
        return newInstance(privacyRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }

    public static PrivacyAcknowledgementViewModel_Factory create(
            javax.inject.Provider<com.telvebex.mobile.repository.privacy_ack.PrivacyAcknowledgementRepository> privacyRepositoryProvider,
            javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesRepositoryProvider) {
        // Static shortcut for the constructor; the providers are not resolved here.
        return new PrivacyAcknowledgementViewModel_Factory(privacyRepositoryProvider, preferencesRepositoryProvider);
    }

    public static com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementViewModel newInstance(com.telvebex.mobile.repository.privacy_ack.PrivacyAcknowledgementRepository privacyRepository, com.telvebex.mobile.repository.prefs.PreferencesRepository preferencesRepository) {
        // Argument order must match the view model constructor's parameters.
        return new com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementViewModel(privacyRepository, preferencesRepository);
    }
}
