/*
 * Declares the Retrofit HTTP contract the app uses to talk to its payroll and HR server:
 * authentication, user security, paychecks, notifications, approvals, time off and accruals,
 * direct deposit, tax forms, earned-wage payments, coaching, and license, training and vaccination
 * records. Each method maps to one request, and Retrofit builds the implementation at runtime from
 * the annotations. Most routes carry a company code as a path segment named co, and many use the
 * literal segment current or an id that defaults to "current" for the signed-in employee. Results
 * come back as RxJava Single, Completable or Observable streams, as suspend results, or as a plain
 * Call. Only the two authentication calls set an Authorization header here, defaulting to a Basic
 * header that the companion object builds.
 */
package com.telvebex.mobile.api

import android.util.Base64

import com.telvebex.mobile.model.AccrualHistoryFlat
import com.telvebex.mobile.model.Accruals
import com.telvebex.mobile.model.AmountInfo
import com.telvebex.mobile.model.AnniversaryDates
import com.telvebex.mobile.model.Answers
import com.telvebex.mobile.model.Attachements
import com.telvebex.mobile.model.AttachmentId
import com.telvebex.mobile.model.Authentication
import com.telvebex.mobile.model.AvailableIcons
import com.telvebex.mobile.model.Balances
import com.telvebex.mobile.model.CalcRequestBalanceBody
import com.telvebex.mobile.model.Coaching
import com.telvebex.mobile.model.CoachingIcon
import com.telvebex.mobile.model.CoachingIconVersion
import com.telvebex.mobile.model.CoachingSettings
import com.telvebex.mobile.model.Company
import com.telvebex.mobile.model.CompanyLinks
import com.telvebex.mobile.model.ConfirmationResponse
import com.telvebex.mobile.model.ContactsResponse
import com.telvebex.mobile.model.CostCentreLevels
import com.telvebex.mobile.model.CustomMessage
import com.telvebex.mobile.model.CustomPhrases
import com.telvebex.mobile.model.CustomizedPhrasesSettings
import com.telvebex.mobile.model.DailyPayRequestResult
import com.telvebex.mobile.model.DefferalTaxInfo
import com.telvebex.mobile.model.Demographics
import com.telvebex.mobile.model.DirectDeposit
import com.telvebex.mobile.model.DirectDepositNewEntryData
import com.telvebex.mobile.model.DocumentImage
import com.telvebex.mobile.model.EmergencyContact
import com.telvebex.mobile.model.Employee
import com.telvebex.mobile.model.EmployeeCoachingList
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.EmployeeDetails
import com.telvebex.mobile.model.Enrollment
import com.telvebex.mobile.model.ForgotUsernameBody
import com.telvebex.mobile.model.ForgotUsernameResponse
import com.telvebex.mobile.model.IsYearToDateEnabled
import com.telvebex.mobile.model.Message
import com.telvebex.mobile.model.NegativeRequestAllowed
import com.telvebex.mobile.model.Notification
import com.telvebex.mobile.model.NotificationEmployees
import com.telvebex.mobile.model.NotificationMessage
import com.telvebex.mobile.model.Notifications
import com.telvebex.mobile.model.OverlappingDeps
import com.telvebex.mobile.model.OverlappingDirectDepositBody
import com.telvebex.mobile.model.PRW2Form
import com.telvebex.mobile.model.PasscodeValidityResponse
import com.telvebex.mobile.model.Paycheck
import com.telvebex.mobile.model.Payment
import com.telvebex.mobile.model.PerformanceLog
import com.telvebex.mobile.model.PerformanceRecord
import com.telvebex.mobile.model.PolicySettings
import com.telvebex.mobile.model.PositionCodes
import com.telvebex.mobile.model.PrivacyPolicy
import com.telvebex.mobile.model.ProjectedBalance
import com.telvebex.mobile.model.ReadyPaySettings
import com.telvebex.mobile.model.RegisterAuthAppResponse
import com.telvebex.mobile.model.RegisterCustomMessageResponse
import com.telvebex.mobile.model.RequestMoney
import com.telvebex.mobile.model.RequestProjectedBalance
import com.telvebex.mobile.model.RequestWithDetails
import com.telvebex.mobile.model.RequestWithPartialTime
import com.telvebex.mobile.model.SendValidationCodeResponse
import com.telvebex.mobile.model.ServiceSettings
import com.telvebex.mobile.model.SpreedlyEnrollResponse
import com.telvebex.mobile.model.SpreedlyProvider
import com.telvebex.mobile.model.SpreeedlyEnrollmentStatusShort
import com.telvebex.mobile.model.SpreeedlyUnenrollmentStatus
import com.telvebex.mobile.model.SubordinateList
import com.telvebex.mobile.model.SupervisorAccruals
import com.telvebex.mobile.model.SupervisorInfo
import com.telvebex.mobile.model.TaxBody
import com.telvebex.mobile.model.TeamRequests
import com.telvebex.mobile.model.TimeOffBalance
import com.telvebex.mobile.model.TimeOffHistory
import com.telvebex.mobile.model.TimeOffRequest
import com.telvebex.mobile.model.TimeOffSecuritySettings
import com.telvebex.mobile.model.TimeOffTypes
import com.telvebex.mobile.model.TokenResponse
import com.telvebex.mobile.model.Types
import com.telvebex.mobile.model.UserInfo
import com.telvebex.mobile.model.UserValidation
import com.telvebex.mobile.model.ValidationTokenResponse
import com.telvebex.mobile.model.Version
import com.telvebex.mobile.model.YearCheckList
import com.telvebex.mobile.model.YearsData
import com.telvebex.mobile.model.approval.ApprovalBody
import com.telvebex.mobile.model.approval.ApprovalWrapper
import com.telvebex.mobile.model.body.CalcBalanceBody
import com.telvebex.mobile.model.body.ChangeEmailBody
import com.telvebex.mobile.model.body.ChangePasswordBody
import com.telvebex.mobile.model.body.ChangePhoneBody
import com.telvebex.mobile.model.body.CoachingBody
import com.telvebex.mobile.model.body.CommentBody
import com.telvebex.mobile.model.body.CompensationReportBody
import com.telvebex.mobile.model.body.ConfirmationBody
import com.telvebex.mobile.model.body.CountData
import com.telvebex.mobile.model.body.EmailValidationBody
import com.telvebex.mobile.model.body.EmployeeFilter
import com.telvebex.mobile.model.body.EmployeeResponseBody
import com.telvebex.mobile.model.body.FullInfoBody
import com.telvebex.mobile.model.body.GetAuthAppDataBody
import com.telvebex.mobile.model.body.ImageInfo
import com.telvebex.mobile.model.body.LinkAuthenticatorBody
import com.telvebex.mobile.model.body.NewDirectDeposit
import com.telvebex.mobile.model.body.NewEmployeeInfoBody
import com.telvebex.mobile.model.body.NewPasswordBody
import com.telvebex.mobile.model.body.NewUserBody
import com.telvebex.mobile.model.body.NotificationGuid
import com.telvebex.mobile.model.body.PasswordSettings
import com.telvebex.mobile.model.body.PasswordSettingsBody
import com.telvebex.mobile.model.body.PaycheckByEmailBody
import com.telvebex.mobile.model.body.PerformanceRecordBody
import com.telvebex.mobile.model.body.PhoneValidationBody
import com.telvebex.mobile.model.body.PushTokenBody
import com.telvebex.mobile.model.body.RefreshTokenBody
import com.telvebex.mobile.model.body.RequestCoachingHistoryBody
import com.telvebex.mobile.model.body.SecurityAnswersBody
import com.telvebex.mobile.model.body.SetupAuthAppBody
import com.telvebex.mobile.model.body.TaxFormByEmailBody
import com.telvebex.mobile.model.body.TimeOffRequestBody
import com.telvebex.mobile.model.body.TokenBody
import com.telvebex.mobile.model.body.UsernameBody
import com.telvebex.mobile.model.body.ValidateEmailBody
import com.telvebex.mobile.model.body.ValidationBody
import com.telvebex.mobile.model.body.VerifyByCodeBody
import com.telvebex.mobile.model.license.CertificationData
import com.telvebex.mobile.model.license.CertificationMetadata
import com.telvebex.mobile.model.license.DocumentData
import com.telvebex.mobile.model.license.EducationData
import com.telvebex.mobile.model.license.EntityChangedGuid
import com.telvebex.mobile.model.license.LicenseData
import com.telvebex.mobile.model.license.LicenseMetadata
import com.telvebex.mobile.model.license.SkillData
import com.telvebex.mobile.model.license.SkillMetadata
import com.telvebex.mobile.model.license.TrainingData
import com.telvebex.mobile.model.license.TrainingMetadata
import com.telvebex.mobile.model.license.VaccinationData
import com.telvebex.mobile.model.license.VaccinationMetadata
import com.telvebex.mobile.model.menu.Menu
import com.telvebex.mobile.model.menu.nav.MenuRequest
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormEnrollmentInfo
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormEnrollmentStatus
import com.telvebex.mobile.model.online_tax_forms.OnlineTaxFormsList
import com.telvebex.mobile.model.online_tax_forms.TaxForm1099M
import com.telvebex.mobile.model.online_tax_forms.TaxForm1099R
import com.telvebex.mobile.model.online_tax_forms.TaxFormW2
import com.telvebex.mobile.model.tax.Tax
import com.telvebex.mobile.model.tax.TaxFormResponse
import com.telvebex.mobile.model.time_card.SubmitTimeCardBody
import com.telvebex.mobile.model.time_card.TimeCardActions
import com.telvebex.mobile.model.time_card.TimeCardResult

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit reads each abstract method's HTTP verb and relative path, and resolves the path against
 * the base URL of the Retrofit instance that creates this interface. The return type picks the
 * call adapter: Single, Completable and Observable need an RxJava2 adapter factory, while suspend
 * functions and Call need only Retrofit itself. A Single emits one parsed body or an error. A
 * Completable ignores the body and only signals success or failure. For a non-2xx status, the Rx
 * and suspend forms fail with an HttpException.
 */
interface ApiService {
    @FormUrlEncoded
    @POST("authentication")
    fun logIn(
        @Header("Authorization") header: String = getDefaultAuthHeader(),
        @Header("token") token: String? = null,
        @Field("grant_type") grandType: String = "password",
        @Field("username") username: String,
        @Field("password") password: String
    ): Single<Authentication>

