/*
 * Supplies a new Initializer each time get() is called. It asks the stored provider for a
 * PreferencesRepository and passes it to newInstance, which calls the Initializer constructor.
 */
package com.telvebex.mobile.ui.license_training.item.details;

import android.os.Parcelable;

import com.telvebex.mobile.model.license.Identifable;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Initializer_Factory<T extends Parcelable & Identifable> implements Factory<Initializer<T>> {
    private final Provider<PreferencesRepository> prefsProvider;

    public Initializer_Factory(Provider<PreferencesRepository> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Initializer<T> get() {
        return newInstance(prefsProvider.get());
    }

    /**
     * T is generic, so one factory class serves every Parcelable and Identifable item type. Type
     * arguments are erased at runtime, so factories for different T behave the same.
     */
    public static <T extends Parcelable & Identifable> Initializer_Factory<T> create(
            Provider<PreferencesRepository> prefsProvider) {
        return new Initializer_Factory<T>(prefsProvider);
    }

    public static <T extends Parcelable & Identifable> Initializer<T> newInstance(
            PreferencesRepository prefs) {
        return new Initializer<T>(prefs);
    }
}
