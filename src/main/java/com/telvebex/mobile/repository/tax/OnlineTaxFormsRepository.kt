/*
 * Declares the tax-form operations for a company: enrollment status and info, a list of form
 * headers, fetching individual forms by id, downloading a document as a raw ResponseBody and
 * emailing a form. The Rx methods return Single or Completable values that run only on
 * subscription. The three pay-stub and voucher methods are suspend functions that report failure
 * through Result.
 */
package com.telvebex.mobile.repository.tax

import com.telvebex.mobile.model.EnrolledElectronicVouchers
import com.telvebex.mobile.model.EnrollmentInfo
import com.telvebex.mobile.model.PRW2Form
import com.telvebex.mobile.model.SubscribeEmailNotification
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormEnrollmentInfo
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormEnrollmentStatus
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormsList
import com.telvebex.mobile.model.online_tax_forms.TaxForm1099M
import com.telvebex.mobile.model.online_tax_forms.TaxForm1099R
import com.telvebex.mobile.model.online_tax_forms.TaxFormW2
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody

interface OnlineTaxFormsRepository {

    fun getPuertoRicoTaxForm(
        company: String,
        formId: String
    ): Single<PRW2Form>

    /**
     * ResponseBody holds the raw OkHttp stream, which the consumer must read and close exactly
     * once.
     */
    fun downloadTaxForm(company: String, documentId: String): Single<ResponseBody>

    /**
     * Status comes before company here, unlike the other methods, where company is the first
     * argument.
     */
    fun postOnlineTaxFormEnrollmentStatus(
        status: OnlineTaxFormEnrollmentStatus,
        company: String
    ): Single<OnlineTaxFormEnrollmentStatus>

    fun getOnlineTaxFormEnrollmentStatus(
        company: String
    ): Single<OnlineTaxFormEnrollmentStatus>

    fun getOnlineTaxFormsHeaders(
        company: String
    ): Single<OnlineTaxFormsList>

    fun getOnline1099MTaxForm(
        company: String,
        formId: String
    ): Single<TaxForm1099M>

    fun getOnline1099RTaxForm(
        company: String,
        formId: String
    ): Single<TaxForm1099R>

    fun getOnlineW2TaxForm(
        company: String,
        formId: String
    ): Single<TaxFormW2>

    fun getOnlineTaxFormEnrollmentInfo(company: String): Single<OnlineTaxFormEnrollmentInfo>

    /**
     * The password is nullable, so a form may be sent without one.
     */
    fun sendFormByEmail(
        form: String,
        company: String,
        email: String,
        formId: String,
        password: String?
    ): Completable

    suspend fun getPayStubsEnrollmentInfo(company: String): Result<EnrollmentInfo>

    suspend fun updatePayStubNotificationStatus(company: String):
        Result<SubscribeEmailNotification>

    suspend fun updateElectronicVouchersStatus(company: String):
        Result<EnrolledElectronicVouchers>
}