    /**
     * Posts to the same endpoint as logIn but with grant_type refresh_token. It returns a Retrofit
     * Call instead of a Single, so the caller can execute it synchronously on its current thread
     * or enqueue it. A Call object runs only once, so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("authentication")
    fun refreshToken(
        @Header("Authorization") header: String = getDefaultAuthHeader(),
        @Field("grant_type") grandType: String = "refresh_token",
        @Field("refresh_token") refreshToken: String
    ): Call<Authentication>

    /**
     * client defaults to 0, so a call with no arguments requests
     * api/v2/system_settings/client_version?client=0.
     */
    @GET("api/v2/system_settings/client_version")
    fun getLatestVersion(@Query("client") client: Int = 0): Single<Version>

    /**
     * The server answer is kept as a raw ResponseBody with no model conversion, and the subscriber
     * has to read and close it.
     */
    @POST("api/v2/user/new_user_create")
    fun createNewUser(@Body body: NewUserBody): Single<ResponseBody>

    /**
     * Sends the push-messaging token to the v1 route. sendFirebaseTokenV2 takes the same
     * PushTokenBody and differs only in the version segment, so switching between them changes
     * nothing else about the request.
     */
    @POST("api/v1/notification/token")
    fun sendFirebaseToken(@Body body: PushTokenBody): Single<ResponseBody>

    @POST("api/v2/notification/token")
    fun sendFirebaseTokenV2(@Body body: PushTokenBody): Single<ResponseBody>

    /**
     * This is a suspend function with a Unit result, so Retrofit discards the response body. A
     * non-2xx status is thrown as an HttpException from the suspending call rather than delivered
     * on a stream.
     */
    @POST("api/v1/user/log_out")
    suspend fun logOut(@Body body: RefreshTokenBody)

    /**
     * The Completable completes on any 2xx status without reading the body, and it errors on any
     * other status or on a network failure.
     */
    @POST("api/v2/user/current/change_password")
    fun changePassword(@Body body: ChangePasswordBody): Completable

    /**
     * The validation result is parsed into UserValidation. validateSecurityAnswers and
     * validateUsername return the same model from other routes.
     */
    @POST("api/v2/user/validate_full_user_info")
    fun validateFullUserInfo(@Body body: FullInfoBody): Single<UserValidation>

    /**
     * The name check and the employee-info check below both post a NewEmployeeInfoBody and both
     * return a TokenBody. They differ only in the route they hit.
     */
    @POST("api/v2/user/new_user_name_validation")
    fun validateNewUserName(@Body body: NewEmployeeInfoBody): Single<TokenBody>

    @POST("api/v2/user/new_user_employee_info_validation")
    fun validateNewEmployeeInfo(@Body body: NewEmployeeInfoBody): Single<TokenBody>

    /**
     * This route stays on the v1 prefix, while the neighbouring new-user routes use v2.
     */
    @POST("api/v1/user/set_new_user_password")
    fun setNewPassword(@Body body: NewPasswordBody): Completable

    @POST("api/v1/user/validate_email_address")
    fun validateEmail(@Body body: ValidateEmailBody): Completable

    /**
     * The v1 paycheck routes put the company code after the resource name (Paycheck/Years/{co}),
     * unlike the v2 company/{co}/… layout. Callers need to keep that difference when adding
     * routes.
     */
    @GET("api/v1/Paycheck/Years/{co}")
    fun getPaycheckYears(@Path("co") company: String): Single<YearsData>

    @GET("api/v1/Paycheck/Current/{co}")
    fun getCurrentPaycheck(@Path("co") company: String): Single<Paycheck>

    /**
     * transaction_id travels as a query parameter. With company "C" and id "7" the request is
     * api/v1/Paycheck/Transaction/C?transaction_id=7.
     */
    @GET("api/v1/Paycheck/Transaction/{co}")
    fun getPaycheckPerTransaction(@Path("co") company: String, @Query("transaction_id") transaction_id: String): Single<Paycheck>

    /**
     * id defaults to "current", so getYearToDatePaycheck("C", date = d) requests
     * api/v2/company/C/employee/current/paycheck/year_to_date?date=d. Because date comes after a
     * defaulted parameter, callers that keep the default must pass it by name.
     */
    @GET("api/v2/company/{co}/employee/{id}/paycheck/year_to_date")
    fun getYearToDatePaycheck(
        @Path("co") company: String,
        @Path("id") id: String = "current",
        @Query("date") date: String,
    ): Single<Paycheck>

    /**
     * A suspend function that returns the parsed IsYearToDateEnabled directly, with no Rx wrapper.
     * It has to be called from a coroutine.
     */
    @GET("api/v2/company/{co}/employee/{id}/paycheck/settings")
    suspend fun isYearToDatePaycheck(
        @Path("co") company: String,
        @Path("id") id: String = "current"
    ): IsYearToDateEnabled

    /**
     * year is sent as a string query value, for example year=2020 for the string "2020", exactly
     * as the caller formats it.
     */
    @GET("api/v1/Paycheck/year_check_lists/{co}")
    fun getChecklistByYear(@Path("co") company: String, @Query("year") year: String): Single<YearCheckList>

    /**
     * Returns the report as a raw ResponseBody stream. The subscriber must read it fully or close
     * it, or the underlying connection is not released.
     */
    @GET("api/v1/Paycheck/{co}/document")
    fun getReportForTransaction(@Path("co") company: String, @Query("transaction_id") id: String): Single<ResponseBody>

    @GET("api/v1/Paycheck/compensation_detail/{co}/document")
    fun getReportForYear(@Path("co") company: String, @Query("year") year: String?): Single<ResponseBody>

    @POST("api/v1/Paycheck/send_paycheck_on_email")
    fun sendPaycheckOnEmail(@Body body: PaycheckByEmailBody): Completable

    @POST("api/v1/Paycheck/compensation_detail_report")
    fun sendCompensationReport(@Body body: CompensationReportBody): Completable

    /**
     * The v3 notification routes all sit under notifications/{co}/employee/current, so only the
     * signed-in employee's data is addressed.
     */
    @GET("api/v3/notifications/{co}/employee/current/notifications")
    fun getNotifications(@Path("co") company: String): Single<Notifications>

    @GET("api/v3/notifications/{co}/employee/current/inbox_notifications")
    fun getInboxNotifications(@Path("co") company: String): Single<List<NotificationMessage>>

    /**
     * The singular inbox_notification path serves three verbs. GET here reads one message, POST in
     * viewNotification sends a NotificationGuid body, and DELETE in deleteInboxNotification
     * removes one message by query.
     */
    @GET("api/v3/notifications/{co}/employee/current/inbox_notification")
    fun getInboxNotification(
        @Path("co") company: String,
        @Query("notificationGuid") notificationGuid: String
    ): Single<NotificationMessage>

    @GET("api/v3/notifications/{co}/employee/current/position_codes")
    fun getPositionCodes(@Path("co") company: String): Single<PositionCodes>

    /**
     * A search that sends its filter as a JSON body, so this is a POST even though it only reads
     * data.
     */
    @POST("api/v3/notifications/{co}/employee/current/employees_search")
    fun searchEmployees(
        @Path("co") company: String,
        @Body filter: EmployeeFilter
    ): Single<NotificationEmployees>

    /**
     * Lists attachment metadata for one notification. getAttachment then fetches the bytes of one
     * entry by notificationGuid and attachmentId.
     */
    @GET("api/v3/notifications/{co}/employee/current/attachments")
    fun getAttachments(
        @Path("co") company: String,
        @Query("notificationGuid") notificationGuid: String
    ): Single<Attachements>

    /**
     * This static header is added to the outgoing request. The PDF bytes come back unparsed in a
     * ResponseBody.
     */
    @GET("api/v3/notifications/{co}/employee/current/attachment")
    @Headers("Content-Type: application/pdf")
    fun getAttachment(
        @Path("co") company: String,
        @Query("notificationGuid") notificationGuid: String,
        @Query("attachmentId") attachmentId: String
    ): Single<ResponseBody>

    /**
     * The attachment to delete is identified only by the two query parameters. The same pair is
     * used by getAttachment.
     */
    @DELETE("api/v3/notifications/{co}/employee/current/attachment")
    fun deleteAttachment(
        @Path("co") company: String,
        @Query("notificationGuid") notificationGuid: String,
        @Query("attachmentId") attachmentId: String
    ): Completable

    @GET("api/v3/notifications/{co}/employee/current/notification")
    fun getNotification(
        @Path("co") company: String,
        @Query("notificationGuid") notificationGuid: String
    ): Single<Notification>

    @GET("api/v3/notifications/{co}/employee/current/anniversary_dates")
    fun getAnniversaryDates(
        @Path("co") company: String
    ): Single<AnniversaryDates>

    @POST("api/v3/notifications/{co}/employee/current/attachment")
    @Multipart
    fun postAttachment(
        @Path("co") company: String,
        @Query("notificationGuid") notificationId: String,
        @Part("description") description: RequestBody,
        @Part("file_name") fileName: RequestBody,
        @Part fileData: MultipartBody.Part
    ): Single<AttachmentId>

    /**
     * PUT and POST on the same notification path, here and in updateNotification, both send a full
     * Notification and return a NotificationGuid. Only the verb tells the server whether to save
     * or to update.
     */
    @PUT("api/v3/notifications/{co}/employee/current/notification")
    fun saveNotification(@Path("co") company: String, @Body notification: Notification): Single<NotificationGuid>

    @POST("api/v3/notifications/{co}/employee/current/notification")
    fun updateNotification(@Path("co") company: String, @Body notification: Notification): Single<NotificationGuid>

    /**
     * Unlike the save and update calls, this route returns nothing to parse. The Completable only
     * reports whether the server accepted the request.
     */
    @POST("api/v3/notifications/{co}/employee/current/distribute")
    fun distributeNotification(@Path("co") company: String, @Body notification: Notification): Completable

    /**
     * Signing and dismissing, in the next method, both post only a NotificationGuid wrapper and
     * not the whole Notification.
     */
    @POST("api/v3/notifications/{co}/employee/current/sign_notification")
    fun signNotification(@Path("co") company: String, @Body notificationGuid: NotificationGuid): Completable

    @POST("api/v3/notifications/{co}/employee/current/dismiss_notification")
    fun dismissNotification(@Path("co") company: String, @Body notificationGuid: NotificationGuid): Completable

    @POST("api/v3/notifications/{co}/employee/current/inbox_notification")
    fun viewNotification(@Path("co") company: String, @Body notificationGuid: NotificationGuid): Completable

    @DELETE("api/v3/notifications/{co}/employee/current/inbox_notification")
    fun deleteInboxNotification(
        @Path("co") company: String,
        @Query("notificationGuid") notificationGuid: String
    ): Completable

    /**
     * The popup routes mirror the inbox routes, with a list call and a single-item call keyed by
     * notificationGuid.
     */
    @GET("api/v3/notifications/{co}/employee/current/popup_notifications")
    fun getPopupNotifications(@Path("co") company: String): Single<List<NotificationMessage>>

