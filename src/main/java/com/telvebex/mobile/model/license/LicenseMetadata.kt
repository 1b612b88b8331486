/*
 * Gson-mapped reference data: the license codes plus a string-keyed states map.
 */
package com.telvebex.mobile.model.license

import com.google.gson.annotations.SerializedName

data class LicenseMetadata (
    @SerializedName("license_codes") val licenseCodes: List<Code>,
    @SerializedName("states") val states: Map<String, String>
)
