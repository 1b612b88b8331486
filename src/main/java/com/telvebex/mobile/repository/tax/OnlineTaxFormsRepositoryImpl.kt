/*
 * Serves online tax form and pay stub data by forwarding each request to the injected
 * ApiTaxService, with no caching, mapping or shared state of its own. The Rx methods hand back the
 * service's Single or Completable unchanged, so error handling and threading are left to whoever
 * subscribes. The suspend methods instead run the service call inside runCatching and return a
 * Result, so an exception reaches the caller as a failure value rather than being thrown.
 */
package com.telvebex.mobile.repository.tax

import com.telvebex.mobile.api.ApiTaxService
import com.telvebex.mobile.model.EnrolledElectronicVouchers
import com.telvebex.mobile.model.EnrollmentInfo
import com.telvebex.mobile.model.PRW2Form
import com.telvebex.mobile.model.SubscribeEmailNotification
import com.telvebex.mobile.model.body.TaxFormByEmailBody
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormEnrollmentInfo
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormEnrollmentStatus
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormsList
import com.telvebex.mobile.model.online_tax_forms.TaxForm1099M
import com.telvebex.mobile.model.online_tax_forms.TaxForm1099R
import com.telvebex.mobile.model.online_tax_forms.TaxFormW2

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

class OnlineTaxFormsRepositoryImpl @Inject constructor(
    private val api: ApiTaxService
) : OnlineTaxFormsRepository {
    override fun getOnlineTaxFormEnrollmentInfo(company: String): Single<OnlineTaxFormEnrollmentInfo> {
        return api.getOnlineTaxFormEnrollmentInfo(company)
    }

    override fun getOnlineTaxFormEnrollmentStatus(company: String): Single<OnlineTaxFormEnrollmentStatus> {
        return api.getOnlineTaxFormEnrollmentStatus(company)
    }

    override fun postOnlineTaxFormEnrollmentStatus(
        status: OnlineTaxFormEnrollmentStatus,
        company: String
    ): Single<OnlineTaxFormEnrollmentStatus> {
        return api.postOnlineTaxFormEnrollmentStatus(status, company)
    }

    override fun getOnlineTaxFormsHeaders(company: String): Single<OnlineTaxFormsList> {
        return api.getOnlineTaxFormsHeaders(company)
    }

    override fun getOnlineW2TaxForm(company: String, formId: String): Single<TaxFormW2> {
        return api.getOnlineW2TaxForm(company, formId)
    }

    override fun getOnline1099MTaxForm(company: String, formId: String): Single<TaxForm1099M> {
        return api.getOnline1099MTaxForm(company, formId)
    }

    override fun getOnline1099RTaxForm(company: String, formId: String): Single<TaxForm1099R> {
        return api.getOnline1099RTaxForm(company, formId)
    }

    override fun getPuertoRicoTaxForm(company: String, formId: String): Single<PRW2Form> {
        return api.getPuertoRicoTaxForm(company, formId)
    }

    /**
     * The raw ResponseBody is passed on as-is, so the subscriber must read and close the stream.
     */
    override fun downloadTaxForm(company: String, documentId: String): Single<ResponseBody> {
        return api.downloadTaxForm(company, documentId)
    }

    override fun sendFormByEmail(
        form: String,
        company: String,
        email: String,
        formId: String,
        password: String?
    ): Completable {
        // The service takes company before form, the reverse of this method's parameter order, and
        // company is sent again inside the body along with email, the optional password and
        // formId.
        return api.sentFormByEmail(
            company, form, TaxFormByEmailBody(
                company, email, password, formId
            )
        )
    }

    /**
     * Any exception thrown by the service call becomes Result.failure, and a returned value is
     * wrapped as Result.success, so callers check the Result instead of catching.
     */
    override suspend fun getPayStubsEnrollmentInfo(company: String): Result<EnrollmentInfo> =
        runCatching {
            api.getPayStubsEnrollmentInfo(company)
        }


    /**
     * Only the company is passed here, so the request carries no desired status value.
     */
    override suspend fun updateElectronicVouchersStatus(company: String): Result<EnrolledElectronicVouchers> =
        runCatching {
            api.updateElectronicVouchersStatus(company)
        }

    override suspend fun updatePayStubNotificationStatus(company: String): Result<SubscribeEmailNotification> =
        runCatching {
            api.updatePayStubNotificationStatus(company)
        }

}
