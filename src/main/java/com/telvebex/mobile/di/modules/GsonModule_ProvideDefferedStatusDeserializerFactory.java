/*
 * Supplies the Gson JsonDeserializer for DefferalTaxInfo.Status from GsonModule. The factory
 * depends on nothing but the module, and each get asks the module again.
 */
package com.telvebex.mobile.di.modules;

import com.google.gson.JsonDeserializer;
import com.telvebex.mobile.model.DefferalTaxInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvideDefferedStatusDeserializerFactory implements Factory<JsonDeserializer<DefferalTaxInfo.Status>> {
  private final GsonModule module;

  public GsonModule_ProvideDefferedStatusDeserializerFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public JsonDeserializer<DefferalTaxInfo.Status> get() {
    return provideDefferedStatusDeserializer(module);
  }

  public static GsonModule_ProvideDefferedStatusDeserializerFactory create(GsonModule module) {
    return new GsonModule_ProvideDefferedStatusDeserializerFactory(module);
  }

  public static JsonDeserializer<DefferalTaxInfo.Status> provideDefferedStatusDeserializer(GsonModule instance) {
    // A null return from the module becomes a NullPointerException, so no null deserializer is
    // handed to whatever injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideDefferedStatusDeserializer());
  }
}
