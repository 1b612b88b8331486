package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * Coaching settings
 */
data class CoachingSettings(
    /**
     * Coaching icon set
     */
    @SerializedName(value = "coaching_icon_set")
    val coaching_icon_set: Int,

    /**
     * is_coaching_comment_required_for_negative indicates if a comment is required
     * for negative coaching
     */
    @SerializedName(value = "is_coaching_comment_required_for_negative")
    val is_coaching_comment_required_for_negative: Boolean,

    /**
     * is_acknowledgement_enabled indicates if acknowledgement is enabled
     */
    @SerializedName(value = "is_acknowledgement_enabled")
    val is_acknowledgement_enabled: Boolean
) {
    // Callers also use the Java getter form; the JVM name keeps it apart from the property getter.
    @JvmName("commentRequiredForNegative")
    fun is_coaching_comment_required_for_negative(): Boolean = is_coaching_comment_required_for_negative
}
