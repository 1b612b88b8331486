/*
 * Supplies an EventLogger by resolving a Context from its provider and passing it to
 * EventLoggerModule.provideEventLogger. create builds the factory from the module and that
 * provider.
 */
package com.telvebex.mobile.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventLoggerModule_ProvideEventLoggerFactory implements Factory<EventLogger> {
  private final EventLoggerModule module;

  private final Provider<Context> contextProvider;

  public EventLoggerModule_ProvideEventLoggerFactory(EventLoggerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventLogger get() {
    // The Context is looked up again on every call, and the logger is not cached here.
    return provideEventLogger(module, contextProvider.get());
  }

  public static EventLoggerModule_ProvideEventLoggerFactory create(EventLoggerModule module,
      Provider<Context> contextProvider) {
    return new EventLoggerModule_ProvideEventLoggerFactory(module, contextProvider);
  }

  public static EventLogger provideEventLogger(EventLoggerModule instance, Context context) {
    // A null logger from the module fails the check.
    return Preconditions.checkNotNullFromProvides(instance.provideEventLogger(context));
  }
}
