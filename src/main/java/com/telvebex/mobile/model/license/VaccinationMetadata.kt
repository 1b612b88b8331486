/*
 * Carries the lookup lists that Gson reads from a JSON payload: covid codes, a state map, test
 * results, vaccination statuses and a dose count per key.
 */
package com.telvebex.mobile.model.license

import com.google.gson.annotations.SerializedName

data class VaccinationMetadata constructor(
    @SerializedName("covid_codes")
    val covidCodes: List<CovidCode>,
    @SerializedName("states")
    val states: Map<String, String>,
    @SerializedName("test_results")
    val testResults: List<String>,
    @SerializedName("vaccination_statuses")
    val vaccinationStatuses: List<String>,
    @SerializedName("vaccine_doses_number")
    val dosesNumbers: Map<String, Int>,
)

/**
 * These status labels are plain string constants, inlined at compile time.
 */
const val EXEMPT = "Exempt"
const val UNVACCINATED = "Unvaccinated"
const val BOOSTER = "Booster"
const val FULLY = "Fully Vaccinated"
const val PARTIALLY = "Partially Vaccinated"
