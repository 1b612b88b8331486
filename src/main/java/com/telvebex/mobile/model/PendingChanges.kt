/*
 * Describes one pending change to an entity, read by Gson from JSON and passed between Android
 * components through the Parcelable code @Parcelize generates. Field edits arrive as
 * PendingChangesData items and attached documents as PendingChangesDocument items.
 */
package com.telvebex.mobile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class PendingChanges(
        @SerializedName("id")
        val id: String,
        @SerializedName("group_id")
        val groupId: String?,
        @SerializedName("event_date")
        val eventDate: DateTime,
        @SerializedName("entity_id")
        val entityId: String,
        @SerializedName("display_name")
        val displayName: String?,
        @SerializedName("data_action")
        val dataAction: String?,
        @SerializedName("fields")
        val fields: List<PendingChangesData>?,
        @SerializedName("documents")
        val documents: List<PendingChangesDocument>?,
        var documentImages: List<DocumentImage>?
) : Parcelable {
    /**
     * These are named values for dataAction, but that property is a plain nullable String, so
     * parsing also accepts any other text.
     */
    companion object {
        const val INSERT = "INSERT"
        const val UPDATE = "UPDATE"
        const val DELETE = "DELETE"
    }
}
