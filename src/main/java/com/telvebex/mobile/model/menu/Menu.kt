/*
 * Holds the menu entries that Gson fills from the "items" JSON field and turns them into yes/no
 * feature flags for the app. Each single flag calls isFeatureAvailable with one code from
 * MenuItemCodeKt, while isPayAvailable, isDocsAvailable, isMiscAvailable and isHRAvailable OR
 * other flags together. The class is Parcelable: writeToParcel writes only the item list and the
 * Parcel constructor reads it back through MenuItem.CREATOR, so both must keep the same shape.
 */
package com.telvebex.mobile.model.menu

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Menu(

        @SerializedName("items")
        val items: List<MenuItem>

) : Parcelable {

    /**
     * A null list read from the parcel becomes empty, so every flag is then false.
     */
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(MenuItem.CREATOR) ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Each item is written by MenuItem.writeToParcel in list order.
            writeTypedList(items)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    val isApprovalsAvailable: Boolean
        get() = isFeatureAvailable(APPROVALS)

    val isTimeCardAvailable: Boolean
        get() = isFeatureAvailable(TIME_CARD)

    val isPTOAvailable: Boolean
        get() = isFeatureAvailable(TIME_OFF)

    val isTimeOffEmployeeAvailable: Boolean
        get() = isFeatureAvailable(READY_TIME_EMPLOYEE)

    val isTimeOffSupervisorAvailable: Boolean
        get() = isFeatureAvailable(READY_TIME_SUPERVISOR)

    val isTimeOffSSOAvailable: Boolean
        get() = isFeatureAvailable(TIME_OFF_SSO)

    val isTimeOffSSOAODAvailable: Boolean
        get() = isFeatureAvailable(TIME_OFF_SSO_AOD)

    val isPaycheckAvailable: Boolean
        get() = isFeatureAvailable(MY_PAY)

    val isDepositAvailable: Boolean
        get() = isFeatureAvailable(DIRECT_DEPOSIT)

    val isReadyPayAvailable: Boolean
        get() = isFeatureAvailable(READY_PAY)

    /**
     * True if any of the three pay codes is visible; with only ready_pay visible it is still true.
     */
    val isPayAvailable: Boolean
        get() = isPaycheckAvailable || isDepositAvailable || isReadyPayAvailable

    val isBenefitsAvailable: Boolean
        get() = isFeatureAvailable(BENEFITS)

    val isDocumentsAvailable: Boolean
        get() = isFeatureAvailable(DOCUMENTS)

    val isTaxFormsAvailable: Boolean
        get() = isFeatureAvailable(ONLINE_TAX_FORMS)

    val isForm1095Available: Boolean
        get() = isFeatureAvailable(FORM_1095)

    val isDocsAvailable: Boolean
        get() = isDocumentsAvailable || isTaxFormsAvailable || isForm1095Available

    val isLicenseAvailable: Boolean
        get() = isFeatureAvailable(LICENSE)

    val isTrainingAvailable: Boolean
        get() = isFeatureAvailable(TRAINING)

    val isCertificationAvailable: Boolean
        get() = isFeatureAvailable(CERTIFICATION)

    val isSkillAvailable: Boolean
        get() = isFeatureAvailable(SKILLS)

    val isCovidVaccinationAvailable: Boolean
        get() = isFeatureAvailable(VACCINATION)

    /**
     * Misc covers five codes, and any one visible item among them makes it true.
     */
    val isMiscAvailable: Boolean
        get() = isLicenseAvailable
                || isTrainingAvailable
                || isCertificationAvailable
                || isSkillAvailable
                || isCovidVaccinationAvailable

    /**
     * Combines benefits with the docs and misc groups, so any one of nine codes being visible
     * turns it true.
     */
    val isHRAvailable: Boolean
        get() = isBenefitsAvailable || isDocsAvailable || isMiscAvailable

    val isDirectoryAvailable: Boolean
        get() = isFeatureAvailable(DIRECTORY)

    val isMyScoresAvailable: Boolean
        get() = isFeatureAvailable(COACHING)

    val isInboxMessagesAvailable: Boolean
        get() = isFeatureAvailable(MESSAGES)

    val isEmergencyContactsAvailable: Boolean
        get() = isFeatureAvailable(EMERGENCY_CONTACTS)

    val isTaxWithholdingAvailable: Boolean
        get() = isFeatureAvailable(TAX_WITHHOLDING)

    val isPerformanceLogAvailable: Boolean
        get() = isFeatureAvailable(PERFORMANCE_LOG)

    /**
     * Takes the first item whose code matches exactly and returns its isVisible flag, and a code
     * absent from items gives false. With items holding my_pay twice, visible false then true, the
     * result is false.
     */
    private fun isFeatureAvailable(@MenuItemCode code: String): Boolean {
        val menuItem = items.find { it.code == code }
        return menuItem?.isVisible ?: false
    }

    companion object CREATOR : Parcelable.Creator<Menu> {
        override fun createFromParcel(parcel: Parcel): Menu {
            return Menu(parcel)
        }

        override fun newArray(size: Int): Array<Menu?> {
            return arrayOfNulls(size)
        }

    }

}
