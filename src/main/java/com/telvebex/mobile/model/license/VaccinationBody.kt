/*
 * Carries a person's vaccination doses, exemption reason and test details as a Gson-mapped data
 * class. Each property's JSON key comes from its @SerializedName annotation, not from the Kotlin
 * name. Only guidField is nullable; most text fields default to empty strings and isTest to false.
 */
package com.telvebex.mobile.model.license

import com.google.gson.annotations.SerializedName

/**
 * vaccinationStatus, otherNumberOfDoses and guidField have no defaults, so every constructor call
 * must pass them, even if guidField is null.
 */
data class VaccinationBody(
    @SerializedName("guid_field")
    val guidField: String?,
    @SerializedName("dose1_manufacturer")
    val dose1Manufacturer: String = "",
    @SerializedName("dose1_received")
    val dose1Received: String = "",
    @SerializedName("dose1_site")
    val dose1Site: String = "",
    @SerializedName("dose1_state_received")
    val dose1StateReceived: String = "",
    @SerializedName("dose2_manufacturer")
    val dose2Manufacturer: String = "",
    @SerializedName("dose2_received")
    val dose2Received: String = "",
    @SerializedName("dose2_site")
    val dose2Site: String = "",
    @SerializedName("dose2_state_received")
    val dose2StateReceived: String = "",
    @SerializedName("exemption_reason")
    val exemptionReason: String = "",
    @SerializedName("is_test")
    val isTest: Boolean = false,
    @SerializedName("test_manufacturer")
    val testManufacturer: String = "",
    @SerializedName("test_result")
    val testResult: String = "",
    @SerializedName("test_result_received_on")
    val testResultReceivedOn: String = "",
    @SerializedName("test_taken_on")
    val testTakenOn: String = "",
    @SerializedName("test_type")
    val testType: String = "",
    @SerializedName("vaccination_status")
    val vaccinationStatus: String,
    @SerializedName("other_number_of_doses")
    val otherNumberOfDoses: String,
)
