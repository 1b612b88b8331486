/*
 * Wraps the skill_codes JSON array as a list of Code entries.
 */
package com.telvebex.mobile.model.license

import com.google.gson.annotations.SerializedName

data class SkillMetadata(
    @SerializedName("skill_codes")
    val skillCodes: List<Code>
)
