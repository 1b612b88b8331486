/*
 * Holds one notification as Gson reads it from JSON through the SerializedName keys, and lets it
 * pass between Android components as a Parcelable. writeToParcel emits the fields in a fixed
 * sequence, and Creator.createFromParcel reads them back in exactly that sequence, so the two must
 * always change together. Nullable booleans are written as a presence int followed by the value.
 * The attachment list is written as a count followed by each attachment's own parcel form.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class NotificationMessage(
    @SerializedName("acknowledgement") val acknowledgement: Boolean,
    @SerializedName("allow_dismiss") val allowDismiss: Boolean,
    @SerializedName("allow_remind_later") val allowRemindLater: Boolean,
    @SerializedName("notification_id") val notificationId: String,
    @SerializedName("notification_text") val notificationText: String,
    @SerializedName("title") val title: String,

    @SerializedName("signature_message") val signatureMessage: String?,
    @SerializedName("active_from") val activeFrom: DateTime?,
    @SerializedName("active_to") val activeTo: DateTime?,
    @SerializedName("is_sign") val isSign: Boolean?,
    @SerializedName("is_view") val isView: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("attachements") val attachements: List<Attachement>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(if (acknowledgement) 1 else 0)
        dest.writeInt(if (allowDismiss) 1 else 0)
        dest.writeInt(if (allowRemindLater) 1 else 0)
        dest.writeString(notificationId)
        dest.writeString(notificationText)
        dest.writeString(title)
        dest.writeString(signatureMessage)
        // DateTime goes through Java serialization, and a null is written and read back as null.
        dest.writeSerializable(activeFrom)
        dest.writeSerializable(activeTo)

        // Nullable booleans: presence flag followed by the value
        if (isSign == null) {
            dest.writeInt(0)
        } else {
            // For example, false writes 1 then 0, while null writes only 0, so the reader must
            // check the flag before it reads a second int.
            dest.writeInt(1)
            dest.writeInt(if (isSign) 1 else 0)
        }

        if (isView == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isView) 1 else 0)
        }

        dest.writeString(name)
        // The reader uses this count to know how many attachments to rebuild, and each attachment
        // writes itself with the same flags.
        dest.writeInt(attachements.size)

        attachements.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationMessage> = Creator()
    }

    class Creator : Parcelable.Creator<NotificationMessage> {
        override fun createFromParcel(parcel: Parcel): NotificationMessage {
            // Reads must follow the order of writeToParcel exactly, because reading one field out
            // of place shifts every later value.
            val acknowledgement = parcel.readInt() != 0
            val allowDismiss = parcel.readInt() != 0
            val allowRemindLater = parcel.readInt() != 0
            // readString returns a nullable value, and the three required strings are forced
            // non-null with !! below, so a parcel holding null there throws.
            val notificationId = parcel.readString()
            val notificationText = parcel.readString()
            val title = parcel.readString()
            val signatureMessage = parcel.readString()
            // The cast throws ClassCastException if this slot holds anything other than a DateTime
            // or null.
            val activeFrom = parcel.readSerializable() as DateTime?
            val activeTo = parcel.readSerializable() as DateTime?

            val isSign =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            val isView =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }

            val name = parcel.readString()
            // The count is read once and that many attachments are rebuilt in order, so a count of
            // 0 gives an empty list.
            val att: List<Attachement> =
                (0 until parcel.readInt()).map {
                    Attachement.CREATOR.createFromParcel(parcel)
                }

            return NotificationMessage(
                acknowledgement,
                allowDismiss,
                allowRemindLater,
                notificationId!!,
                notificationText!!,
                title!!,
                signatureMessage,
                activeFrom,
                activeTo,
                isSign,
                isView,
                name,
                att
            )
        }

        override fun newArray(size: Int): Array<NotificationMessage?> {
            // Returns an array of nulls for the platform to fill.
            return arrayOfNulls(size)
        }
    }
}
