/*
 * Holds one notification record decoded from JSON through Gson's SerializedName keys, with every
 * property nullable and defaulting to null, and lets it move between Android components as a
 * Parcelable. writeToParcel writes the properties in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, passing each value positionally to
 * the constructor, so the two methods must always change together. Nullable booleans, nested
 * objects and the enum are preceded by a presence int, 0 for null and 1 for a value that follows.
 * Strings and DateTime values are written without a flag because writeString and writeSerializable
 * encode null themselves.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import org.joda.time.DateTime

/**
 * The order of these constructor parameters matters, because createFromParcel supplies its
 * arguments by position; inserting or reordering a property here without updating both parcel
 * methods shifts every later value into the wrong slot.
 */
data class Notification(

        @SerializedName("acknowledgement")
        val acknowledgement: Boolean? = null,

        @SerializedName("active")
        val active: Boolean? = null,

        @SerializedName("active_from")
        val activeFrom: DateTime? = null,

        @SerializedName("active_until")
        val activeUntil: DateTime? = null,

        @SerializedName("allow_dismiss")
        val allowDismiss: Boolean? = null,

        @SerializedName("attachements")
        val attachements: Attachements? = null,

        @SerializedName("co")
        val co: String? = null,

        @SerializedName("cost_centers")
        val costCenters: CostCenters? = null,

        @SerializedName("create_by_user")
        val createByUser: String? = null,

        @SerializedName("create_time")
        val createTime: DateTime? = null,

        @SerializedName("display_inbox")
        val displayInbox: Boolean? = null,

        @SerializedName("display_popup")
        val displayPopup: Boolean? = null,

        @SerializedName("distribute")
        val distribute: Boolean? = null,

        @SerializedName("distribute_date")
        val distributeDate: DateTime? = null,

        @SerializedName("distributed_by")
        val distributedBy: String? = null,

        @SerializedName("distribution_type")
        val distributionType: DistributionType? = null,

        @SerializedName("email_notification")
        val emailNotification: Boolean? = null,

        @SerializedName("employees")
        val notificationEmployees: NotificationEmployees? = null,

        @SerializedName("guid")
        val guid: String? = null,

        @SerializedName("login_screen")
        val loginScreen: Boolean? = null,

        @SerializedName("mobile_message")
        val mobileMessage: String? = null,

        @SerializedName("mobile_notification")
        val mobileNotification: Boolean? = null,

        @SerializedName("notification_text")
        val notificationText: String? = null,

        @SerializedName("send_to_all")
        val sendToAll: Boolean? = null,

        @SerializedName("signature_message")
        val signatureMessage: String? = null,

        @SerializedName("sms_message")
        val smsMessage: String? = null,

        @SerializedName("sms_notification")
        val smsNotification: Boolean? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("update_by_user")
        val updateByUser: String? = null,

        @SerializedName("update_time")
        val updateTime: DateTime? = null
) : Parcelable {

    // Returns 0 because the parcel carries no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // A nullable Boolean becomes one or two ints: null writes only 0, true writes 1 then 1, and
    // false writes 1 then 0, so the reader consumes one int for null and two otherwise.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (acknowledgement == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (acknowledgement) 1 else 0)
        }

        if (active == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (active) 1 else 0)
        }

        // DateTime goes through Java serialization, and writeSerializable records null itself, so
        // no presence flag comes first and the reader casts the result to DateTime?.
        dest.writeSerializable(activeFrom)

        dest.writeSerializable(activeUntil)

        if (allowDismiss == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allowDismiss) 1 else 0)
        }

        if (attachements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A nested object writes its own fields inline after the flag, so the reader must use
            // a creator that consumes exactly what this call writes, or every following read is
            // misaligned.
            attachements.writeToParcel(dest, flags)
        }
        // Strings need no flag because writeString handles null, and readString returns it again.
        dest.writeString(co)
        if (costCenters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            costCenters.writeToParcel(dest, flags)
        }
        dest.writeString(createByUser)
        dest.writeSerializable(createTime)

        if (displayInbox == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (displayInbox) 1 else 0)
        }

        if (displayPopup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (displayPopup) 1 else 0)
        }

        if (distribute == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (distribute) 1 else 0)
        }

        dest.writeSerializable(distributeDate)
        dest.writeString(distributedBy)

        if (distributionType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its constant name and rebuilt with valueOf, which throws if
            // the name matches no constant of DistributionType.
            dest.writeString(distributionType.name)
        }

        if (emailNotification == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (emailNotification) 1 else 0)
        }
        // The property is named notificationEmployees but maps to the JSON key employees; its
        // parcel slot follows emailNotification and comes before guid.
        if (notificationEmployees == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            notificationEmployees.writeToParcel(dest, flags)
        }
        dest.writeString(guid)

        if (loginScreen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (loginScreen) 1 else 0)
        }

        dest.writeString(mobileMessage)

        if (mobileNotification == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (mobileNotification) 1 else 0)
        }

        dest.writeString(notificationText)

        if (sendToAll == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (sendToAll) 1 else 0)
        }

        dest.writeString(signatureMessage)
        dest.writeString(smsMessage)

        if (smsNotification == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (smsNotification) 1 else 0)
        }
        dest.writeString(title)
        dest.writeString(updateByUser)
        // updateTime is written last, so it must also be the last value read in createFromParcel.
        dest.writeSerializable(updateTime)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a plain static field, which is how Android finds the creator
         * for a Parcelable class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = object : Parcelable.Creator<Notification> {
            // Kotlin evaluates the constructor arguments left to right, which keeps these reads in
            // step with the write order; for example, the pattern with readInt == 0 reads the
            // presence flag first and reads the value int only when the flag is nonzero, turning 1
            // then 0 into false and a single 0 into null.
            override fun createFromParcel(source: Parcel): Notification {
                return Notification(
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readSerializable() as DateTime?,
                        source.readSerializable() as DateTime?,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else Attachements.CREATOR.createFromParcel(source),
                        source.readString(),
                        if (source.readInt() == 0) null else parcelableCreator<CostCenters>().createFromParcel(source),
                        source.readString(),
                        source.readSerializable() as DateTime?,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readSerializable() as DateTime?,
                        source.readString(),
                        if (source.readInt() == 0) null else DistributionType.valueOf(source.readString()!!),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else NotificationEmployees.CREATOR.createFromParcel(source),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        source.readSerializable() as DateTime?
                )
            }

            // Returns an array of the requested size with every slot null, which Parcel then fills
            // when it reads arrays of this type.
            override fun newArray(size: Int): Array<Notification?> {
                return arrayOfNulls(size)
            }
        }
    }
}
