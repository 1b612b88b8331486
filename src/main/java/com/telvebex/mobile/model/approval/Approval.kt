/*
 * Approval holds an approval item that Gson fills from JSON and that Android passes between
 * components as a Parcelable. writeToParcel writes the strings first. Then it writes each list as
 * a count followed by its elements, and then each nullable list behind a presence flag. Creator
 * reads the values back in exactly that order, so any new field must sit at the same position in
 * both methods.
 */
package com.telvebex.mobile.model.approval

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telvebex.mobile.model.DocumentImage
import com.telvebex.mobile.model.PendingChangesDocument

const val ENTITY_DATA_ACTION_ADD = "ADD"
const val ENTITY_DATA_ACTION_DELETE = "DELETE"
const val ENTITY_DATA_ACTION_INSERT = "INSERT"
const val ENTITY_DATA_ACTION_UPDATE = "UPDATE"

const val OVERRIDE_STATUS_PENDING = 1
const val OVERRIDE_STATUS_APPROVED = 2
const val OVERRIDE_STATUS_REJECTED = 3

data class Approval(
    @SerializedName("guid")
    val guid: String,
    @SerializedName("approval_type_id")
    val approvalTypeId: String,
    @SerializedName("approval_completed")
    val approvalCompleted: String?,
    @SerializedName("table_display_name")
    val tableDisplayName: String,
    @SerializedName("entity_data_action")
    val entityDataAction: String,
    @SerializedName("submitted_date")
    val submittedDate: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("fields")
    val fields: List<Field>,
    @SerializedName("steps")
    val steps: List<Step>,
    @SerializedName("groups")
    val groups: List<Group>,
    @SerializedName("documents")
    val documents: List<PendingChangesDocument>?,
    var documentImages: List<DocumentImage>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(guid)
            writeString(approvalTypeId)
            writeString(approvalCompleted)
            writeString(tableDisplayName)
            writeString(entityDataAction)
            writeString(submittedDate)
            writeString(name)
            writeString(notes)

            // Each list is prefixed with its size so the reader knows how many elements follow.
            writeInt(fields.size)
            fields.forEach { writeParcelable(it, flags) }

            writeInt(steps.size)
            steps.forEach { writeParcelable(it, flags) }

            writeInt(groups.size)
            groups.forEach { writeParcelable(it, flags) }

            // A nullable list gets a presence flag ahead of its size: null writes only 0, while
            // two documents write 1, 2 and then each document, so null and empty stay distinct.
            if (documents == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(documents.size)
                documents.forEach { it.writeToParcel(dest, flags) }
            }

            if (documentImages == null) writeInt(0)
            else {
                writeInt(1)
                // The !! is needed because documentImages is a var, which Kotlin will not
                // smart-cast after the null check.
                writeInt(documentImages!!.size)
                documentImages!!.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }

    class Creator : Parcelable.Creator<Approval> {
        override fun createFromParcel(parcel: Parcel): Approval {
            return parcel.run {
                // Strings must be read in the order writeToParcel wrote them, or every later value
                // shifts.
                val guid = readString()
                val approvalTypeId = readString()
                val approvalCompleted = readString()
                val tableDisplayName = readString()
                val entityDataAction = readString()
                val submittedDate = readString()
                val name = readString()
                val notes = readString()
                // List(readInt()) reads the size first, then reads one element per slot using
                // Approval's class loader; the cast throws if an element comes back null.
                val fields = List(readInt()) { readParcelable<Field>(Approval::class.java.classLoader) as Field }
                val steps = List(readInt()) { readParcelable<Step>(Approval::class.java.classLoader) as Step }
                val groups = List(readInt()) { readParcelable<Group>(Approval::class.java.classLoader) as Group }
                // The flag is read before the size, so a 0 yields null without consuming a size.
                val documents = if (readInt() == 0) null else List(readInt()) { PendingChangesDocument.CREATOR.createFromParcel(parcel) }
                val documentImages = if (readInt() == 0) null else List(readInt()) { DocumentImage.CREATOR.createFromParcel(parcel) }

                // The !! on guid and the other non-null fields throws NullPointerException if the
                // parcel holds null in that slot.
                Approval(guid!!, approvalTypeId!!, approvalCompleted, tableDisplayName!!, entityDataAction!!, submittedDate, name!!, notes, fields, steps, groups, documents, documentImages)
            }
        }

        override fun newArray(size: Int): Array<Approval?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Approval> = Creator()
    }
}
