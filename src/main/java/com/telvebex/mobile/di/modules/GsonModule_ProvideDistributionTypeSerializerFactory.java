/*
 * Supplies the Gson JsonSerializer for DistributionType, the writing side of the deserializer
 * above. Each get calls GsonModule.provideDistributionTypeSerializer, and the factory holds only
 * the module.
 */
package com.telvebex.mobile.di.modules;

import com.google.gson.JsonSerializer;
import com.telvebex.mobile.model.DistributionType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvideDistributionTypeSerializerFactory implements Factory<JsonSerializer<DistributionType>> {
  private final GsonModule module;

  public GsonModule_ProvideDistributionTypeSerializerFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public JsonSerializer<DistributionType> get() {
    return provideDistributionTypeSerializer(module);
  }

  public static GsonModule_ProvideDistributionTypeSerializerFactory create(GsonModule module) {
    return new GsonModule_ProvideDistributionTypeSerializerFactory(module);
  }

  public static JsonSerializer<DistributionType> provideDistributionTypeSerializer(
      GsonModule instance) {
    // A null serializer from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDistributionTypeSerializer());
  }
}
