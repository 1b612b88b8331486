/*
 * Provides a JsonSerializer for DateTime by calling GsonModule.provideSerializer, which takes no
 * inputs; it has the same type GsonModule_ProvideGsonFactory takes for its DateTime serializer.
 * The module method runs again on each get(), because this class stores no result.
 */
package com.telvebex.mobile.di.modules;

import com.google.gson.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.DateTime;

public final class GsonModule_ProvideSerializerFactory implements Factory<JsonSerializer<DateTime>> {
  private final GsonModule module;

  public GsonModule_ProvideSerializerFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public JsonSerializer<DateTime> get() {
    return provideSerializer(module);
  }

  public static GsonModule_ProvideSerializerFactory create(GsonModule module) {
    return new GsonModule_ProvideSerializerFactory(module);
  }

  public static JsonSerializer<DateTime> provideSerializer(GsonModule instance) {
    // A null from the module becomes a NullPointerException here rather than a null serializer.
    return Preconditions.checkNotNullFromProvides(instance.provideSerializer());
  }
}
