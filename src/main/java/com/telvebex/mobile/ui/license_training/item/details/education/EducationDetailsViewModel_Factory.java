/*
 * Creates EducationDetailsViewModel instances on demand. The factory holds providers for the
 * preferences repository, the license repository and an EducationData initializer. A call to get()
 * resolves all three and forwards them to newInstance, which invokes the view model constructor,
 * so no view model is cached and each get() gives a fresh one. The static create() wraps the
 * providers in a factory, and newInstance() accepts already-resolved dependencies directly.
 */
package com.telvebex.mobile.ui.license_training.item.details.education;

import com.telvebex.mobile.model.license.EducationData;
import com.telvebex.mobile.repository.license_training.LicenseRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.license_training.item.details.Initializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EducationDetailsViewModel_Factory implements Factory<EducationDetailsViewModel> {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private final Provider<LicenseRepository> licenseRepositoryProvider;

    /**
     * The type argument EducationData fixes which item type the injected Initializer works with.
     */
    private final Provider<Initializer<EducationData>> initializerProvider;

    public EducationDetailsViewModel_Factory(
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<LicenseRepository> licenseRepositoryProvider,
            Provider<Initializer<EducationData>> initializerProvider) {
        // The providers are stored as given, without null checks. A null one surfaces as a
        // NullPointerException on the first get().
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.licenseRepositoryProvider = licenseRepositoryProvider;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public EducationDetailsViewModel get() {
        // The three provider calls run left to right before the constructor, and their results
        // must line up with the constructor's parameter order.
        return newInstance(preferencesRepositoryProvider.get(), licenseRepositoryProvider.get(), initializerProvider.get());
    }

    public static EducationDetailsViewModel_Factory create(
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<LicenseRepository> licenseRepositoryProvider,
            Provider<Initializer<EducationData>> initializerProvider) {
        return new EducationDetailsViewModel_Factory(preferencesRepositoryProvider, licenseRepositoryProvider, initializerProvider);
    }

    public static EducationDetailsViewModel newInstance(PreferencesRepository preferencesRepository,
                                                        LicenseRepository licenseRepository,
                                                        Initializer<EducationData> initializer) {
        return new EducationDetailsViewModel(preferencesRepository, licenseRepository, initializer);
    }
}
