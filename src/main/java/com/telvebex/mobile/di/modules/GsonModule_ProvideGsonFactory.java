/*
 * Supplies the app's Gson instance by having GsonModule build it from five JSON adapters: a
 * DateTime deserializer and serializer, a DistributionType deserializer and serializer, and a
 * DefferalTaxInfo.Status deserializer. Each adapter comes through its own Provider, and the
 * providers are only called inside get(), never in the constructor or create. get() resolves all
 * five adapters first and then passes them to the static provideGson. provideGson calls the module
 * and rejects a null result. Callers that already hold the adapters can call provideGson directly
 * and skip the providers.
 */
package com.telvebex.mobile.di.modules;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.telvebex.mobile.model.DefferalTaxInfo;
import com.telvebex.mobile.model.DistributionType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.DateTime;

public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * Module whose provideGson does the building; every get() delegates to this same instance.
   */
  private final GsonModule module;

  /**
   * The adapter providers are asked again on every get(); this class keeps no result, so whether
   * adapters or Gson instances are shared depends on the bindings behind these providers.
   */
  private final Provider<JsonDeserializer<DateTime>> dateDeserializerProvider;

  private final Provider<JsonSerializer<DateTime>> dateSerializerProvider;

  private final Provider<JsonDeserializer<DistributionType>> distributionDeserializerProvider;

  private final Provider<JsonSerializer<DistributionType>> distributionSerializerProvider;

  private final Provider<JsonDeserializer<DefferalTaxInfo.Status>> defferedStatusDeserializerProvider;

  public GsonModule_ProvideGsonFactory(
      GsonModule module,
      Provider<JsonDeserializer<DateTime>> dateDeserializerProvider,
      Provider<JsonSerializer<DateTime>> dateSerializerProvider,
      Provider<JsonDeserializer<DistributionType>> distributionDeserializerProvider,
      Provider<JsonSerializer<DistributionType>> distributionSerializerProvider,
      Provider<JsonDeserializer<DefferalTaxInfo.Status>> defferedStatusDeserializerProvider) {
    this.module = module;
    this.dateDeserializerProvider = dateDeserializerProvider;
    this.dateSerializerProvider = dateSerializerProvider;
    this.distributionDeserializerProvider = distributionDeserializerProvider;
    this.distributionSerializerProvider = distributionSerializerProvider;
    this.defferedStatusDeserializerProvider = defferedStatusDeserializerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in field order,
   * DateTime first and Status last; if one of them throws, the later ones are not called and no
   * Gson is built.
   */
  @Override
  public Gson get() {
    return provideGson(
        module,
        dateDeserializerProvider.get(),
        dateSerializerProvider.get(),
        distributionDeserializerProvider.get(),
        distributionSerializerProvider.get(),
        defferedStatusDeserializerProvider.get());
  }

  /**
   * Only stores the module and providers without calling them, so building the wiring never
   * creates an adapter or a Gson.
   */
  public static GsonModule_ProvideGsonFactory create(
      GsonModule module,
      Provider<JsonDeserializer<DateTime>> dateDeserializerProvider,
      Provider<JsonSerializer<DateTime>> dateSerializerProvider,
      Provider<JsonDeserializer<DistributionType>> distributionDeserializerProvider,
      Provider<JsonSerializer<DistributionType>> distributionSerializerProvider,
      Provider<JsonDeserializer<DefferalTaxInfo.Status>> defferedStatusDeserializerProvider) {
    return new GsonModule_ProvideGsonFactory(
        module,
        dateDeserializerProvider,
        dateSerializerProvider,
        distributionDeserializerProvider,
        distributionSerializerProvider,
        defferedStatusDeserializerProvider);
  }

  public static Gson provideGson(
      GsonModule instance,
      JsonDeserializer<DateTime> dateDeserializer,
      JsonSerializer<DateTime> dateSerializer,
      JsonDeserializer<DistributionType> distributionDeserializer,
      JsonSerializer<DistributionType> distributionSerializer,
      JsonDeserializer<DefferalTaxInfo.Status> defferedStatusDeserializer) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null Gson.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(dateDeserializer, dateSerializer, distributionDeserializer, distributionSerializer, defferedStatusDeserializer));
  }
}
