/*
 * Delivers TrainingDetailsViewModel objects to the injection graph. Its constructor captures
 * providers for the preferences repository, the license repository and a TrainingData initializer,
 * without resolving them. Each get() resolves all three and hands them to newInstance, which calls
 * the view model constructor, so each request yields a separate instance. Static create() builds
 * the factory from providers, and newInstance() builds the view model when the dependencies are
 * already at hand.
 */
package com.telvebex.mobile.ui.license_training.item.details.training;

import com.telvebex.mobile.model.license.TrainingData;
import com.telvebex.mobile.repository.license_training.LicenseRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.license_training.item.details.Initializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingDetailsViewModel_Factory implements Factory<TrainingDetailsViewModel> {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private final Provider<LicenseRepository> licenseRepositoryProvider;

    /**
     * Typed to TrainingData, so the injected Initializer works on training items.
     */
    private final Provider<Initializer<TrainingData>> initializerProvider;

    public TrainingDetailsViewModel_Factory(
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<LicenseRepository> licenseRepositoryProvider,
            Provider<Initializer<TrainingData>> initializerProvider) {
        // Providers are assigned as passed. A null value is only detected when get() calls it.
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.licenseRepositoryProvider = licenseRepositoryProvider;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public TrainingDetailsViewModel get() {
        // The three get() calls run left to right, and their results must keep the same order as
        // the view model constructor's parameters.
        return newInstance(preferencesRepositoryProvider.get(), licenseRepositoryProvider.get(), initializerProvider.get());
    }

    public static TrainingDetailsViewModel_Factory create(
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<LicenseRepository> licenseRepositoryProvider,
            Provider<Initializer<TrainingData>> initializerProvider) {
        return new TrainingDetailsViewModel_Factory(preferencesRepositoryProvider, licenseRepositoryProvider, initializerProvider);
    }

    public static TrainingDetailsViewModel newInstance(PreferencesRepository preferencesRepository,
                                                       LicenseRepository licenseRepository,
                                                       Initializer<TrainingData> initializer) {
        return new TrainingDetailsViewModel(preferencesRepository, licenseRepository, initializer);
    }
}
