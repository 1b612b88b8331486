/*
 * Produces ComposeSecretQuestionsViewModel instances from a secret questions repository provider
 * and a preferences repository provider. Construction and create() only keep the providers. get()
 * asks both, secret questions first, and forwards the results to newInstance, which calls the view
 * model constructor. Each get() call builds a separate view model, and whether the repositories
 * are shared depends on what the providers hand out.
 */
package com.telvebex.mobile.ui.auth.secret_questions;

import dagger.internal.Factory;

public final class ComposeSecretQuestionsViewModel_Factory implements Factory<com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsViewModel> {
    private final javax.inject.Provider<com.telvebex.mobile.repository.secret_questions.SecretQuestionsRepository> secretQuestionsRepositoryProvider;

    private final javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesRepositoryProvider;

    public ComposeSecretQuestionsViewModel_Factory(
            javax.inject.Provider<com.telvebex.mobile.repository.secret_questions.SecretQuestionsRepository> secretQuestionsRepositoryProvider,
            javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesRepositoryProvider) {
        this.secretQuestionsRepositoryProvider = secretQuestionsRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @java.lang.Override()
    public com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsViewModel get() {
        // An exception from the first provider ends the call before the second is asked.
        return newInstance(secretQuestionsRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }

    public static ComposeSecretQuestionsViewModel_Factory create(
            javax.inject.Provider<com.telvebex.mobile.repository.secret_questions.SecretQuestionsRepository> secretQuestionsRepositoryProvider,
            javax.inject.Provider<com.telvebex.mobile.repository.prefs.PreferencesRepository> preferencesRepositoryProvider) {
        // Equivalent to the constructor; nothing is resolved yet.
        return new ComposeSecretQuestionsViewModel_Factory(secretQuestionsRepositoryProvider, preferencesRepositoryProvider);
    }

    public static com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsViewModel newInstance(com.telvebex.mobile.repository.secret_questions.SecretQuestionsRepository secretQuestionsRepository, com.telvebex.mobile.repository.prefs.PreferencesRepository preferencesRepository) {
        // The argument order must track the constructor's parameter order.
        return new com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsViewModel(secretQuestionsRepository, preferencesRepository);
    }
}
