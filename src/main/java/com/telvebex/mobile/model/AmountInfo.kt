/*
 * Carries the amount, fee, tax and pay figures for an advance request, mapped from JSON by Gson,
 * together with nested Advances, Deductions, Earnings and Taxes objects. It copies all of this to
 * and from an Android Parcel. writeToParcel writes the fields in declaration order and places each
 * nested object's fields inline. CREATOR.createFromParcel reads them back in the same order
 * through the constructor's positional arguments. A parcel carries no field names, so adding,
 * removing or reordering a field means changing both methods together, or every later read shifts.
 */
package com.telvebex.mobile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class AmountInfo(
	@SerializedName("advances")
	val advances: Advances,
	@SerializedName("advances_taken")
	val advancesTaken: Int,
	@SerializedName("availability_description")
	val availabilityDescription: String,
	@SerializedName("availability_Within_Business_Days")
	val availabilityWithinBusinessDays: Int,
	@SerializedName("available_amount")
	val availableAmount: Double,
	@SerializedName("calculation_result")
	val calculationResult: String,
	@SerializedName("card_description")
	val cardDescription: String,
	@SerializedName("claimed_advance")
	val claimedAdvance: Double,
	@SerializedName("deductions")
	val deductions: Deductions,
	@SerializedName("disbursement_method")
	val disbursementMethod: String?,
	@SerializedName("earnings")
	val earnings: Earnings,
	@SerializedName("employee_fee")
	val employeeFee: Double,
	@SerializedName("employeer_fee")
	val employeerFee: Double,
	@SerializedName("estimated_deduction")
	val estimatedDeduction: Double,
	@SerializedName("estimated_taxes")
	val estimatedTaxes: Double,
	@SerializedName("gross")
	val gross: Double,
	@SerializedName("minimum_amount")
	val minimumAmount: Double,
	@SerializedName("taken_amount")
	val takenAmount: Double,
	@SerializedName("taxes")
	val taxes: Taxes,
	@SerializedName("total_available_advance")
	val totalAvailableAdvance: Double,
    @SerializedName(value = "total_net_pay")
    val totalNetPay: Double
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nested objects are written through their own writeToParcel rather than writeParcelable,
        // so no null marker or class name comes before them, and each must be non-null.
        advances.writeToParcel(dest, flags)
        dest.writeInt(advancesTaken)
        dest.writeString(availabilityDescription)
        dest.writeInt(availabilityWithinBusinessDays)
        dest.writeDouble(availableAmount)
        dest.writeString(calculationResult)
        dest.writeString(cardDescription)
        dest.writeDouble(claimedAdvance)
        deductions.writeToParcel(dest, flags)
        // writeString accepts null, so this nullable field needs no separate flag; the matching
        // readString returns null for it.
        dest.writeString(disbursementMethod)
        earnings.writeToParcel(dest, flags)
        dest.writeDouble(employeeFee)
        dest.writeDouble(employeerFee)
        dest.writeDouble(estimatedDeduction)
        dest.writeDouble(estimatedTaxes)
        dest.writeDouble(gross)
        dest.writeDouble(minimumAmount)
        dest.writeDouble(takenAmount)
        taxes.writeToParcel(dest, flags)
        dest.writeDouble(totalAvailableAdvance)
        dest.writeDouble(totalNetPay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmountInfo> {
        override fun createFromParcel(parcel: Parcel): AmountInfo {
            // The !! on three of the readString calls matches the non-null String properties that
            // were written.
            return AmountInfo(
                Advances.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcelableCreator<Deductions>().createFromParcel(parcel),
                parcel.readString(),
                Earnings.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                Taxes.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readDouble())
        }

        /**
         * The array comes back filled with nulls, which the caller fills in.
         */
        override fun newArray(size: Int): Array<AmountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
