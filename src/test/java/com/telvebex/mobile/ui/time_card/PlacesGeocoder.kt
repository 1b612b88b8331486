package com.telvebex.mobile.ui.time_card

import android.location.Address
import android.location.Geocoder
import android.location.Location
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Test-only stand-in for the device's geocoding service (Robolectric's own answers per Geocoder
 * instance, and the app makes its own instance): reverse geocoding answers with the known places
 * within 200 m of the asked position, nearest first.
 */
@Implements(Geocoder::class)
class PlacesGeocoder {
    companion object {
        val places = mutableMapOf<Pair<Double, Double>, String>()

        @JvmStatic
        @Implementation
        fun isPresent() = true
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        val distance = FloatArray(1)
        return places.entries
            .map { (at, line) ->
                Location.distanceBetween(latitude, longitude, at.first, at.second, distance)
                Triple(distance[0], at, line)
            }
            .filter { it.first <= 200f }
            .sortedBy { it.first }
            .take(maxResults)
            .map { (_, at, line) ->
                Address(Locale.getDefault()).apply {
                    this.latitude = at.first
                    this.longitude = at.second
                    line.split("\n").forEachIndexed { i, l -> setAddressLine(i, l) }
                }
            }
    }
}
