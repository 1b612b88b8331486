/*
 * Supplies the Gson JsonDeserializer for DistributionType from GsonModule. The factory holds only
 * the module, and each get calls provideDistributionTypeDeserializer again.
 */
package com.telvebex.mobile.di.modules;

import com.google.gson.JsonDeserializer;
import com.telvebex.mobile.model.DistributionType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvideDistributionTypeDeserializerFactory implements Factory<JsonDeserializer<DistributionType>> {
  private final GsonModule module;

  public GsonModule_ProvideDistributionTypeDeserializerFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public JsonDeserializer<DistributionType> get() {
    return provideDistributionTypeDeserializer(module);
  }

  public static GsonModule_ProvideDistributionTypeDeserializerFactory create(GsonModule module) {
    return new GsonModule_ProvideDistributionTypeDeserializerFactory(module);
  }

  public static JsonDeserializer<DistributionType> provideDistributionTypeDeserializer(
      GsonModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // deserializer is stopped before injection.
    return Preconditions.checkNotNullFromProvides(instance.provideDistributionTypeDeserializer());
  }
}
