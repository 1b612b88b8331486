/*
 * Constructs TestDetailsViewModel objects for dependency injection. The factory stores providers
 * for the preferences repository, the license repository and an initializer typed to
 * VaccinationData. On each get(), all three providers are queried and their results go through
 * newInstance into the view model constructor, so callers always receive a newly created view
 * model. create() builds the factory from providers, and newInstance() builds the view model from
 * concrete dependencies.
 */
package com.telvebex.mobile.ui.license_training.item.details.test;

import com.telvebex.mobile.model.license.VaccinationData;
import com.telvebex.mobile.repository.license_training.LicenseRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.license_training.item.details.Initializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestDetailsViewModel_Factory implements Factory<TestDetailsViewModel> {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private final Provider<LicenseRepository> licenseRepositoryProvider;

    /**
     * The initializer type argument here is VaccinationData, so the view model receives an
     * Initializer for that item type.
     */
    private final Provider<Initializer<VaccinationData>> initializerProvider;

    public TestDetailsViewModel_Factory(
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<LicenseRepository> licenseRepositoryProvider,
            Provider<Initializer<VaccinationData>> initializerProvider) {
        // No null checks are made. A missing provider fails only when get() is called.
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.licenseRepositoryProvider = licenseRepositoryProvider;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public TestDetailsViewModel get() {
        // The providers are called left to right, preferences first, and the results are passed in
        // the constructor's parameter order.
        return newInstance(preferencesRepositoryProvider.get(), licenseRepositoryProvider.get(), initializerProvider.get());
    }

    public static TestDetailsViewModel_Factory create(
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<LicenseRepository> licenseRepositoryProvider,
            Provider<Initializer<VaccinationData>> initializerProvider) {
        return new TestDetailsViewModel_Factory(preferencesRepositoryProvider, licenseRepositoryProvider, initializerProvider);
    }

    public static TestDetailsViewModel newInstance(PreferencesRepository preferencesRepository,
                                                   LicenseRepository licenseRepository,
                                                   Initializer<VaccinationData> initializer) {
        return new TestDetailsViewModel(preferencesRepository, licenseRepository, initializer);
    }
}
