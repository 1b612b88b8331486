/*
 * Produces LicenseDetailViewModel objects for injection. It keeps three providers, for
 * preferences, for the license repository and for a LicenseData initializer, and resolves them
 * only inside get(). get() passes the resolved values to newInstance, which calls the view model
 * constructor, so every get() yields a distinct view model. create() is a static shortcut for
 * building the factory, and newInstance() builds a view model from explicit dependencies.
 */
package com.telvebex.mobile.ui.license_training.item.details.license;

import com.telvebex.mobile.model.license.LicenseData;
import com.telvebex.mobile.repository.license_training.LicenseRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.license_training.item.details.Initializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseDetailViewModel_Factory implements Factory<LicenseDetailViewModel> {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private final Provider<LicenseRepository> licenseRepositoryProvider;

    /**
     * Bound to LicenseData, so the view model gets an Initializer for license items.
     */
    private final Provider<Initializer<LicenseData>> initializerProvider;

    public LicenseDetailViewModel_Factory(
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<LicenseRepository> licenseRepositoryProvider,
            Provider<Initializer<LicenseData>> initializerProvider) {
        // Any provider may be null at this point, and that only shows up when get() dereferences
        // it.
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.licenseRepositoryProvider = licenseRepositoryProvider;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public LicenseDetailViewModel get() {
        // Arguments are evaluated left to right, so the preferences provider runs first and the
        // initializer provider runs last.
        return newInstance(preferencesRepositoryProvider.get(), licenseRepositoryProvider.get(), initializerProvider.get());
    }

    public static LicenseDetailViewModel_Factory create(
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<LicenseRepository> licenseRepositoryProvider,
            Provider<Initializer<LicenseData>> initializerProvider) {
        return new LicenseDetailViewModel_Factory(preferencesRepositoryProvider, licenseRepositoryProvider, initializerProvider);
    }

    public static LicenseDetailViewModel newInstance(PreferencesRepository preferencesRepository,
                                                     LicenseRepository licenseRepository,
                                                     Initializer<LicenseData> initializer) {
        return new LicenseDetailViewModel(preferencesRepository, licenseRepository, initializer);
    }
}
