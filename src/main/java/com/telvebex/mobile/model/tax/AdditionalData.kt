/*
 * Holds Gson-mapped extra tax data (a string map of source values and a list of Dependency
 * entries); both helpers return false for null and for empty alike.
 */
package com.telvebex.mobile.model.tax

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AdditionalData(
    @SerializedName("source_values")
    val sourceValues: Map<String, String>?,
    @SerializedName("dependencies")
    val dependencies: List<Dependency>?
) : Serializable {
    fun hasDependencies() = dependencies != null && dependencies.isNotEmpty()
    fun hasSourceValues() = sourceValues != null && sourceValues.isNotEmpty()
}
