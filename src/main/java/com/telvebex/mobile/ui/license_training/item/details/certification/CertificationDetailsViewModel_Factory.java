/*
 * Builds CertificationDetailsViewModel objects for the Dagger graph. The constructor only stores
 * three providers and nothing is resolved until get() runs. Each get() then draws one value from
 * every provider and hands them to newInstance, so each call returns a new view model. Whether the
 * dependencies are shared between calls depends on how those providers are scoped. create() builds
 * the factory, and newInstance() lets callers pass ready-made dependencies and skip the providers.
 */
package com.telvebex.mobile.ui.license_training.item.details.certification;

import com.telvebex.mobile.model.license.CertificationData;
import com.telvebex.mobile.repository.license_training.LicenseRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.license_training.item.details.Initializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationDetailsViewModel_Factory implements Factory<CertificationDetailsViewModel> {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private final Provider<LicenseRepository> licenseRepositoryProvider;

    /**
     * Typed to CertificationData, so the view model receives an Initializer for that item type.
     */
    private final Provider<Initializer<CertificationData>> initializerProvider;

    public CertificationDetailsViewModel_Factory(
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<LicenseRepository> licenseRepositoryProvider,
            Provider<Initializer<CertificationData>> initializerProvider) {
        // Nothing is null-checked here. A null provider only fails, with a NullPointerException,
        // when get() calls it.
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.licenseRepositoryProvider = licenseRepositoryProvider;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public CertificationDetailsViewModel get() {
        // Java evaluates arguments left to right, so providers are queried in this order:
        // preferences, license repository, then initializer. The argument order must match the
        // view model constructor.
        return newInstance(preferencesRepositoryProvider.get(), licenseRepositoryProvider.get(), initializerProvider.get());
    }

    public static CertificationDetailsViewModel_Factory create(
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<LicenseRepository> licenseRepositoryProvider,
            Provider<Initializer<CertificationData>> initializerProvider) {
        return new CertificationDetailsViewModel_Factory(preferencesRepositoryProvider, licenseRepositoryProvider, initializerProvider);
    }

    public static CertificationDetailsViewModel newInstance(PreferencesRepository preferencesRepository,
                                                            LicenseRepository licenseRepository,
                                                            Initializer<CertificationData> initializer) {
        return new CertificationDetailsViewModel(preferencesRepository, licenseRepository, initializer);
    }
}
