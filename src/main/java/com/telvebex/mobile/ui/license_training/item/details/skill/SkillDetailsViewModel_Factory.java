/*
 * Makes SkillDetailsViewModel instances when the graph asks for one. Three providers are stored at
 * construction: one for the preferences repository, one for the license repository and one for a
 * SkillData initializer. Each get() pulls a value from all three and passes them through
 * newInstance to the constructor, returning a new view model every time. create() and
 * newInstance() offer static ways to build the factory or the view model directly.
 */
package com.telvebex.mobile.ui.license_training.item.details.skill;

import com.telvebex.mobile.model.license.SkillData;
import com.telvebex.mobile.repository.license_training.LicenseRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.license_training.item.details.Initializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkillDetailsViewModel_Factory implements Factory<SkillDetailsViewModel> {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private final Provider<LicenseRepository> licenseRepositoryProvider;

    /**
     * Parameterised with SkillData, matching the item type this view model handles.
     */
    private final Provider<Initializer<SkillData>> initializerProvider;

    public SkillDetailsViewModel_Factory(
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<LicenseRepository> licenseRepositoryProvider,
            Provider<Initializer<SkillData>> initializerProvider) {
        // The providers are kept without validation. A null is only noticed when get() uses it.
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.licenseRepositoryProvider = licenseRepositoryProvider;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public SkillDetailsViewModel get() {
        // Provider lookups happen in argument order, left to right, and that order must follow the
        // view model constructor's parameters.
        return newInstance(preferencesRepositoryProvider.get(), licenseRepositoryProvider.get(), initializerProvider.get());
    }

    public static SkillDetailsViewModel_Factory create(
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<LicenseRepository> licenseRepositoryProvider,
            Provider<Initializer<SkillData>> initializerProvider) {
        return new SkillDetailsViewModel_Factory(preferencesRepositoryProvider, licenseRepositoryProvider, initializerProvider);
    }

    public static SkillDetailsViewModel newInstance(PreferencesRepository preferencesRepository,
                                                    LicenseRepository licenseRepository,
                                                    Initializer<SkillData> initializer) {
        return new SkillDetailsViewModel(preferencesRepository, licenseRepository, initializer);
    }
}
