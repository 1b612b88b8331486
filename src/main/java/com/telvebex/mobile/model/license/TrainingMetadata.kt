/*
 * Holds the lookup tables that Gson parses for training records: renewal frequencies, levels and
 * statuses as string-to-string maps, and training codes as a list of Code.
 */
package com.telvebex.mobile.model.license

import com.google.gson.annotations.SerializedName

data class TrainingMetadata(
    @SerializedName("renewal_frequencies")
    val renewalFrequencies: Map<String, String>,
    @SerializedName("training_codes")
    val trainingCodes: List<Code>,
    @SerializedName("training_levels")
    val trainingLevels: Map<String, String>,
    @SerializedName("training_statuses")
    val trainingStatuses: Map<String, String>
)
