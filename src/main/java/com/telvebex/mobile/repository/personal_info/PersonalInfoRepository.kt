/*
 * Declares the data operations the personal-info features rely on: employee records such as
 * emergency contacts, demographics, direct deposits and taxes, ReadyPay enrollment and payment
 * requests, approvals, document images and lookup lists. Every operation is asynchronous through
 * RxJava types. A Single delivers one value or an error, a Completable only signals completion or
 * failure, and the document-image calls return an Observable that may emit more than once. Most
 * methods take the company code as their first argument, so callers need one before calling. The
 * interface itself holds no state.
 */
package com.telvebex.mobile.repository.personal_info

import com.telvebex.mobile.model.AmountInfo
import com.telvebex.mobile.model.CostCentreLevels
import com.telvebex.mobile.model.DailyPayRequestResult
import com.telvebex.mobile.model.DefferalTaxInfo
import com.telvebex.mobile.model.Demographics
import com.telvebex.mobile.model.DirectDeposit
import com.telvebex.mobile.model.DirectDepositNewEntryData
import com.telvebex.mobile.model.DocumentImage
import com.telvebex.mobile.model.EmergencyContact
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.Enrollment
import com.telvebex.mobile.model.Message
import com.telvebex.mobile.model.OverlappingDeps
import com.telvebex.mobile.model.OverlappingDirectDepositBody
import com.telvebex.mobile.model.Payment
import com.telvebex.mobile.model.ReadyPaySettings
import com.telvebex.mobile.model.RequestMoney
import com.telvebex.mobile.model.ServiceSettings
import com.telvebex.mobile.model.SpreedlyEnrollResponse
import com.telvebex.mobile.model.SpreedlyProvider
import com.telvebex.mobile.model.SpreeedlyEnrollmentStatusShort
import com.telvebex.mobile.model.SpreeedlyUnenrollmentStatus
import com.telvebex.mobile.model.TaxBody
import com.telvebex.mobile.model.Types
import com.telvebex.mobile.model.UserInfo
import com.telvebex.mobile.model.approval.ApprovalBody
import com.telvebex.mobile.model.approval.ApprovalFilter
import com.telvebex.mobile.model.approval.ApprovalWrapper
import com.telvebex.mobile.model.body.NewDirectDeposit
import com.telvebex.mobile.model.menu.Menu
import com.telvebex.mobile.model.menu.nav.MenuRequest
import com.telvebex.mobile.model.tax.Tax
import com.telvebex.mobile.model.tax.TaxFormResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Path

interface PersonalInfoRepository {

    /**
     * Returns the raw OkHttp response body rather than a parsed model, so the caller reads the
     * bytes and must close the body when done.
     */
    fun getDocument(company: String, id: String, guid: String):
            Single<ResponseBody>

    fun getEmergencyContacts(company: String): Single<EmployeeData<EmergencyContact>>

    fun getDemographics(company: String, guid: String?): Single<EmployeeData<Demographics>>

    fun putDemographics(company: String, guid: String?, employeeData: Demographics):
            Single<EmployeeData<Demographics>>

    /**
     * Two overloads share this name: this one sends only the company and employee id, and the one
     * below also sends an Enrollment body. Both answer with the same SpreedlyEnrollResponse.
     */
    fun enrollForReadyPay(company: String, employeeId: String): Single<SpreedlyEnrollResponse>

    fun enrollForReadyPay(company: String, employeeId: String, enrollment: Enrollment):
            Single<SpreedlyEnrollResponse>

    /**
     * Enrollment status and provider are looked up by employee guid, whereas enrolling and
     * unenrolling take the employee id, so callers need both identifiers.
     */
    fun getEnrollmentStatus(company: String, employeeGuid: String): Single<SpreeedlyEnrollmentStatusShort>

    fun getEnrollmentProvider(company: String, employeeGuid: String): Single<SpreedlyProvider>

    fun getDirectDepositNewEntryData(company: String): Single<DirectDepositNewEntryData>

    /**
     * The Retrofit annotations mark company as the "co" path value and the deposit as the request
     * body. Unlike addDirectDeposit, this call reports only completion, not an EmployeeData
     * result.
     */
    fun addDirectDepositWithOverriding(@Path("co") company: String, @Body newDirectDeposit: NewDirectDeposit):
            Completable

    fun updateEmergencyContact(company: String, contactId: String,
                               emergencyContact: EmergencyContact): Single<EmployeeData<EmergencyContact>>

    fun deleteEmergencyContact(company: String, contactId: String): Completable

    fun addEmergencyContact(company: String, emergencyContact: EmergencyContact):
            Single<EmployeeData<EmergencyContact>>

    /**
     * Lookup lists come back as LinkedHashMap, which preserves insertion order, so a picker built
     * from it keeps the order it was filled in. Among these lookups only getEthnicity is
     * per-company; marital status, gender, states and amount codes take no arguments.
     */
    fun getMaritalStatus(): Single<LinkedHashMap<String, String>>

    fun getEthnicity(company: String): Single<LinkedHashMap<String, String>>

    fun getGender(): Single<LinkedHashMap<String, String>>

