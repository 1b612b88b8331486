/*
 * Declares the Retrofit endpoints for an employee's tax data within the company named by the {co}
 * path segment. They cover the tax summary, per-form details, online W-2 style forms, emailing a
 * form, document downloads, and enrollment info and status for online forms, pay stubs, electronic
 * vouchers and 1095-C forms. The earlier calls return an RxJava Single or Completable. The pay
 * stub, voucher and 1095-C calls are suspend functions that return the parsed body directly.
 */
package com.telvebex.mobile.api

import com.telvebex.mobile.model.EmployeeData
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
import com.telvebex.mobile.model.tax.Tax
import com.telvebex.mobile.model.tax.TaxFormResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiTaxService {

    /**
     * Reads the current employee's tax summary, wrapped in EmployeeData.
     */
    @GET(value = "api/v2/company/{co}/employee/current/tax")
    fun getTax(@Path("co") company: String): Single<EmployeeData<Tax>>

    @GET(value = "api/v2/company/{co}/employee/current/tax/{guidField}/form")
    fun getTaxForm(@Path("co") company: String, @Path("guidField") guid: String): Single<TaxFormResponse>

    /**
     * Shares the w2 form path with the online form calls, but the body is parsed as PRW2Form and
     * the call always targets the current employee.
     */
    @GET(value = "api/v2/company/{co}/employee/current/tax/w2/{formId}/form")
    fun getPuertoRicoTaxForm(@Path("co") company: String, @Path("formId") formId: String): Single<PRW2Form>

    /**
     * The id segment defaults to "current", so callers pass an id only to read a different
     * employee's form.
     */
    @GET(value = "api/v2/company/{co}/employee/{id}/tax/w2/{formId}/form")
    fun getOnlineW2TaxForm(@Path("co") company: String, @Path("formId") formId: String, @Path("id") id: String = "current"): Single<TaxFormW2>

    /**
     * Requests the same w2 form path as getOnlineW2TaxForm and differs only in deserializing the
     * body as TaxForm1099M.
     */
    @GET(value = "api/v2/company/{co}/employee/{id}/tax/w2/{formId}/form")
    fun getOnline1099MTaxForm(@Path("co") company: String, @Path("formId") formId: String, @Path("id") id: String = "current"): Single<TaxForm1099M>

    /**
     * The same path again, with the body read as TaxForm1099R.
     */
    @GET(value = "api/v2/company/{co}/employee/{id}/tax/w2/{formId}/form")
    fun getOnline1099RTaxForm(@Path("co") company: String, @Path("formId") formId: String, @Path("id") id: String = "current"): Single<TaxForm1099R>

    /**
     * Because form is encoded = true, Retrofit puts its value into the path without
     * percent-encoding it, so the caller must supply it already encoded. Success completes with no
     * body.
     */
    @POST(value = "api/v2/company/{co}/employee/current/tax/{form}/send_report_via_email")
    @Headers("Content-Type: application/json; charset=UTF-8", "Accept-Charset: UTF-8")
    fun sentFormByEmail(
        @Path("co") co: String,
        @Path(value = "form", encoded = true) form: String,
        @Body taxFormByEmailBody: TaxFormByEmailBody
    ): Completable

    /**
     * Lists the online form headers available to the employee, and id defaults to "current".
     */
    @GET(value = "api/v2/company/{co}/employee/{id}/tax/w2")
    fun getOnlineTaxFormsHeaders(@Path("co") company: String, @Path("id") id: String = "current"): Single<OnlineTaxFormsList>

    /**
     * Returns the raw document as a ResponseBody, which the caller must read and close. The
     * Connection: close header asks the server not to keep the connection open.
     */
    @GET(value = "api/v2/company/{co}/employee/current/tax/w2/{formId}/document")
    @Headers(
        "Connection: close",
        "Content-Type: application/octet-stream"
    )
    fun downloadTaxForm(@Path("co") company: String, @Path("formId") document_id: String): Single<ResponseBody>

    @GET(value = "api/v2/company/{co}/employee/{id}/tax/w2/enrollment_info")
    fun getOnlineTaxFormEnrollmentInfo(@Path("co") company: String, @Path("id") id: String = "current"): Single<OnlineTaxFormEnrollmentInfo>

    /**
     * Reading and writing the enrollment status share one path and differ only by GET versus POST.
     * The POST sends the status as the JSON body.
     */
    @GET(value = "api/v2/company/{co}/employee/{id}/tax/w2/enrollment_status")
    fun getOnlineTaxFormEnrollmentStatus(@Path("co") company: String, @Path("id") id: String = "current"): Single<OnlineTaxFormEnrollmentStatus>

    @POST(value = "api/v2/company/{co}/employee/{id}/tax/w2/enrollment_status")
    fun postOnlineTaxFormEnrollmentStatus(@Body status: OnlineTaxFormEnrollmentStatus, @Path("co") company: String, @Path("id") id: String = "current"): Single<OnlineTaxFormEnrollmentStatus>

    /**
     * The calls from here on are suspend functions. They must run in a coroutine, and they report
     * HTTP failures by throwing rather than through an Rx error signal.
     */
    @GET(value = "api/v2/company/{co}/employee/current/tax/pay_stubs/enrollment_info")
    suspend fun getPayStubsEnrollmentInfo(@Path("co") company: String): EnrollmentInfo

    /**
     * Both PUT calls send no request body, so only the company identifies the request.
     */
    @PUT(value = "api/v2/company/{co}/employee/current/tax/pay_stub_notification/subscription_status")
    suspend fun updatePayStubNotificationStatus(@Path("co") company: String): SubscribeEmailNotification

    @PUT(value = "api/v2/company/{co}/employee/current/tax/electronic_vouchers/enrollment_status")
    suspend fun updateElectronicVouchersStatus(@Path("co") company: String): EnrolledElectronicVouchers


    @GET("api/v2/company/{co}/employee/current/tax/1095c/{formId}/document")
    @Headers(
        "Connection: close",
        "Content-Type: application/octet-stream"
    )
    suspend fun download1095Form(@Path("co") company: String?, @Path("formId") document_id: String?): ResponseBody

    @GET("api/v2/company/{co}/employee/current/tax/1095c")
    suspend fun get1095Headers(@Path("co") company: String?): OnlineTaxFormsList

    @GET("api/v2/company/{co}/employee/current/tax/1095c/enrollment_info")
    suspend fun get1095EnrollmentInfo(@Path("co") company: String?): OnlineTaxFormEnrollmentInfo

    @GET("api/v2/company/{co}/employee/current/tax/1095c/enrollment_status")
    suspend fun get1095EnrollmentStatus(@Path("co") company: String?): OnlineTaxFormEnrollmentStatus

    @POST("api/v2/company/{co}/employee/current/tax/1095c/enrollment_status")
    suspend fun post1095EnrollmentStatus(@Body status: OnlineTaxFormEnrollmentStatus?, @Path("co") company: String?): OnlineTaxFormEnrollmentStatus
}
