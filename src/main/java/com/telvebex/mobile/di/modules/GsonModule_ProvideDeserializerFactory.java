/*
 * Supplies a Gson JsonDeserializer for Joda DateTime values. It takes it from
 * GsonModule.provideDeserializer on every get and has no other dependencies.
 */
package com.telvebex.mobile.di.modules;

import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.DateTime;

public final class GsonModule_ProvideDeserializerFactory implements Factory<JsonDeserializer<DateTime>> {
  private final GsonModule module;

  public GsonModule_ProvideDeserializerFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public JsonDeserializer<DateTime> get() {
    return provideDeserializer(module);
  }

  public static GsonModule_ProvideDeserializerFactory create(GsonModule module) {
    return new GsonModule_ProvideDeserializerFactory(module);
  }

  public static JsonDeserializer<DateTime> provideDeserializer(GsonModule instance) {
    // A null deserializer from the module throws a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDeserializer());
  }
}
