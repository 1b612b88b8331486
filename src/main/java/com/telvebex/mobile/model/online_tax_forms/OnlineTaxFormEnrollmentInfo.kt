/*
 * Carries the enrollment flags for online tax forms along with optional label and text strings,
 * filled by Gson from the snake_case JSON keys named in the annotations. Each text field has a
 * matching label field except taxformInstructionText, which stands alone.
 */
package com.telvebex.mobile.model.online_tax_forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OnlineTaxFormEnrollmentInfo(
    @SerializedName("is_enrolled") @Expose val isEnrolled: Boolean,
    @SerializedName("show_enrollment_only") @Expose val showEnrollmentOnly: Boolean,

    @SerializedName("taxform_paper_statement_label") @Expose val taxformPaperStatementLabel: String?,
    @SerializedName("taxform_paper_statement_text") @Expose val taxformPaperStatementText: String?,

    @SerializedName("taxform_papercopy_instructions_label") @Expose val taxformPapercopyInstructionsLabel: String?,
    @SerializedName("taxform_papercopy_instructions_text") @Expose val taxformPapercopyInstructionsText: String?,

    @SerializedName("taxform_effective_date_label") @Expose val taxformEffectiveDateLabel: String?,
    @SerializedName("taxform_effective_date_text") @Expose val taxformEffectiveDateText: String?,

    @SerializedName("taxform_termination_label") @Expose val taxformTerminationLabel: String?,
    @SerializedName("taxform_termination_text") @Expose val taxformTerminationText: String?,

    @SerializedName("taxform_updating_information_label") @Expose val taxformUpdatingInformationLabel: String?,
    @SerializedName("taxform_updating_information_text") @Expose val taxformUpdatingInformationText: String?,

    @SerializedName("taxform_hardware_and_software_label") @Expose val taxformHardwareAndSoftwareLabel: String?,
    @SerializedName("taxform_hardware_and_software_text") @Expose val taxformHardwareAndSoftwareText: String?,

    @SerializedName("taxform_note_label") @Expose val taxformNoteLabel: String?,
    @SerializedName("taxform_note_text") @Expose val taxformNoteText: String?,

    @SerializedName("taxform_instruction_text") @Expose val taxformInstructionText: String?
)
