/*
 * Builds the app's singleton Gson with adapters for Joda DateTime, DistributionType and
 * DefferalTaxInfo.Status. Dates are read by trying several patterns in turn and are written with
 * one offset pattern. DistributionType travels as its ordinal, while Status is only read, from
 * fixed numbers.
 */
package com.telvebex.mobile.di.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.telvebex.mobile.model.DefferalTaxInfo
import com.telvebex.mobile.model.DistributionType
import com.telvebex.mobile.util.Log
import dagger.Module
import dagger.Provides
import java.lang.reflect.Type
import java.util.Locale
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@Module
class GsonModule {

  private val shortFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
  private val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
  private val timeOffFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")


  @Provides
  fun provideDeserializer(): JsonDeserializer<DateTime?> {
    return JsonDeserializer<DateTime?>{ json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext? ->
      if (json == null || json.asString.isNullOrBlank()) {
        return@JsonDeserializer null
      }
      var dateStr = json.asString!!

      // Drop fractional seconds before parsing
      if (dateStr.contains('.')) {
        // Only the '.' and the fraction digits after it are cut, so any zone offset written after
        // the fraction is kept for the offset pattern.
        dateStr = dateStr.replaceFirst(Regex("\\.\\d*"), "")
      }
      return@JsonDeserializer try {
        // A string longer than the 10-character yyyy-MM-dd shape must carry a time and a zone
        // offset. A parse failure on either branch falls through to the catches below, so a failed
        // 10-character string is also retried there.
        if (dateStr.length > 10) {
          formatter.parseDateTime(dateStr)
        } else {
          shortFormatter.parseDateTime(dateStr)
        }
      } catch (exception: Exception) {
        try {
          timeOffFormatter.parseDateTime(dateStr)
        } catch (exception: Exception) {
          try {
            // This is a month-first 12-hour form, and the US locale fixes the AM/PM markers it
            // accepts.
            performanceLogFormatter.withLocale(Locale.US).parseDateTime(dateStr)
          } catch (exception: Exception) {
            // Only the last failure is logged, and the field becomes null rather than failing the
            // whole document.
            Log.e(exception)
            null
          }
        }
      }
    }
  }

  @Provides
  fun provideSerializer(): JsonSerializer<DateTime?> {
    // Output always uses the offset pattern with no fraction, which the deserializer reads back
    // through its first branch.
    return JsonSerializer<DateTime?> { src, typeOfSrc, context -> JsonPrimitive(src?.toString(formatter)) }
  }

  @Provides
  fun provideDistributionTypeDeserializer(): JsonDeserializer<DistributionType?> {
    // The JSON number is used as an index into the enum's constants, and an out-of-range index
    // gives null rather than an error.
    return JsonDeserializer<DistributionType?> { json, typeOfT, context ->
      if (json == null) return@JsonDeserializer null
      else if (json.isJsonNull) null
      else DistributionType.values().getOrNull(json.asInt)
    }
  }

  @Provides
  fun provideDefferedStatusDeserializer(): JsonDeserializer<DefferalTaxInfo.Status?> {
    return JsonDeserializer<DefferalTaxInfo.Status?> { json, typeOfT, context ->
      if (json == null || json.isJsonNull) null
      else {
        // The mapping is explicit, so reordering the Status constants keeps each number's meaning,
        // and any unknown number becomes null.
        when (json.asInt) {
          0 -> DefferalTaxInfo.Status.UNENROLLED
          1 -> DefferalTaxInfo.Status.ENROLLED
          2 -> DefferalTaxInfo.Status.PENDING
          else -> null
        }
      }
    }
  }

  @Provides
  fun provideDistributionTypeSerializer(): JsonSerializer<DistributionType?> {
    // The value is written as the ordinal to match the reader above, so inserting or reordering
    // DistributionType constants changes the numbers exchanged.
    return JsonSerializer<DistributionType?> { src, typeOfSrc, context -> JsonPrimitive(src?.ordinal) }
  }

  @Provides
  @Singleton
  fun provideGson(
    dateDeserializer: JsonDeserializer<DateTime?>,
    dateSerializer: JsonSerializer<DateTime?>,
    distributionDeserializer: JsonDeserializer<DistributionType?>,
    distributionSerializer: JsonSerializer<DistributionType?>,
    defferedStatusDeserializer: JsonDeserializer<DefferalTaxInfo.Status?>,
  ): Gson {
    // The serializer and deserializer of a type are registered in separate calls, and Gson uses
    // each one for its own direction.
    return GsonBuilder()
      .registerTypeAdapter(DateTime::class.java, dateDeserializer)
      .registerTypeAdapter(DateTime::class.java, dateSerializer)
      .registerTypeAdapter(DistributionType::class.java, distributionDeserializer)
      .registerTypeAdapter(DistributionType::class.java, distributionSerializer)
      .registerTypeAdapter(DefferalTaxInfo.Status::class.java, defferedStatusDeserializer)
      .create()
  }

  /**
   * This formatter is declared last but is read only when the deserializer lambda runs, after
   * construction, so it is already set by then.
   */
  private val performanceLogFormatter = DateTimeFormat.forPattern("MM/dd/yyyy hh:mm:ss a")
}