    fun getPaymentHistory(company: String): Single<List<Payment>>

    fun getDirectDeposits(company: String): Single<EmployeeData<DirectDeposit>>

    fun deleteDirectDeposit(company: String, directId: String): Completable

    fun getStates(): Single<LinkedHashMap<String, String>>

    fun updateDirectDeposit(company: String, depositId: String,
                            directDeposit: DirectDeposit): Single<EmployeeData<DirectDeposit>>

    fun getTaxes(company: String): Single<EmployeeData<Tax>>

    fun getBankNameByRouteNumber(company: String, routeNumber: String): Single<String>

    fun enrollForDefferalTax(company: String, tax: TaxBody): Completable

    fun getAmountInfo(company: String): Single<AmountInfo>

    fun addDirectDeposit(company: String, directDeposit: NewDirectDeposit):
            Single<EmployeeData<DirectDeposit>>

    fun unenrollFromReadyPay(company: String, employeeId: String): Single<SpreeedlyUnenrollmentStatus>

    fun submitPaymentRequest(company: String, amount: RequestMoney):
            Single<DailyPayRequestResult>

    fun deleteTax(company: String, taxId: String): Completable

    fun getDefferalTaxInfo(company: String): Single<DefferalTaxInfo>

    fun getCurrentUser(company: String): Single<UserInfo>

    /**
     * Replaced by getPendingApprovals, which also needs an id and has no default filter, so
     * callers must pass a filter explicitly, even as null. Overrides inherit the default null
     * filter here and cannot declare their own.
     */
    @Deprecated("Use getPendingApprovals instead")
    fun getApprovals(
        co: String,
        pageNumber: Int,
        pageSize: Int,
        state: Int,
        filter: ApprovalFilter? = null
    ) : Single<ApprovalWrapper>

    fun getPendingApprovals(
        co: String,
        id: String,
        pageNumber: Int,
        pageSize: Int,
        filter: ApprovalFilter?
    ) : Single<ApprovalWrapper>

    /**
     * Completed approvals take no id, unlike pending ones. The filter defaults to null as in
     * getApprovals.
     */
    fun getCompletedApprovals(
            co: String,
            pageNumber: Int,
            pageSize: Int,
            filter: ApprovalFilter? = null
    ) : Single<ApprovalWrapper>

    /**
     * The two deletion calls differ. deleteApprovals takes only company and approval id and hands
     * back the raw body, while deleteApproval also needs the employee id and only signals
     * completion.
     */
    fun deleteApprovals(company: String, approvalId: String): Single<ResponseBody>

    fun deleteApproval(co: String, employeeId: String, approvalId: String): Completable
    fun overrideApproval(co: String, employeeId: String, body: ApprovalBody): Completable
    fun getOverlappingDirectDeposits(company: String, body:
    OverlappingDirectDepositBody): Single<OverlappingDeps>

    /**
     * The seven document-image getters from here down share one signature (company,
     * entityChangeGuid, guid) and differ only in name. All return an Observable, whereas
     * getApprovalDocument below returns a Single.
     */
    fun getDocumentImage(
        company: String,
        entityChangeGuid: String,
        guid: String
    ): Observable<DocumentImage>

    fun getTrainingDocumentImage(
        company: String,
        entityChangeGuid: String,
        guid: String
    ): Observable<DocumentImage>

    fun getEducationDocumentImage(
        company: String,
        entityChangeGuid: String,
        guid: String
    ): Observable<DocumentImage>

    fun getSkillsDocumentImage(
        company: String,
        entityChangeGuid: String,
        guid: String
    ): Observable<DocumentImage>

    fun getCertificationDocumentImage(
        company: String,
        entityChangeGuid: String,
        guid: String
    ): Observable<DocumentImage>

    fun getLicenseDocumentImage(
        company: String,
        entityChangeGuid: String,
        guid: String
    ): Observable<DocumentImage>

    fun getVacDocumentImage(
        company: String,
        entityChangeGuid: String,
        guid: String
    ): Observable<DocumentImage>

    fun getApprovalDocument(company: String, employeeId: String,
                            entityId: String, guid: String):
                    Single<DocumentImage>

    fun getDirectDepositAmountCodes(): Single<LinkedHashMap<String, String>>

    fun getCostCentreLevels(company: String): Single<CostCentreLevels>

    /**
     * saveTax takes a free-form map body and returns a string. confirmTax and getPdfDocument both
     * take the same company, state and token triple, and getPdfDocument, like getDocument, returns
     * a raw body.
     */
    fun getTaxForms(company: String, guid: String): Single<TaxFormResponse>

    fun saveTax(company: String, state: String, requestBody: Map<String, Any>): Single<String>

    fun confirmTax(company: String, state: String, token: String):
            Single<Message>

    fun getPdfDocument(company: String, state: String, token: String):
            Single<ResponseBody>

    fun getTypes(company: String): Single<Types>

    fun getServiceSettings(company: String): Single<ServiceSettings>

    fun getMenu(company: String): Single<Menu>

    fun getReadyPaySettings(company: String): Single<ReadyPaySettings>

    fun getMenuRequest(company: String, menuCode: String): Single<MenuRequest>
}
