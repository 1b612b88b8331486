/*
 * Supplies HelpBotRepository to the Dagger graph from an ApiBotService. get() resolves the bot
 * service from its provider and hands it through the static provideHRBotRepository to DataModule.
 * The factory caches nothing, so each get() calls the module again.
 */
package com.telvebex.mobile.di.modules;

import com.telvebex.mobile.api.ApiBotService;
import com.telvebex.mobile.repository.help.HelpBotRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideHRBotRepositoryFactory implements Factory<HelpBotRepository> {
  private final DataModule module;

  private final Provider<ApiBotService> apiBotServiceProvider;

  public DataModule_ProvideHRBotRepositoryFactory(DataModule module,
      Provider<ApiBotService> apiBotServiceProvider) {
    this.module = module;
    this.apiBotServiceProvider = apiBotServiceProvider;
  }

  @Override
  public HelpBotRepository get() {
    // The ApiBotService is obtained at call time, so constructing this factory resolves nothing.
    return provideHRBotRepository(module, apiBotServiceProvider.get());
  }

  public static DataModule_ProvideHRBotRepositoryFactory create(DataModule module,
      Provider<ApiBotService> apiBotServiceProvider) {
    return new DataModule_ProvideHRBotRepositoryFactory(module, apiBotServiceProvider);
  }

  public static HelpBotRepository provideHRBotRepository(DataModule instance,
      ApiBotService apiBotService) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHRBotRepository(apiBotService));
  }
}
