/*
 * Wraps the certification_codes list read from JSON, each entry a Code.
 */
package com.telvebex.mobile.model.license

import com.google.gson.annotations.SerializedName

data class CertificationMetadata(
    @SerializedName("certification_codes")
    val certificationCodes : List<Code>
)