    @GET("api/v3/notifications/{co}/employee/current/popup_notification")
    fun getPopupNotification(
        @Path("co") company: String,
        @Query("notificationGuid") notificationGuid: String
    ): Single<NotificationMessage>

    /**
     * Paged query. pageSize and pageNumber are non-null Ints and are always sent, while from, to
     * and employeeId are plain strings passed through as given.
     */
    @GET("api/v3/talentmanagement/{co}/employee/current/pm_performance_log")
    fun getPerformanceLog(
        @Path("co") company: String,
        @Query("employeeId") employeeId: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int,
    ): Single<PerformanceLog>

    /**
     * Hits the same path as getPerformanceLog but with no query parameters, and reads the response
     * as a bare Boolean. Parsing fails unless the body for a parameterless request is a JSON
     * boolean.
     */
    @GET("api/v3/talentmanagement/{co}/employee/current/pm_performance_log")
    fun getPerformanceLogMenuVisibility(
        @Path("co") company: String
    ): Single<Boolean>

    @GET("api/v3/talentmanagement/{co}/employee/current/pm_performance_log/{id}")
    fun getPerformanceRecord(@Path("co") company: String, @Path("id") id: String): Single<PerformanceRecord>

    /**
     * Record writes split by verb. POST carries the record id in the path, while
     * putPerformanceRecord sends the body to the collection path with no id.
     */
    @POST("api/v3/talentmanagement/{co}/employee/current/pm_performance_log/{id}")
    fun postPerformanceRecord(
        @Path("co") company: String,
        @Path("id") id: String,
        @Body body: PerformanceRecordBody
    ): Completable

    @PUT("api/v3/talentmanagement/{co}/employee/current/pm_performance_log")
    fun putPerformanceRecord(@Path("co") company: String, @Body body: PerformanceRecordBody): Completable

    /**
     * Deletes by the same {id} segment that getPerformanceRecord reads.
     */
    @DELETE("api/v3/talentmanagement/{co}/employee/current/pm_performance_log/{id}")
    fun deletePerformanceRecord(@Path("co") company: String, @Path("id") id: String): Completable

    /**
     * The only company route with no company code. It returns every company the server lists for
     * the caller as one list.
     */
    @GET("api/v2/company")
    fun getCompanies(): Single<List<Company>>

    @GET("api/v3/employeecoaching/{co}/employee/current/coaching/available_icons")
    fun getAvailableIcons(
        @Path("co") company: String
    ): Single<AvailableIcons>

    @GET("api/v2/company/{co}")
    fun getCompanyInfo(@Path("co") company: String): Single<Company>

    // Get supervisor info
    @GET("api/v3/readytime/{co}/supervisor/current/info")
    fun getSupervisorInfo(@Path("co") company: String): Single<SupervisorInfo>

    /**
     * The query keys here are capitalised (PageNumber, PageSize, EmplName, Cc1 to Cc5).
     * getEmployeeDirectory uses lower-case keys for similar filters, so the spelling has to match
     * each route. Any null filter is left out of the URL.
     */
    @GET("api/v3/supervisor/{co}/employee/current/employee_list")
    fun getSubordinateList(
        @Path("co") co: String,
        @Query("PageNumber") pageNumber: Int,
        @Query("PageSize") pageSize: Int,
        @Query("EmplName") name: String?,
        @Query("EmplId") id: String?,
        @Query("Filter") filter: String?,
        @Query("SortField") sortField: String?,
        @Query("Cc1") cc1: String?,
        @Query("Cc2") cc2: String?,
        @Query("Cc3") cc3: String?,
        @Query("Cc4") cc4: String?,
        @Query("Cc5") cc5: String?
    ): Single<SubordinateList>

    /**
     * Here the company goes in the query as co=…, not in the path. id defaults to "current".
     */
    @GET("api/v2/system/menu")
    fun getMenu(
        @Query("co") company: String,
        @Query("id") id: String = "current"
    ): Single<Menu>

    /**
     * Also passes co as a query parameter. menuCode is required and becomes menucode=… in the URL.
     */
    @GET("api/v2/system/menu_post_request")
    fun getMenuRequest(
        @Query("co") company: String, @Query("menucode") menuCode: String, @Query("id") id: String = "current"
    ): Single<MenuRequest>

    /**
     * page and page_size are always sent. The nine nullable filters are added only when non-null,
     * so a call with all filters null requests just ?page=…&page_size=….
     */
    @GET("api/v2/company/{co}/employee_directory")
    fun getEmployeeDirectory(
        @Path("co") company: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
        @Query("name") name: String?,
        @Query("id") id: String?,
        @Query("filter") filter: String?,
        @Query("sortField") sortField: String?,
        @Query("cc1") cc1: String?,
        @Query("cc2") cc2: String?,
        @Query("cc3") cc3: String?,
        @Query("cc4") cc4: String?,
        @Query("cc5") cc5: String?
    ): Single<List<Employee>>

    /**
     * Returns a single EmployeeDetails for one directory entry, addressed by its id path segment.
     */
    @GET("api/v2/company/{co}/employee_directory/{id}")
    fun getEmployeeProfile(@Path("co") company: String, @Path("id") id: String): Single<EmployeeDetails>

    /**
     * Fetches another employee's profile image by id as raw bytes. getImageInfo reads metadata
     * only for the current employee.
     */
    @GET("api/v2/company/{co}/employee/{id}/ProfileImage")
    @Headers("Content-Type: application/octet-stream")
    fun getImage(@Path("co") company: String, @Path("id") id: String): Single<ResponseBody>

    @GET("api/v2/company/{co}/employee/current/ProfileImage/Info")
    fun getImageInfo(@Path("co") company: String): Single<ImageInfo>

    /**
     * Uploads a profile image. The MultipartBody.Part supplies its own part name, so the
     * annotation has none.
     */
    @Multipart
    @POST("api/v2/company/{co}/employee/{id}/ProfileImage")
    fun loadImage(
        @Path("co") company: String,
        @Path("id") id: String,
        @Part multipartBody: MultipartBody.Part
    ): Single<ResponseBody>

    /**
     * modifiedEmployee is nullable and omitted when null. The same guid parameter is sent on
     * putDemographics so that reads and writes address the same record.
     */
    @GET("api/v2/company/{co}/employee/current/demographics")
    fun getDemographics(@Path("co") company: String, @Query("modifiedEmployee") guid: String?): Single<EmployeeData<Demographics>>

    /**
     * The updated record comes back wrapped in EmployeeData, the same shape getDemographics
     * returns.
     */
    @PUT("api/v2/company/{co}/employee/current/demographics")
    fun putDemographics(
        @Path("co") company: String,
        @Query("modifiedEmployee") guid: String?,
        @Body demographics: Demographics
    ): Single<EmployeeData<Demographics>>

    @GET("api/v2/company/{co}/employee/current/direct_deposit")
    fun getDirectDeposits(@Path("co") company: String): Single<EmployeeData<DirectDeposit>>

    /**
     * Reads the data needed to create a new deposit entry, before addDirectDeposit is called.
     */
    @GET("api/v2/company/{co}/employee/current/direct_deposit/new_entry_data")
    fun getDirectDepositNewEntryData(@Path("co") company: String): Single<DirectDepositNewEntryData>

    /**
     * The routing number is placed into the path, and Retrofit URL-encodes it there. The bank name
     * is read from the body as a String.
     */
    @GET("api/v2/company/{co}/settings/dictionary/bank_name/{routeNumber}")
    fun getBankNameByRouteNumber(@Path("co") company: String, @Path("routeNumber") routeNumber: String): Single<String>

    @DELETE("api/v2/company/{co}/employee/current/direct_deposit/{depositId}")
    fun deleteDirectDeposit(@Path("co") company: String, @Path("depositId") depositId: String): Completable

    /**
     * addDirectDeposit posts a NewDirectDeposit and gets the updated deposit list.
     * updateDirectDeposit sends a full DirectDeposit to the item path.
     */
    @POST("api/v2/company/{co}/employee/current/direct_deposit")
    fun addDirectDeposit(
        @Path("co") company: String,
        @Body directDeposit: NewDirectDeposit
    ): Single<EmployeeData<DirectDeposit>>

    @PUT("api/v2/company/{co}/employee/current/direct_deposit/{depositId}")
    fun updateDirectDeposit(
        @Path("co") company: String,
        @Path("depositId") depositId: String,
        @Body directDeposit: DirectDeposit
    ): Single<EmployeeData<DirectDeposit>>

    /**
     * The override variant posts the same NewDirectDeposit to a separate route and returns no
     * data, unlike addDirectDeposit.
     */
    @POST("api/v2/company/{co}/employee/current/direct_deposit/add_new_and_override_overlapped")
    fun addDirectDepositWithOverriding(
        @Path("co") company: String,
        @Body newDirectDeposit: NewDirectDeposit
    ): Completable

    /**
     * A read done as POST, because the overlap criteria go in an OverlappingDirectDepositBody.
     */
    @POST("api/v2/company/{co}/employee/current/direct_deposit/overlapping_items")
    fun getOverlappingDirectDeposits(
        @Path("co") company: String,
        @Body body: OverlappingDirectDepositBody
    ): Single<OverlappingDeps>

    @GET("api/v2/company/{co}/employee/current/tax")
    fun getTax(@Path("co") company: String): Single<EmployeeData<Tax>>

    /**
     * The employee id is explicit here, while the other tax reads use the literal current segment.
     */
    @GET("api/v2/company/{co}/employee/{id}/tax/document/{guid}")
    @Headers("Content-Type: application/octet-stream")
    fun getDocument(
        @Path("co") company: String,
        @Path("id") id: String,
        @Path("guid") guid: String
    ): Single<ResponseBody>

    @GET("api/v2/company/{co}/employee/current/tax/{guidField}/form")
    fun getTaxForm(
        @Path("co") company: String,
        @Path("guidField") guid: String
    ): Single<TaxFormResponse>

