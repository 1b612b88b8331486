/*
 * Wraps the single entity_change_guid string that Gson maps from JSON.
 */
package com.telvebex.mobile.model.license

import com.google.gson.annotations.SerializedName

data class EntityChangedGuid(
        @SerializedName("entity_change_guid")
        val entityChangeGuid: String
)
