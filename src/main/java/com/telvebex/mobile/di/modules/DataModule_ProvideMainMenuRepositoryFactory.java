/*
 * Hands MainMenuRepository objects to Dagger. get pulls an ApiService from its provider and passes
 * it, along with the stored DataModule, to the static provide method. That method calls the module
 * and rejects a null result.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.repository.main_menu.MainMenuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideMainMenuRepositoryFactory implements Factory<MainMenuRepository> {
  private final DataModule module;

  private final Provider<ApiService> apiServiceProvider;

  public DataModule_ProvideMainMenuRepositoryFactory(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MainMenuRepository get() {
    // The provider is asked on every call and this class stores no repository. Whether calls share
    // one repository is therefore up to the provider and the module method.
    return provideMainMenuRepository(module, apiServiceProvider.get());
  }

  public static DataModule_ProvideMainMenuRepositoryFactory create(DataModule module,
      Provider<ApiService> apiServiceProvider) {
    return new DataModule_ProvideMainMenuRepositoryFactory(module, apiServiceProvider);
  }

  public static MainMenuRepository provideMainMenuRepository(DataModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainMenuRepository(apiService));
  }
}