    @POST("api/v2/company/{co}/employee/current/tax/{state}")
    fun saveTax(
        @Path("co") company: String,
        @Path("state") state: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Single<String>

    /**
     * Confirm and the document download below both address a tax entry by a state segment and a
     * token segment. The state segment is the same one saveTax posts to.
     */
    @POST("api/v2/company/{co}/employee/current/tax/{state}/{token}/confirm")
    fun confirmTax(
        @Path("co") company: String,
        @Path("state") state: String,
        @Path("token") token: String
    ): Single<Message>

    @GET("api/v2/company/{co}/employee/current/tax/{state}/{token}/document")
    @Headers("Content-Type: application/octet-stream")
    fun getPdfDocument(
        @Path("co") company: String,
        @Path("state") state: String,
        @Path("token") token: String
    ): Single<ResponseBody>

    @DELETE("api/v2/company/{co}/employee/current/tax/{taxId}")
    fun deleteTax(
        @Path("co") company: String,
        @Path("taxId") taxId: String
    ): Completable

    /**
     * encoded = true inserts form into the path exactly as given, without percent-encoding, so any
     * slashes or escapes in it reach the server unchanged. The explicit headers declare a UTF-8
     * JSON body.
     */
    @Headers("Content-Type: application/json; charset=UTF-8", "Accept-Charset: UTF-8")
    @POST("api/v2/company/{co}/employee/current/tax/{form}/send_report_via_email")
    fun sentFormByEmail(
        @Path("co") co: String,
        @Path("form", encoded = true) form: String,
        @Body taxFormByEmailBody: TaxFormByEmailBody
    ): Completable

    /**
     * The dictionary calls return LinkedHashMap, which keeps entries in the order the converter
     * inserts them. A picker built from the map therefore lists codes in the order they were read.
     */
    @GET("api/v2/system/dictionary/maritalstatus")
    fun getMaritalStatus(): Single<LinkedHashMap<String, String>>

    /**
     * Unlike marital status and gender, ethnicity is a company-level dictionary and needs the
     * company code.
     */
    @GET("api/v2/company/{co}/settings/dictionary/ethnicity")
    fun getEthnicity(@Path("co") company: String): Single<LinkedHashMap<String, String>>

    @GET("api/v2/system/dictionary/gender")
    fun getGender(): Single<LinkedHashMap<String, String>>

    @GET("api/v2/system/dictionary/direct_deposit_amount_code")
    fun getDirectDepositAmountCodes(): Single<LinkedHashMap<String, String>>

    @GET("api/v2/system/dictionary/state")
    fun getState(): Single<LinkedHashMap<String, String>>

    /**
     * An IntArray query is expanded into one repeated parameter per element, so states = [1, 2]
     * produces ?state=1&state=2. The result is a bare Int count.
     */
    @GET("api/v2/company/{co}/employee/{id}/approvals/approvals_total_count")
    fun getApprovalCount(
        @Path("co") company: String,
        @Path("id") id: String = "current", @Query("state") states: IntArray
    ): Single<Int>

    @GET("api/v2/company/{co}/employee/{id}/approvals/pending_approvals_total_count")
    fun getPendingApprovalCount(@Path("co") company: String, @Path("id") id: String = "current"): Single<Int>

    /**
     * The id path segment has no default here, unlike the count calls. All eighteen filter and
     * sort parameters are nullable and omitted when null, so only pageNumber and pageSize are
     * always present.
     */
    @GET("api/v2/company/{co}/employee/{id}/approvals/pending_approvals_list")
    fun getPendingApprovals(
        @Path("co") company: String,
        @Path("id") id: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("approverGuid") approverGuid: String?,
        @Query("cc1") cc1: String?,
        @Query("cc2") cc2: String?,
        @Query("cc3") cc3: String?,
        @Query("cc4") cc4: String?,
        @Query("cc5") cc5: String?,
        @Query("filter") filter: String?,
        @Query("approvalTableGuid") approvalTableGuid: String?,
        @Query("employeeGuid") employeeGuid: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("employeeName") employeeName: String?,
        @Query("employeeId") employeeId: String?,
        @Query("sortColumn") sortColumn: String?,
        @Query("sortDirection") sortDirection: String?,
        @Query("ChangeType") type: String?
    ): Single<ApprovalWrapper>

    /**
     * Uses the literal current segment and takes a required Int state, so the state filter is
     * always in the URL. It has no ChangeType parameter, unlike the pending and history lists.
     */
    @GET("api/v2/company/{co}/employee/current/approvals/approvals_list")
    fun getApprovals(
        @Path("co") company: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("state") state: Int,
        @Query("approverGuid") approverGuid: String?,
        @Query("cc1") cc1: String?,
        @Query("cc2") cc2: String?,
        @Query("cc3") cc3: String?,
        @Query("cc4") cc4: String?,
        @Query("cc5") cc5: String?,
        @Query("filter") filter: String?,
        @Query("approvalTableGuid") approvalTableGuid: String?,
        @Query("employeeGuid") employeeGuid: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("employeeName") employeeName: String?,
        @Query("employeeId") employeeId: String?,
        @Query("sortColumn") sortColumn: String?,
        @Query("sortDirection") sortDirection: String?
    ): Single<ApprovalWrapper>

    /**
     * Same filters as getPendingApprovals, including ChangeType, but without an id or state
     * parameter.
     */
    @GET("api/v2/company/{co}/employee/current/approvals/approvals_history")
    fun getCompletedApprovals(
        @Path("co") company: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("approverGuid") approverGuid: String?,
        @Query("cc1") cc1: String?,
        @Query("cc2") cc2: String?,
        @Query("cc3") cc3: String?,
        @Query("cc4") cc4: String?,
        @Query("cc5") cc5: String?,
        @Query("filter") filter: String?,
        @Query("approvalTableGuid") approvalTableGuid: String?,
        @Query("employeeGuid") employeeGuid: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("employeeName") employeeName: String?,
        @Query("employeeId") employeeId: String?,
        @Query("sortColumn") sortColumn: String?,
        @Query("sortDirection") sortDirection: String?,
        @Query("ChangeType") type: String?
    ): Single<ApprovalWrapper>

    /**
     * Single-shot fetch of one document by employee, entity and guid. getDocumentImage reads a
     * similar resource for the current employee as an Observable.
     */
    @GET("api/v2/company/{co}/employee/{id}/approvals/document/{entityId}/{guid}")
    fun getApprovalDocument(
        @Path("co") company: String,
        @Path("id") employeeId: String,
        @Path("entityId") entityId: String,
        @Path("guid") guid: String
    ): Single<DocumentImage>

    @GET("api/v2/company/{co}/employee/current/approvals/document/{entityChangeGuid}/{guidfield}")
    fun getDocumentImage(
        @Path("co") company: String,
        @Path("entityChangeGuid") entityChangeGuid: String,
        @Path("guidfield") guid: String
    ): Observable<DocumentImage>

    /**
     * Sends the ApprovalBody for the given employee id. Success is signalled only by completion.
     */
    @POST("api/v2/company/{co}/employee/{id}/approvals/override_approval")
    fun overrideApproval(
        @Path("co") company: String,
        @Path("id") id: String,
        @Body approvalBody: ApprovalBody
    ): Completable

    /**
     * deleteApproval removes a pending approval for a chosen employee and returns a Completable.
     * deleteApprovals targets the current employee and returns the raw ResponseBody, which the
     * caller must consume or close.
     */
    @DELETE("api/v2/company/{co}/employee/{id}/approvals/{pendingApprovalId}")
    fun deleteApproval(
        @Path("co") company: String,
        @Path("id") id: String,
        @Path("pendingApprovalId") approvalId: String
    ): Completable

    @DELETE("api/v2/company/{co}/employee/current/approvals/{approvalId}")
    fun deleteApprovals(@Path("co") company: String, @Path("approvalId") approvalId: String): Single<ResponseBody>

    /**
     * The supervisor routes live under readytime/{co}/supervisor/current, and most of them take
     * the subordinate's employeeId as a path segment.
     */
    @GET("api/v3/readytime/{co}/supervisor/current/{employeeId}/accrual_balance")
    fun getAccrualBalances(@Path("co") company: String, @Path("employeeId") employeeId: String): Single<Balances>

    /**
     * Overload of getProjectedBalance that is told apart by its employeeId parameter and
     * CalcRequestBalanceBody. It returns a RequestProjectedBalance, whereas the employee overload
     * returns a ProjectedBalance.
     */
    @POST("api/v3/readytime/{co}/supervisor/current/{employeeId}/projected_balance")
    fun getProjectedBalance(
        @Path("co") company: String,
        @Path("employeeId") employeeId: String,
        @Body calcBalanceBody: CalcRequestBalanceBody
    ): Single<RequestProjectedBalance>

    /**
     * from and to are non-null strings here and are always sent.
     */
    @GET("api/v3/readytime/{co}/supervisor/current/accrual_history")
    fun getAccrualRequests(
        @Path("co") company: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Single<TeamRequests>

    @GET("api/v3/readytime/{co}/supervisor/current/{employeeId}/accrual_requests")
    fun getAccrualRequestsForEmployee(
        @Path("co") company: String,
        @Path("employeeId") employeeId: String
    ): Single<TeamRequests>

    /**
     * requestId is a Long query value, so 42L is sent as requestId=42.
     */
    @GET("api/v3/readytime/{co}/supervisor/current/{employeeId}/accrual_request")
    fun getAccrualRequestWithDetails(
        @Path("co") company: String,
        @Path("employeeId") employeeId: String,
        @Query("requestId") requestId: Long
    ): Single<RequestWithDetails>

    @GET("api/v3/readytime/{co}/supervisor/current/{employeeId}/accrual_request_flat")
    fun getAccrualRequestsFlat(
        @Path("co") company: String,
        @Path("employeeId") employeeId: String,
        @Query("requestId") requestId: Long
    ): Single<AccrualHistoryFlat>

    /**
     * Approve and cancel put requestId in the path. declineRequest instead sends it as a query
     * value together with a comment body.
     */
    @POST("api/v3/readytime/{co}/supervisor/current/request/{requestId}/approve")
    fun approveRequest(@Path("co") company: String, @Path("requestId") requestId: Long): Completable

    @GET("api/v3/readytime/{co}/supervisor/current/{employeeId}/accruals/{accrualGroupGlobalId}")
    fun getTeamAccruals(
        @Path("co") company: String,
        @Path("employeeId") employeeId: String,
        @Path("accrualGroupGlobalId") accrualGroupGlobalId: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Single<SupervisorAccruals>

    @POST("api/v3/readytime/{co}/supervisor/current/request/{requestId}/cancel")
    fun supervisorCancelRequest(@Path("co") company: String, @Path("requestId") requestId: Long): Completable

    /**
     * The decline reason travels in CommentBody, and requestId is appended as ?requestId=….
     */
    @POST("api/v3/readytime/{co}/supervisor/current/request/decline")
    fun declineRequest(@Path("co") company: String, @Query("requestId") requestId: Long, @Body comment: CommentBody): Completable

    @POST("api/v3/readytime/{co}/supervisor/current/request/comment")
    fun supervisorPostComment(@Path("co") company: String, @Body comment: CommentBody): Completable

    /**
     * A PUT of the edited request for one subordinate. updateTimeOffRequest does the same for an
     * employee by guid on another route.
     */
    @PUT("api/v3/readytime/{co}/supervisor/current/{employeeId}/request/update_with_time_partial_info")
    fun supervisorUpdateTimeOffRequest(
        @Path("co") company: String,
        @Path("employeeId") employeeId: String,
        @Body request: RequestWithPartialTime
    ): Completable

    /**
     * employeeId is nullable. When it is null the parameter is left out and only from and to
     * narrow the query.
     */
    @GET("api/v3/readytime/{co}/supervisor/current/team_requests")
    fun getTeamRequests(
        @Path("co") company: String, @Query("from") from: String, @Query("to") to: String,
        @Query("employeeId") employeeId: String?
    ): Single<TeamRequests>

    /**
     * A GET that returns no parsed data. The Completable only reports whether the server answered
     * with a success status.
     */
    @GET("api/v3/readytime/{co}/supervisor/current/load_team_data")
    fun loadTeamData(@Path("co") company: String): Completable

    @GET("api/v3/readytime/{co}/supervisor/current/{employeeId}/pay_codes")
    fun getTeamPaycodes(@Path("co") company: String, @Path("employeeId") employeeId: String): Single<TimeOffTypes>

    /**
     * The query key is spelled accrualID with that capitalisation.
     */
    @GET("api/v3/readytime/{co}/employee/current/accrual_history")
    fun getAccrual(@Path("co") company: String, @Query("accrualID") id: Long): Single<RequestWithDetails>

    /**
     * Here the id segment is named guid on the Kotlin side but bound to {id}, so any employee guid
     * or the word current can be passed.
     */
    @GET("api/v3/readytime/{co}/employee/{id}/balance")
    fun getBalance(@Path("co") company: String, @Path("id") guid: String): Single<Balances>

    /**
     * Employee-side overload of getProjectedBalance with no employeeId. It takes a CalcBalanceBody
     * and returns a ProjectedBalance.
     */
    @POST("api/v3/readytime/{co}/employee/current/projected_balance")
    fun getProjectedBalance(
        @Path("co") company: String,
        @Body
        calcBalanceBody: CalcBalanceBody
    ): Single<ProjectedBalance>

    /**
     * Same body type as the supervisor projection, CalcRequestBalanceBody, but for the current
     * employee.
     */
    @POST("api/v3/readytime/{co}/employee/current/request_projected_balance")
    fun getRequestProjectedBalance(
        @Path("co") company: String,
        @Body calcCalcRequestBalanceBody: CalcRequestBalanceBody
    ): Single<RequestProjectedBalance>

    @POST("api/v3/readytime/{co}/employee/current/comment")
    fun postComment(@Path("co") company: String, @Body comment: CommentBody): Completable

    @POST("api/v3/readytime/{co}/employee/current/request/{requestId}/cancel")
    fun cancelRequest(@Path("co") company: String, @Path("requestId") requestId: Long): Completable

    /**
     * accrualGroupGlobalId is nullable but bound to a path segment, and Retrofit throws
     * IllegalArgumentException when a path value is null, so callers must pass a value. A null
     * from is simply omitted, while to is always sent.
     */
    @GET("api/v3/readytime/{co}/employee/{id}/accruals/{accrualGroupGlobalId}")
    fun getAccruals(
        @Path("co") company: String,
        @Path("id") guid: String,
        @Path("accrualGroupGlobalId") accrualGroupGlobalId: String?,
        @Query("from") from: String?,
        @Query("to") to: String
    ): Single<Accruals>

    /**
     * Here accrualGroupGlobalId is a query parameter, so null is allowed and just leaves it out,
     * unlike in getAccruals.
     */
    @GET("api/v3/readytime/{co}/employee/{id}/accruals_history_flat")
    fun getAccrualHistoryFlat(
        @Path("co") company: String,
        @Path("id") guid: String,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("accrualGroupGlobalId") accrualGroupGlobalId: String?,
    ): Single<AccrualHistoryFlat>

    /**
     * Overload of getTypes told apart by the guid argument. It reads pay codes for an employee,
     * while the one-argument overload reads the company change-type dictionary.
     */
    @GET("api/v3/readytime/{co}/employee/{id}/pay_codes")
    fun getTypes(@Path("co") company: String, @Path("id") guid: String): Single<TimeOffTypes>

    /**
     * POST creates and updateTimeOffRequest PUTs to the same path with the same
     * RequestWithPartialTime body, so the verb alone selects create or update.
     */
    @POST("api/v3/readytime/{co}/employee/{id}/request_with_time_partial_info")
    fun sendPartialTimeOffRequest(
        @Path("co") company: String,
        @Path("id") guid: String,
        @Body request: RequestWithPartialTime
    ): Completable

    @PUT("api/v3/readytime/{co}/employee/{id}/request_with_time_partial_info")
    fun updateTimeOffRequest(
        @Path("co") company: String,
        @Path("id") guid: String,
        @Body request: RequestWithPartialTime
    ): Completable

    @GET("api/v2/company/{co}/employee/current/time_off/security_settings")
    fun getTimeOffSecuritySettings(@Path("co") company: String): Single<TimeOffSecuritySettings>

    /**
     * The Double is written with its toString form, so 8.0 becomes TotalRequestedPTO=8.0 and 7.5
     * becomes 7.5. BCode is the query key as spelled.
     */
    @GET("api/v2/company/{co}/employee/current/time_off/negative_pto_check")
    fun isNegativeRequestAllowed(
        @Path("co") company: String, @Query("BCode") bCode: String,
        @Query("TotalRequestedPTO") total: Double
    ): Single<NegativeRequestAllowed>

    @GET("api/v2/company/{co}/settings/dictionary/cc_levels")
    fun getCostCentreLevels(@Path("co") company: String): Single<CostCentreLevels>

    /**
     * Filter and sorting dictionaries come back as a plain Map, so nothing in the type promises an
     * entry order, unlike the LinkedHashMap dictionaries.
     */
    @GET("api/v2/company/{co}/settings/dictionary/employee_filters")
    fun getEmployeeFilters(@Path("co") company: String): Single<Map<String, String>>

    @GET("api/v2/company/{co}/settings/dictionary/employee_sorting")
    fun getEmployeeSorting(@Path("co") company: String): Single<Map<String, String>>

    /**
     * One-argument getTypes. It returns the change-type dictionary used by the approval lists'
     * ChangeType filter values.
     */
    @GET("api/v2/company/{co}/settings/dictionary/change_type")
    fun getTypes(@Path("co") company: String): Single<Types>

    /**
     * A null from omits the parameter and leaves the range to the server.
     */
    @GET("api/v2/company/{co}/employee/current/time_off/history")
    fun getTimeOffHistory(
        @Path("co") company: String,
        @Query("from") from: String?
    ): Single<List<TimeOffHistory>>

    @GET("api/v2/company/{co}/employee/current/time_off/balance")
    fun getTimeOffBalance(@Path("co") company: String): Single<List<TimeOffBalance>>

    /**
     * Time-card calls are suspend functions. The two submit steps below post the same
     * SubmitTimeCardBody type, to action_details and then to submit_action.
     */
    @GET("api/v2/company/{co}/employee/current/time_card/actions")
    suspend fun getTimeCardActions(@Path("co") company: String): TimeCardActions

    /**
     * The first step returns TimeCardActions, the same model as getTimeCardActions.
     */
    @POST("api/v2/company/{co}/employee/current/time_card/action_details")
    suspend fun submitTimeCardFirstStep(
        @Path("co") company: String, @Body body: SubmitTimeCardBody
    ): TimeCardActions

    /**
     * The second step returns the final TimeCardResult instead of another action set.
     */
    @POST("api/v2/company/{co}/employee/current/time_card/submit_action")
    suspend fun submitTimeCardSecondStep(
        @Path("co") company: String, @Body body: SubmitTimeCardBody
    ): TimeCardResult

    @GET("api/v2/company/{co}/employee/current/time_off/requests")
    fun getTimeOffRequests(
        @Path("co") company: String,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Single<List<TimeOffRequest>>

    /**
     * addRequests posts to the collection path, and cancelRequests deletes one item by id from the
     * same path.
     */
    @POST("api/v2/company/{co}/employee/current/time_off/requests")
    fun addRequests(@Path("co") company: String, @Body body: TimeOffRequestBody): Completable

    @DELETE("api/v2/company/{co}/employee/current/time_off/requests/{id}")
    fun cancelRequests(@Path("co") company: String, @Path("id") id: String): Completable

    @GET("api/v2/company/{co}/employee/current/emergency_contacts")
    fun getEmergencyContacts(@Path("co") company: String): Single<EmployeeData<EmergencyContact>>

    /**
     * The Kotlin parameter is named depositId but binds to the {contactId} segment. Only the
     * annotation name matters to Retrofit.
     */
    @DELETE("api/v2/company/{co}/employee/current/emergency_contacts/{contactId}")
    fun deleteEmergencyContact(@Path("co") company: String, @Path("contactId") depositId: String): Completable

    /**
     * Add and update both return the refreshed EmergencyContact list wrapped in EmployeeData.
     */
    @POST("api/v2/company/{co}/employee/current/emergency_contacts")
    fun addEmergencyContact(
        @Path("co") company: String,
        @Body emergencyContact: EmergencyContact
    ): Single<EmployeeData<EmergencyContact>>

    @PUT("api/v2/company/{co}/employee/current/emergency_contacts/{contactId}")
    fun updateEmergencyContact(
        @Path("co") company: String,
        @Path("contactId") depositId: String,
        @Body emergencyContact: EmergencyContact
    ): Single<EmployeeData<EmergencyContact>>

    @GET("api/v2/company/{co}/employee/current/deferral/info")
    fun getDefferalTaxInfo(@Path("co") company: String): Single<DefferalTaxInfo>

    /**
     * Posts a TaxBody to enroll. The Completable carries no result data.
     */
    @POST("api/v2/company/{co}/employee/current/deferral/enroll")
    fun enrollForDefferalTax(@Path("co") company: String, @Body tax: TaxBody): Completable

    /**
     * A suspend download with a nullable result type. company and documentId are declared
     * nullable, but Retrofit rejects a null path value with IllegalArgumentException, so both must
     * be set. Connection: close asks for the connection not to be reused after this response.
     */
    @GET("api/v2/company/{co}/employee/current/tax/1095c/{formId}/document")
    @Headers("Connection: close", "Content-Type: application/octet-stream")
    suspend fun download1095Form(
        @Path("co") company: String?,
        @Path("formId") documentId: String?
    ): ResponseBody?

    @GET("api/v2/company/{co}/employee/current/tax/w2/{formId}/document")
    @Headers("Connection: close", "Content-Type: application/octet-stream")
    fun downloadTaxForm(
        @Path("co") company: String,
        @Path("formId") document_id: String
    ): Single<ResponseBody>

    /**
     * Parameter order does not matter to Retrofit. The body comes first here and the company path
     * second.
     */
    @POST("api/v2/company/{co}/employee/current/tax/1095c/enrollment_status")
    suspend fun post1095EnrollmentStatus(
        @Body status: OnlineTaxFormEnrollmentStatus,
        @Path("co") company: String?
    ): OnlineTaxFormEnrollmentStatus

    /**
     * The 1095 routes are suspend functions and take nullable company codes in the path, which
     * must still be non-null at runtime.
     */
    @GET("api/v2/company/{co}/employee/current/tax/1095c")
    suspend fun get1095Headers(@Path("co") company: String?): OnlineTaxFormsList

    @GET("api/v2/company/{co}/employee/current/tax/1095c/enrollment_status")
    suspend fun get1095EnrollmentStatus(@Path("co") company: String?): OnlineTaxFormEnrollmentStatus

    @GET("api/v2/company/{co}/employee/current/tax/1095c/enrollment_info")
    suspend fun get1095EnrollmentInfo(@Path("co") company: String?): OnlineTaxFormEnrollmentInfo

    /**
     * This route, getOnline1099RTaxForm and getOnlineW2TaxForm request the same w2/{formId}/form
     * URL. The return type chosen by the caller decides which model the body is parsed into.
     */
    @GET("api/v2/company/{co}/employee/{id}/tax/w2/{formId}/form")
    fun getOnline1099MTaxForm(
        @Path("co") company: String,
        @Path("formId") formId: String,
        @Path("id") id: String = "current"
    ): Single<TaxForm1099M>

    @GET("api/v2/company/{co}/employee/{id}/tax/w2/{formId}/form")
    fun getOnline1099RTaxForm(
        @Path("co") company: String,
        @Path("formId") formId: String,
        @Path("id") id: String = "current"
    ): Single<TaxForm1099R>

    /**
     * id defaults to "current", so the enrollment calls normally address the signed-in employee's
     * w2 status.
     */
    @GET("api/v2/company/{co}/employee/{id}/tax/w2/enrollment_status")
    fun getOnlineTaxFormEnrollmentStatus(
        @Path("co") company: String,
        @Path("id") id: String = "current"
    ): Single<OnlineTaxFormEnrollmentStatus>

    /**
     * Posts the desired enrollment status and reads the resulting status back in the same model.
     */
    @POST("api/v2/company/{co}/employee/{id}/tax/w2/enrollment_status")
    fun postOnlineTaxFormEnrollmentStatus(
        @Body status: OnlineTaxFormEnrollmentStatus,
        @Path("co") company: String,
        @Path("id") id: String = "current"
    ): Single<OnlineTaxFormEnrollmentStatus>

    @GET("api/v2/company/{co}/employee/{id}/tax/w2/enrollment_info")
    fun getOnlineTaxFormEnrollmentInfo(
        @Path("co") company: String,
        @Path("id") id: String = "current"
    ): Single<OnlineTaxFormEnrollmentInfo>

    @GET("api/v2/company/{co}/employee/{id}/tax/w2/{formId}/form")
    fun getOnlineW2TaxForm(
        @Path("co") company: String,
        @Path("formId") formId: String,
        @Path("id") id: String = "current"
    ): Single<TaxFormW2>

    /**
     * Uses the literal current segment instead of an id parameter, and parses the shared form URL
     * as a PRW2Form.
     */
    @GET("api/v2/company/{co}/employee/current/tax/w2/{formId}/form")
    fun getPuertoRicoTaxForm(
        @Path("co") company: String,
        @Path("formId") formId: String
    ): Single<PRW2Form>

    /**
     * Lists form headers. Their form ids feed the {formId} segment of the form and document calls.
     */
    @GET("api/v2/company/{co}/employee/{id}/tax/w2")
    fun getOnlineTaxFormsHeaders(
        @Path("co") company: String,
        @Path("id") id: String = "current"
    ): Single<OnlineTaxFormsList>

    @POST("api/v1/user/validate_security_answers")
    fun validateSecurityAnswers(@Body answers: Answers): Single<UserValidation>

    /**
     * Security answers are set through a v3 route, while validateSecurityAnswers uses v1.
     */
    @POST("api/v3/user/set_security_answers")
    fun setSecurityAnswers(@Body securityAnswers: SecurityAnswersBody): Completable

    @POST("api/v1/user/validate_user_name")
    fun validateUsername(@Body body: UsernameBody): Single<UserValidation>

    /**
     * Posts identifying details and returns a ForgotUsernameResponse.
     */
    @POST("api/v1/user/retrieve_forgot_username")
    fun getUsersByInfo(@Body body: ForgotUsernameBody): Single<ForgotUsernameResponse>

    /**
     * The company code goes in the query here, as co=….
     */
    @GET("api/v2/user/current")
    fun getCurrentUser(@Query("co") company: String): Single<UserInfo>

    /**
     * Requests a verification code. validateDeviceByCode then posts a VerifyByCodeBody and
     * receives a TokenResponse.
     */
    @POST("api/v3/user/send_verification_code")
    fun sendVerificationCode(@Body body: ValidationBody): Single<SendValidationCodeResponse>

    @POST("api/v3/user/verify_device_by_code")
    fun validateDeviceByCode(@Body body: VerifyByCodeBody): Single<TokenResponse>

    /**
     * Returns an Observable instead of a Single. For a single HTTP call the stream emits at most
     * one item and then completes.
     */
    @POST("api/v2/user/verify_user_identity")
    fun verifyUserIdentity(@Body body: ConfirmationBody): Observable<ConfirmationResponse>

    @POST("api/v3/user/setup_auth_app")
    fun setupAuthApp(@Body setupAuthAppBody: SetupAuthAppBody): Single<TokenResponse>

    /**
     * linkAuthApp and validateAndRegisterAuthenticatorApp post the same LinkAuthenticatorBody to
     * different company security routes. The first returns a ValidationTokenResponse and the
     * second only completes.
     */
    @POST("api/v3/{co}/security/validate_and_create_qr_code")
    fun linkAuthApp(@Path("co") company: String, @Body body: LinkAuthenticatorBody): Single<ValidationTokenResponse>

    @GET("api/v3/{co}/security/contacts")
    fun getContacts(@Path("co") company: String): Single<ContactsResponse>

    /**
     * The Kotlin parameter is named changePhoneBody in all four phone and email calls, whatever
     * body type it carries. Only the type is serialized.
     */
    @POST("api/v3/{co}/security/send_validation_code_by_phone")
    fun sendValidationCodeByPhone(@Path("co") company: String, @Body changePhoneBody: ChangePhoneBody): Single<PasscodeValidityResponse>

    @POST("api/v3/{co}/security/send_validation_code_by_email")
    fun sendValidationCodeByEmail(@Path("co") company: String, @Body changePhoneBody: ChangeEmailBody): Single<PasscodeValidityResponse>

    @POST("api/v3/{co}/security/validate_code_for_phone")
    fun validateCodeByPhone(@Path("co") company: String, @Body changePhoneBody: PhoneValidationBody): Completable

    @POST("api/v3/{co}/security/validate_code_for_email")
    fun validateCodeForEmail(@Path("co") company: String, @Body changePhoneBody: EmailValidationBody): Completable

    /**
     * The company-scoped route is a GET. getRegisterAuthAppDataOnLogin reaches a similar user
     * route by POST with a GetAuthAppDataBody and no company code.
     */
    @GET("api/v3/{co}/security/qr_code")
    fun getRegisterAuthAppData(@Path("co") company: String): Single<RegisterAuthAppResponse>

    @POST("api/v3/user/qr_code")
    fun getRegisterAuthAppDataOnLogin(@Body body: GetAuthAppDataBody): Single<RegisterAuthAppResponse>

    @POST("api/v3/{co}/security/validate_and_register_authenticator_app")
    fun validateAndRegisterAuthenticatorApp(@Path("co") company: String, @Body body: LinkAuthenticatorBody): Completable

    /**
     * Posts with no body at all and returns no data.
     */
    @POST("api/v3/{co}/security/reset_authenticator_app")
    fun resetAuthenticatorApp(@Path("co") company: String): Completable

    /**
     * These routes take an explicit employeeId segment, while the settings, amount and history
     * calls below use current.
     */
    @GET("api/v3/company/{co}/employee/{employeeId}/dailypay/enrollment_provider")
    fun getEnrollmentProvider(@Path("co") company: String, @Path("employeeId") employeeId: String): Single<SpreedlyProvider>

    /**
     * Enrollment with a body.
     */
    @POST("api/v3/company/{co}/employee/{employeeId}/dailypay/enroll")
    fun enrollForReadyPay(
        @Path("co") company: String,
        @Path("employeeId") employeeId: String,
        @Body enrollment: Enrollment
    ): Single<SpreedlyEnrollResponse>

    @POST("api/v3/company/{co}/employee/{employeeId}/dailypay/enroll")
    fun enrollForReadyPay(
        @Path("co") company: String,
        @Path("employeeId") employeeId: String,
    ): Single<SpreedlyEnrollResponse>

    @POST("api/v3/company/{co}/employee/{employeeId}/dailypay/unenroll")
    fun unenrollFromReadyPay(
        @Path("co") company: String,
        @Path("employeeId") employeeId: String
    ): Single<SpreeedlyUnenrollmentStatus>

    @GET("api/v3/company/{co}/employee/current/dailypay/service_settings")
    fun getServiceSettings(@Path("co") company: String): Single<ServiceSettings>

    @GET("api/v3/company/{co}/employee/current/dailypay/settings")
    fun getReadyPaySettings(@Path("co") company: String): Single<ReadyPaySettings>

    @GET("api/v3/company/{co}/employee/{employeeId}/dailypay/enrollment_status")
    fun getEnrollmentStatus(@Path("co") company: String, @Path("employeeId") employeeId: String): Single<SpreeedlyEnrollmentStatusShort>

    @GET("api/v3/company/{co}/employee/current/dailypay/amount_info")
    fun getAmountInfo(@Path("co") company: String): Single<AmountInfo>

    @GET("api/v3/company/{co}/employee/current/dailypay/payment_history")
    fun getPaymentHistory(@Path("co") company: String): Single<List<Payment>>

    /**
     * The requested amount goes in the RequestMoney body, and the outcome is parsed into
     * DailyPayRequestResult.
     */
    @POST("api/v3/company/{co}/employee/current/dailypay/submit_request")
    fun submitPaymentRequest(@Path("co") company: String, @Body amount: RequestMoney): Single<DailyPayRequestResult>

    /**
     * The authorised read needs no body. The unauthorised variant is a POST because it sends
     * identifying data in PasswordSettingsBody.
     */
    @GET("api/v3/password/settings")
    fun getPasswordSettings(): Observable<PasswordSettings>

    @POST("api/v3/password/settings_unauthorized")
    fun getPasswordSettingsUnauthorized(@Body body: PasswordSettingsBody): Observable<PasswordSettings>

    @GET("api/v1/company_links/links_and_documents/{co}")
    fun getCompanyLinksAndDocs(@Path("co") company: String): Single<CompanyLinks>

    /**
     * Returning Response<ResponseBody> hands the status code and headers to the caller. A non-2xx
     * reply arrives as a value to inspect, not as a stream error, and a successful body stream
     * still has to be closed.
     */
    @GET("api/v1/company_links/document/{co}")
    @Headers("Connection: close", "Content-Type: application/octet-stream")
    fun downloadDocs(@Path("co") company: String, @Query("document_id") document_id: String): Single<Response<ResponseBody>>

    /**
     * Acknowledging posts the employee's response and returns the updated Coaching item.
     */
    @POST("api/v3/employeecoaching/{co}/employee/{employeeId}/coaching/{coachingId}/acknowledge")
    fun setCoachingAcknowledged(
        @Path("co") co: String, @Path("employeeId") employeeId: String,
        @Path("coachingId") coachingId: String, @Body body: EmployeeResponseBody
    ): Single<Coaching>

    /**
     * month is nullable and omitted when null, so a call with only a year asks for that year
     * without a month filter.
     */
    @GET("api/v3/employeecoaching/{co}/employee/{id}/coaching")
    fun getCoachingForDate(
        @Path("co") co: String,
        @Path("id") employeeId: String,
        @Query("year") year: Int,
        @Query("month") month: Int?
    ): Single<List<Coaching>>

    @GET("api/v3/employeecoaching/{co}/employee/{employeeId}/coaching_not_acknowledged_count")
    fun getCoachingNotAcknowledgedCount(@Path("co") co: String, @Path("employeeId") employeeId: String): Single<CountData>

    /**
     * Paged with page and page_size. getCoachingNotAcknowledgedCount gives the total for the same
     * set.
     */
    @GET("api/v3/employeecoaching/{co}/employee/{employeeId}/coaching_not_acknowledged_list")
    fun getCoachingNotAcknowledged(
        @Path("co") co: String, @Path("employeeId") employeeId: String,
        @Query("page") page: Int, @Query("page_size") page_size: Int
    ): Single<List<Coaching>>

    /**
     * The list body is serialized as a JSON array of CoachingBody items, all sent in one request.
     */
    @POST("api/v3/teamcoaching/{co}/team_coaching")
    fun sendTeamCoaching(@Path("co") co: String, @Body body: List<CoachingBody>): Observable<ResponseBody>

    /**
     * A history read done as POST, because its criteria travel in a RequestCoachingHistoryBody.
     */
    @POST("api/v3/teamcoaching/{co}/team_coaching/history")
    fun getTeamCoaching(@Path("co") co: String, @Body body: RequestCoachingHistoryBody): Single<EmployeeCoachingList>

    @DELETE("api/v3/teamcoaching/{co}/team_coaching/{coachGuid}/coaching/{coachingGuid}")
    fun deleteTeamCoaching(
        @Path("co") co: String, @Path("coachGuid") coachGuid: String,
        @Path("coachingGuid") coachingGuid: String
    ): Completable

    @GET("api/v2/company/{co}/settings/coaching")
    fun getCompanyCoachingSettings(
        @Path("co") company: String
    ): Single<CoachingSettings>

    /**
     * With only the required arguments, getMyTeam(co, 1, 20) sends
     * page=1&page_size=20&year=1900&month=1&day=1&return_count=true&return_all=true. emp_id is
     * omitted while it stays null, and day can be passed as null to drop it.
     */
    @GET("api/v3/teamcoaching/{co}/team_coaching")
    fun getMyTeam(
        @Path("co") co: String, @Query("page") page: Int, @Query("page_size") page_size: Int,
        @Query("emp_id") empId: String? = null, @Query("year") year: Int = 1900,
        @Query("month") month: Int = 1,
        @Query("day") day: Int? = 1, @Query("return_count") return_count: Boolean = true,
        @Query("return_all") return_all: Boolean = true
    ): Single<EmployeeCoachingList>

    @GET("api/v3/system/dictionary/coaching_icons")
    fun getCoachingIcons(): Single<List<CoachingIcon>>

    @GET("api/v3/system/dictionary/coaching_settings")
    fun getCustomizedPhrasesSettings(): Single<CustomizedPhrasesSettings>

    @GET("api/v3/system/dictionary/{co}/coaching_custom_phrases")
    fun getCustomizedPhrases(@Path("co") co: String): Single<CustomPhrases>

    /**
     * Downloads one icon by file name as raw bytes. getCoachingIconVersion reads version data
     * separately.
     */
    @GET("api/v3/system/dictionary/coaching_icon")
    fun downloadIcon(@Query("filename") filename: String): Single<ResponseBody>

    @GET("api/v3/system/dictionary/coaching_icon_version")
    fun getCoachingIconVersion(): Single<CoachingIconVersion>

    @GET("api/v3/company/{co}/employee/current/policy")
    fun getPrivacyPolicy(@Path("co") company: String): Single<PrivacyPolicy>

    @GET("api/v3/company/{co}/employee/current/policy_settings")
    fun getPolicySettings(@Path("co") company: String): Single<PolicySettings>

    /**
     * Posts with no body. Completion is the only signal of success.
     */
    @POST("api/v3/company/{co}/employee/current/policy/acknowledge")
    fun acknowledgePolicy(@Path("co") company: String): Completable

    /**
     * The license_training record calls share one pattern: list, item, files list, single file,
     * content metadata, document image, multipart save by POST, multipart update by PUT, and
     * delete. In each multipart call the two RequestBody parts are named request and files, and
     * their media type is set by whoever builds each RequestBody.
     */
    @Multipart
    @POST("api/v3/license_training/{co}/employee/current/skills/skill_with_files")
    fun saveSkillWithFiles(
        @Path("co") company: String,
        @Part("request") request: RequestBody,
        @Part("files") files: RequestBody
    ): Completable

    /**
     * The list arrives wrapped in EmployeeData, the same wrapper used by the demographics,
     * deposits and contacts reads.
     */
    @GET("api/v3/license_training/{co}/employee/current/skills")
    fun getSkillList(@Path("co") company: String): Single<EmployeeData<SkillData>>

    @GET("api/v3/license_training/{co}/employee/current/skills/{guidfield}")
    fun getSkill(@Path("co") company: String, @Path("guidfield") skillGuid: String): Single<SkillData>

    /**
     * Lists file metadata. Each entry's guid fits the {file_guid} segment of getSkillsAttachment.
     */
    @GET("api/v3/license_training/{co}/employee/current/skills/{guidfield}/files")
    fun getSkillsAttachments(
        @Path("co") company: String,
        @Path("guidfield") skillGuid: String
    ): Single<List<EmployeeDataItem<DocumentData>>>

    @GET("api/v3/license_training/{co}/employee/current/skills/{guidfield}/files/{file_guid}")
    fun getSkillsAttachment(
        @Path("co") company: String,
        @Path("guidfield") skillGuid: String,
        @Path("file_guid") fileGuid: String
    ): Single<ResponseBody>

    /**
     * Metadata reads in this family return Observable instead of Single.
     */
    @GET("api/v3/license_training/{co}/employee/current/skills/content")
    fun getSkillsMetadata(@Path("co") company: String): Observable<SkillMetadata>

    @DELETE("api/v3/license_training/{co}/employee/current/skills/{guidfield}")
    fun deleteSkill(@Path("co") company: String, @Path("guidfield") guid: String): Completable

    /**
     * Update uses PUT on the same skill_with_files path that save POSTs to. Only the verb
     * separates create from update.
     */
    @Multipart
    @PUT("api/v3/license_training/{co}/employee/current/skills/skill_with_files")
    fun updateSkillWithFiles(
        @Path("co") company: String,
        @Part("request") request: RequestBody,
        @Part("files") files: RequestBody
    ): Completable

    @GET("api/v3/license_training/{co}/employee/current/skills/document/{entityChangeGuid}/{guidfield}")
    fun getSkillsDocumentImage(
        @Path("co") company: String,
        @Path("entityChangeGuid") entityChangeGuid: String,
        @Path("guidfield") guid: String
    ): Observable<DocumentImage>

    /**
     * Registers a custom message for an explicit employeeId and returns a
     * RegisterCustomMessageResponse.
     */
    @POST("api/v3/company/{co}/employee/{employeeId}/custom_notification/register")
    fun registerCustomMessage(
        @Path("co") company: String,
        @Path("employeeId") employeeId: String,
        @Body message: CustomMessage
    ): Single<RegisterCustomMessageResponse>

    @Multipart
    @PUT("api/v3/license_training/{co}/employee/current/education/education_with_files")
    fun updateEducationWithFiles(
        @Path("co") company: String,
        @Part("request") request: RequestBody,
        @Part("files") files: RequestBody
    ): Completable

    @GET("api/v3/license_training/{co}/employee/current/education/document/{entityChangeGuid}/{guidfield}")
    fun getEducationDocumentImage(
        @Path("co") company: String,
        @Path("entityChangeGuid") entityChangeGuid: String,
        @Path("guidfield") guid: String
    ): Observable<DocumentImage>

    @POST("api/v3/license_training/{co}/employee/current/education/education_with_files")
    @Multipart
    fun saveEducationWithFiles(
        @Path("co") company: String,
        @Part("request") request: RequestBody,
        @Part("files") files: RequestBody
    ): Completable

    @DELETE("api/v3/license_training/{co}/employee/current/education/{guidfield}")
    fun deleteEducation(@Path("co") company: String, @Path("guidfield") guid: String): Completable

    @GET("api/v3/license_training/{co}/employee/current/education")
    fun getEducationList(@Path("co") company: String): Single<EmployeeData<EducationData>>

    @GET("api/v3/license_training/{co}/employee/current/education/{guidfield}")
    fun getEducationItem(@Path("co") company: String, @Path("guidfield") guid: String): Single<EducationData>

    /**
     * Education files follow the skills pattern, with the record guid in the {guidfield} segment.
     */
    @GET("api/v3/license_training/{co}/employee/current/education/{guidfield}/files")
    fun getEducationAttachments(
        @Path("co") company: String,
        @Path("guidfield") educGuid: String
    ): Single<List<EmployeeDataItem<DocumentData>>>

    @GET("api/v3/license_training/{co}/employee/current/education/{guidfield}/files/{file_guid}")
    fun getEducationAttachment(
        @Path("co") company: String,
        @Path("guidfield") educGuid: String,
        @Path("file_guid") fileGuid: String
    ): Single<ResponseBody>

    /**
     * Training follows the same multipart update and save pair as skills and education.
     */
    @Multipart
    @PUT("api/v3/license_training/{co}/employee/current/training/training_with_files")
    fun updateTrainingWithFiles(
        @Path("co") company: String,
        @Part("request") request: RequestBody,
        @Part("files") files: RequestBody
    ): Completable

    @Multipart
    @POST("api/v3/license_training/{co}/employee/current/training/training_with_files")
    fun saveTrainingWithFiles(
        @Path("co") company: String,
        @Part("request") request: RequestBody,
        @Part("files") files: RequestBody
    ): Completable

    @GET("api/v3/license_training/{co}/employee/current/training/document/{entityChangeGuid}/{guidfield}")
    fun getTrainingDocumentImage(
        @Path("co") company: String,
        @Path("entityChangeGuid") entityChangeGuid: String,
        @Path("guidfield") guid: String
    ): Observable<DocumentImage>

    @DELETE("api/v3/license_training/{co}/employee/current/training/{guidfield}")
    fun deleteTraining(@Path("co") company: String, @Path("guidfield") trainingGuid: String): Completable

    @GET("api/v3/license_training/{co}/employee/current/training")
    fun getTrainingList(@Path("co") company: String): Single<EmployeeData<TrainingData>>

    @GET("api/v3/license_training/{co}/employee/current/training/{guidfield}")
    fun getTraining(@Path("co") company: String, @Path("guidfield") trainingGuid: String): Single<TrainingData>

    /**
     * Returns each attached file's metadata for one training record.
     */
    @GET("api/v3/license_training/{co}/employee/current/training/{guidfield}/files")
    fun getTrainingAttachments(
        @Path("co") company: String,
        @Path("guidfield") trainingGuid: String
    ): Single<List<EmployeeDataItem<DocumentData>>>

    @GET("api/v3/license_training/{co}/employee/current/training/{guidfield}/files/{file_guid}")
    fun getTrainingAttachment(
        @Path("co") company: String,
        @Path("guidfield") trainingGuid: String,
        @Path("file_guid") fileGuid: String
    ): Single<ResponseBody>

    @GET("api/v3/license_training/{co}/employee/current/training/content")
    fun getTrainingMetadata(@Path("co") company: String): Observable<TrainingMetadata>

    @GET("api/v3/license_training/{co}/employee/current/license/{guidfield}")
    fun getLicense(@Path("co") company: String, @Path("guidfield") licenseGuid: String): Single<LicenseData>

    @GET("api/v3/license_training/{co}/employee/current/license")
    fun getLicenseList(@Path("co") company: String): Single<EmployeeData<LicenseData>>

    /**
     * License content metadata, read as an Observable like the other metadata calls.
     */
    @GET("api/v3/license_training/{co}/employee/current/license/content")
    fun getLicenseMetadata(@Path("co") company: String): Observable<LicenseMetadata>

    @GET("api/v3/license_training/{co}/employee/current/license/{guidfield}/files")
    fun getLicenseAttachments(
        @Path("co") company: String,
        @Path("guidfield") licenseGuid: String
    ): Single<List<EmployeeDataItem<DocumentData>>>

    @GET("api/v3/license_training/{co}/employee/current/license/{guidfield}/files/{file_guid}")
    fun getLicenseAttachment(
        @Path("co") company: String,
        @Path("guidfield") licenseGuid: String,
        @Path("file_guid") fileGuid: String
    ): Single<ResponseBody>

    @Multipart
    @POST("api/v3/license_training/{co}/employee/current/license/license_with_files")
    fun saveLicenseWithFiles(
        @Path("co") company: String,
        @Part("request") request: RequestBody,
        @Part("files") files: RequestBody
    ): Completable

    @Multipart
    @PUT("api/v3/license_training/{co}/employee/current/license/license_with_files")
    fun updateLicenseWithFiles(
        @Path("co") company: String,
        @Part("request") request: RequestBody,
        @Part("files") files: RequestBody
    ): Completable

    @DELETE("api/v3/license_training/{co}/employee/current/license/{guidfield}")
    fun deleteLicense(@Path("co") company: String, @Path("guidfield") licenseGuid: String): Completable

    /**
     * Vaccination records live under company/{co}/employee/current/covid_vaccination, not under
     * license_training, although this delete sits among the license calls.
     */
    @DELETE("api/v3/company/{co}/employee/current/covid_vaccination/{guidfield}")
    fun deleteVaccination(@Path("co") company: String, @Path("guidfield") guid: String): Completable

    @GET("api/v3/license_training/{co}/employee/current/license/document/{entityChangeGuid}/{guidfield}")
    fun getLicenseDocumentImage(
        @Path("co") company: String,
        @Path("entityChangeGuid") entityChangeGuid: String,
        @Path("guidfield") guid: String
    ): Observable<DocumentImage>

    /**
     * Unlike the other deletes, which complete only, this one parses an EntityChangedGuid from the
     * response.
     */
    @DELETE("api/v3/license_training/{co}/employee/current/certification/{guidfield}")
    fun deleteCertification(
        @Path("co") company: String,
        @Path("guidfield") certGuid: String
    ): Single<EntityChangedGuid>

    @GET("api/v3/license_training/{co}/employee/current/certification/{guidfield}")
    fun getCertification(@Path("co") company: String, @Path("guidfield") certGuid: String): Single<CertificationData>

    /**
     * The trailing comma after the last parameter is allowed Kotlin syntax and changes nothing in
     * the request.
     */
    @Multipart
    @PUT("api/v3/license_training/{co}/employee/current/certification/certification_with_files")
    fun updateCertificationWithFiles(
        @Path("co") company: String,
        @Part("request") request: RequestBody,
        @Part("files") files: RequestBody,
    ): Completable

    @Multipart
    @POST("api/v3/license_training/{co}/employee/current/certification/certification_with_files")
    fun saveCertificationWithFiles(
        @Path("co") company: String,
        @Part("request") request: RequestBody,
        @Part("files") files: RequestBody
    ): Completable

    @GET("api/v3/license_training/{co}/employee/current/certification/content")
    fun getCertificationMetadata(@Path("co") company: String): Observable<CertificationMetadata>

    @GET("api/v3/license_training/{co}/employee/current/certification/{guidfield}/files/{file_guid}")
    fun getCertAttachment(
        @Path("co") company: String,
        @Path("guidfield") certGuid: String,
        @Path("file_guid") fileGuid: String
    ): Single<ResponseBody>

    @GET("api/v3/license_training/{co}/employee/current/certification/{guidfield}/files")
    fun getCertAttachments(
        @Path("co") company: String,
        @Path("guidfield") certGuid: String
    ): Single<List<EmployeeDataItem<DocumentData>>>

    @GET("api/v3/license_training/{co}/employee/current/certification/document/{entityChangeGuid}/{guidfield}")
    fun getCertificationDocumentImage(
        @Path("co") company: String,
        @Path("entityChangeGuid") entityChangeGuid: String,
        @Path("guidfield") guid: String
    ): Observable<DocumentImage>

    @GET("api/v3/license_training/{co}/employee/current/certification")
    fun getCertificationList(@Path("co") company: String): Single<EmployeeData<CertificationData>>

    /**
     * Vaccinations and tests come from sibling vaccination and test routes. Both are parsed into
     * EmployeeData of VaccinationData.
     */
    @GET("api/v3/company/{co}/employee/current/covid_vaccination/vaccination")
    fun getVaccination(@Path("co") company: String): Single<EmployeeData<VaccinationData>>

    @GET("api/v3/company/{co}/employee/current/covid_vaccination/test")
    fun getTestList(@Path("co") company: String): Single<EmployeeData<VaccinationData>>

    @GET("api/v3/company/{co}/employee/current/covid_vaccination/{guidfield}")
    fun getVaccinationItem(@Path("co") company: String, @Path("guidfield") guid: String): Single<VaccinationData>

    /**
     * Vaccination metadata is read from content_latest as a Single, while the license_training
     * metadata routes use content and Observable.
     */
    @GET("api/v3/company/{co}/employee/current/covid_vaccination/content_latest")
    fun getVaccinationMetadata(@Path("co") company: String): Single<VaccinationMetadata>

    @GET("api/v3/company/{co}/employee/current/covid_vaccination/document/{entityChangeGuid}/{guidfield}")
    fun getVacDocumentImage(
        @Path("co") company: String,
        @Path("entityChangeGuid") entityChangeGuid: String,
        @Path("guidfield") guid: String
    ): Observable<DocumentImage>

    @GET("api/v3/company/{co}/employee/current/covid_vaccination/{guidfield}/files")
    fun getVaccinationAttachments(
        @Path("co") company: String,
        @Path("guidfield") vacGuid: String
    ): Single<List<EmployeeDataItem<DocumentData>>>

    /**
     * Single vaccination file as raw bytes. The stream must be read or closed by the subscriber.
     */
    @GET("api/v3/company/{co}/employee/current/covid_vaccination/{guidfield}/files/{file_guid}")
    fun getVaccinationAttachment(
        @Path("co") company: String,
        @Path("guidfield") vacGuid: String,
        @Path("file_guid") fileGuid: String
    ): Single<ResponseBody>

    @Multipart
    @PUT("api/v3/company/{co}/employee/current/covid_vaccination/covid_vaccination_with_files")
    fun updateVaccinationWithFiles(
        @Path("co") company: String,
        @Part("request") request: RequestBody,
        @Part("files") files: RequestBody,
    ): Completable

    /**
     * Creates a vaccination record with files. updateVaccinationWithFiles PUTs the same two named
     * parts to the same path.
     */
    @Multipart
    @POST("api/v3/company/{co}/employee/current/covid_vaccination/covid_vaccination_with_files")
    fun saveVaccinationWithFiles(
        @Path("co") company: String,
        @Part("request") request: RequestBody,
        @Part("files") files: RequestBody
    ): Completable

    /**
     * Holds the helper that the default arguments of logIn and refreshToken call. It is private,
     * so only code in this interface uses it.
     */
    companion object {
        // Basic auth header built from the app's client credentials
        private fun getDefaultAuthHeader(): String {
            // The client id and secret in id:secret form, which HTTP Basic authentication expects
            // before encoding.
            val str = "Android:CLIENT_SECRET_PLACEHOLDER"
            // Encodes the UTF-8 bytes with NO_WRAP, so no line breaks are inserted into the Base64
            // text, which would otherwise break the single-line header value. The result is "Basic
            // " followed by the encoded pair.
            return "Basic " + Base64.encodeToString(
                str.toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )
        }
    }
}
