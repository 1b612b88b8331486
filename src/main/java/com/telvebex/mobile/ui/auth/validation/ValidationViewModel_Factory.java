/*
 * Builds ValidationViewModel instances from a single login repository provider. get() resolves the
 * provider each time and passes the result to newInstance, so each call yields a new view model.
 * create() and the constructor only store the provider.
 */
package com.telvebex.mobile.ui.auth.validation;

import dagger.internal.Factory;

public final class ValidationViewModel_Factory implements Factory<com.telvebex.mobile.ui.auth.validation.ValidationViewModel> {
    private final javax.inject.Provider<com.telvebex.mobile.repository.login.LoginRepository> loginRepositoryProvider;

    public ValidationViewModel_Factory(
            javax.inject.Provider<com.telvebex.mobile.repository.login.LoginRepository> loginRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @java.lang.Override()
    public com.telvebex.mobile.ui.auth.validation.ValidationViewModel get() {
        // Nothing is cached here; repeated calls ask the provider again.
        return newInstance(loginRepositoryProvider.get());
    }

    public static ValidationViewModel_Factory create(
            javax.inject.Provider<com.telvebex.mobile.repository.login.LoginRepository> loginRepositoryProvider) {
        return new ValidationViewModel_Factory(loginRepositoryProvider);
    }

    public static com.telvebex.mobile.ui.auth.validation.ValidationViewModel newInstance(com.telvebex.mobile.repository.login.LoginRepository loginRepository) {
        // Also usable by callers that already hold a login repository and need no provider.
        return new com.telvebex.mobile.ui.auth.validation.ValidationViewModel(loginRepository);
    }
}
