/*
 * Implements PersonalInfoRepository as a thin pass-through over two network service interfaces. It
 * covers menus, user and demographic data, direct deposits, emergency contacts, taxes, approvals,
 * pay-on-demand enrollment and document images. Each method hands its arguments straight to the
 * matching service method and returns that call's RxJava Single, Completable or Observable
 * unchanged, so scheduling, retries and error handling are left to the caller. The class holds no
 * state beyond the two injected services and imposes no call order of its own. Only getTaxes and
 * getTaxForms go through ApiTaxService; every other method uses ApiService.
 */
package com.telvebex.mobile.repository.personal_info

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.api.ApiTaxService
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
import java.util.LinkedHashMap

/**
 * Both services are supplied by the caller and kept for the object's lifetime, so swapping either
 * one, for example with a test double, changes where every request below is sent.
 */
class DefaultPersonalInfoRepository(private val api: ApiService, private val apiTaxService: ApiTaxService) :
    PersonalInfoRepository {

    override fun getMenu(company: String): Single<Menu> {
        return api.getMenu(company)
    }

    /**
     * Narrows the menu lookup by menuCode; like getMenu it is scoped by company and returns the
     * service result as-is.
     */
    override fun getMenuRequest(company: String, menuCode: String): Single<MenuRequest> {
        return api.getMenuRequest(company, menuCode)
    }

    override fun getCurrentUser(company: String): Single<UserInfo> {
        return api.getCurrentUser(company)
    }

    /**
     * guid is nullable and is forwarded as null rather than defaulted here, so any fallback for a
     * missing guid is left to the service.
     */
    override fun getDemographics(company: String, guid: String?): Single<EmployeeData<Demographics>> {
        return api.getDemographics(company, guid)
    }

    /**
     * This and the following lookup methods return a LinkedHashMap, which keeps entries in
     * insertion order, so pickers filled from it show options in the order they were inserted.
     */
    override fun getGender(): Single<LinkedHashMap<String, String>> {
        return api.getGender()
    }

    override fun getEthnicity(company: String): Single<LinkedHashMap<String, String>> {
        return api.getEthnicity(company)
    }

    override fun getMaritalStatus(): Single<LinkedHashMap<String, String>> {
        return api.getMaritalStatus()
    }

    /**
     * Forwards to ApiService.getState; the repository method is plural while the service method is
     * singular.
     */
    override fun getStates(): Single<LinkedHashMap<String, String>> {
        return api.getState()
    }

    /**
     * Returns the raw ResponseBody and takes only company and approvalId, unlike deleteApproval
     * further down, which also takes an employeeId and yields a Completable; the two use different
     * service methods.
     */
    override fun deleteApprovals(company: String, approvalId: String): Single<ResponseBody> {
        return api.deleteApprovals(company, approvalId)
    }

    /**
     * Sends the edited Demographics for the employee identified by guid (null allowed, as in
     * getDemographics) and emits the EmployeeData wrapper the service returns.
     */
    override fun putDemographics(
        company: String,
        guid: String?,
        employeeData: Demographics,
    ): Single<EmployeeData<Demographics>> {
        return api.putDemographics(company, guid, employeeData)
    }

    override fun getDirectDeposits(company: String): Single<EmployeeData<DirectDeposit>> {
        return api.getDirectDeposits(company)
    }

    /**
     * Completes without a value, so a caller that needs the current list must call
     * getDirectDeposits again.
     */
    override fun deleteDirectDeposit(company: String, directId: String): Completable {
        return api.deleteDirectDeposit(company, directId)
    }

    override fun getDirectDepositAmountCodes(): Single<LinkedHashMap<String, String>> {
        return api.getDirectDepositAmountCodes()
    }

    /**
     * Sends a full DirectDeposit for depositId, while adding uses the separate NewDirectDeposit
     * body type.
     */
    override fun updateDirectDeposit(
        company: String,
        depositId: String,
        directDeposit: DirectDeposit,
    ): Single<EmployeeData<DirectDeposit>> {
        return api.updateDirectDeposit(company, depositId, directDeposit)
    }

    override fun getDirectDepositNewEntryData(company: String): Single<DirectDepositNewEntryData> {
        return api.getDirectDepositNewEntryData(company)
    }

    override fun addDirectDeposit(
        company: String,
        directDeposit: NewDirectDeposit,
    ): Single<EmployeeData<DirectDeposit>> {
        return api.addDirectDeposit(company, directDeposit)
    }

    /**
     * Emergency contact calls mirror the direct deposit set: add and update emit an EmployeeData
     * wrapper, while delete only completes.
     */
    override fun getEmergencyContacts(company: String): Single<EmployeeData<EmergencyContact>> {
        return api.getEmergencyContacts(company)
    }

    override fun addEmergencyContact(
        company: String,
        emergencyContact: EmergencyContact,
    ): Single<EmployeeData<EmergencyContact>> {
        return api.addEmergencyContact(company, emergencyContact)
    }

    override fun deleteEmergencyContact(company: String, contactId: String): Completable {
        return api.deleteEmergencyContact(company, contactId)
    }

    override fun updateEmergencyContact(
        company: String,
        contactId: String,
        emergencyContact: EmergencyContact,
    ): Single<EmployeeData<EmergencyContact>> {
        return api.updateEmergencyContact(company, contactId, emergencyContact)
    }

    /**
     * The bank name comes back as a plain String for the given routeNumber; no lookup or caching
     * happens in the repository.
     */
    override fun getBankNameByRouteNumber(company: String, routeNumber: String): Single<String> {
        return api.getBankNameByRouteNumber(company, routeNumber)
    }


    /**
     * Taxes are read through ApiTaxService.getTax, so this call and getTaxForms depend on the
     * second service while saveTax, deleteTax, confirmTax and the deferral calls still use
     * ApiService.
     */
    override fun getTaxes(company: String): Single<EmployeeData<Tax>> {
        return apiTaxService.getTax(company)
    }

    /**
     * Pairs with enrollForDefferalTax below, which posts a TaxBody and completes without data.
     */
    override fun getDefferalTaxInfo(company: String): Single<DefferalTaxInfo> {
        return api.getDefferalTaxInfo(company)
    }

    override fun enrollForDefferalTax(company: String, tax: TaxBody): Completable {
        return api.enrollForDefferalTax(company, tax)
    }

    /**
     * The request body is an untyped map keyed by strings and sent as given; the repository
     * neither validates nor adds keys, so the caller must build the field set the service expects
     * for the given state.
     */
    override fun saveTax(company: String, state: String, requestBody: Map<String, Any>): Single<String> {
        return api.saveTax(company, state, requestBody)
    }

    override fun deleteTax(company: String, taxId: String): Completable {
        return api.deleteTax(company, taxId)
    }

    /**
     * getPdfDocument and confirmTax take the same company, state and token triple, and the token
     * is passed through untouched.
     */
    override fun getPdfDocument(company: String, state: String, token: String): Single<ResponseBody> {
        return api.getPdfDocument(company, state, token)
    }

    override fun getDocument(company: String, id: String, guid: String): Single<ResponseBody> {
        return api.getDocument(company, id, guid)
    }

    override fun confirmTax(company: String, state: String, token: String): Single<Message> {
        return api.confirmTax(company, state, token)
    }

    /**
     * Unlike getDemographics, guid is non-null here, so Kotlin rejects a null guid at compile
     * time.
     */
    override fun getTaxForms(company: String, guid: String): Single<TaxFormResponse> {
        return apiTaxService.getTaxForm(company, guid)
    }


    /**
     * A null filter is allowed: each safe call then yields null, so every optional query argument
     * is sent as null. The arguments are positional, so their order must match
     * ApiService.getApprovals exactly; swapping two String fields such as cc1 and cc2 would still
     * compile and silently send the wrong value. Unlike the pending and completed variants, this
     * one takes a state argument and passes no filter type.
     */
    override fun getApprovals(
        co: String,
        pageNumber: Int,
        pageSize: Int,
        state: Int,
        filter: ApprovalFilter?,
    ): Single<ApprovalWrapper> {
        return api.getApprovals(
            co,
            pageNumber,
            pageSize,
            state,
            filter?.approverGuid,
            filter?.cc1,
            filter?.cc2,
            filter?.cc3,
            filter?.cc4,
            filter?.cc5,
            filter?.filter,
            filter?.approvalTableGuid,
            filter?.employeeGuid,
            filter?.startDate,
            filter?.endDate,
            filter?.employeeName,
            filter?.employeeId,
            filter?.sortColumn,
            filter?.sortDirection
        )
    }

    /**
     * Takes an extra id after co, has no state argument and appends filter?.type as the last query
     * argument.
     */
    override fun getPendingApprovals(
        co: String,
        id: String,
        pageNumber: Int,
        pageSize: Int,
        filter: ApprovalFilter?,
    ): Single<ApprovalWrapper> {
        return api.getPendingApprovals(
            co,
            id,
            pageNumber,
            pageSize,
            filter?.approverGuid,
            filter?.cc1,
            filter?.cc2,
            filter?.cc3,
            filter?.cc4,
            filter?.cc5,
            filter?.filter,
            filter?.approvalTableGuid,
            filter?.employeeGuid,
            filter?.startDate,
            filter?.endDate,
            filter?.employeeName,
            filter?.employeeId,
            filter?.sortColumn,
            filter?.sortDirection,
            filter?.type
        )
    }

    /**
     * Flattens the filter the same way as getPendingApprovals minus the id argument; with filter =
     * null every value after pageSize is null.
     */
    override fun getCompletedApprovals(
        co: String,
        pageNumber: Int,
        pageSize: Int,
        filter: ApprovalFilter?,
    ): Single<ApprovalWrapper> {
        return api.getCompletedApprovals(
            co,
            pageNumber,
            pageSize,
            filter?.approverGuid,
            filter?.cc1,
            filter?.cc2,
            filter?.cc3,
            filter?.cc4,
            filter?.cc5,
            filter?.filter,
            filter?.approvalTableGuid,
            filter?.employeeGuid,
            filter?.startDate,
            filter?.endDate,
            filter?.employeeName,
            filter?.employeeId,
            filter?.sortColumn,
            filter?.sortDirection,
            filter?.type

        )
    }

    override fun deleteApproval(co: String, employeeId: String, approvalId: String): Completable {
        return api.deleteApproval(co, employeeId, approvalId)
    }

    /**
     * Sends an ApprovalBody for the given employee and completes without returning data.
     */
    override fun overrideApproval(co: String, employeeId: String, body: ApprovalBody): Completable {
        return api.overrideApproval(co, employeeId, body)

    }

    override fun getCostCentreLevels(company: String): Single<CostCentreLevels> {
        return api.getCostCentreLevels(company)
    }

    override fun getTypes(company: String): Single<Types> {
        return api.getTypes(company)
    }

    /**
     * Payment history arrives as a plain List, not inside an EmployeeData wrapper as the personal
     * records are.
     */
    override fun getPaymentHistory(company: String): Single<List<Payment>> {
        return api.getPaymentHistory(company)
    }

    override fun getAmountInfo(company: String): Single<AmountInfo> {
        return api.getAmountInfo(company)
    }


    /**
     * No amount checks happen here; the caller's RequestMoney is forwarded and the result is
     * whatever DailyPayRequestResult the service emits.
     */
    override fun submitPaymentRequest(company: String, amount: RequestMoney): Single<DailyPayRequestResult> {
        return api.submitPaymentRequest(company, amount)
    }

    override fun getEnrollmentProvider(company: String, employeeGuid: String): Single<SpreedlyProvider> {
        return api.getEnrollmentProvider(company, employeeGuid)
    }

    override fun getReadyPaySettings(company: String): Single<ReadyPaySettings> {
        return api.getReadyPaySettings(company)
    }

    override fun getServiceSettings(company: String): Single<ServiceSettings> {
        return api.getServiceSettings(company)
    }

    override fun getEnrollmentStatus(company: String, employeeGuid: String): Single<SpreeedlyEnrollmentStatusShort> {
        return api.getEnrollmentStatus(company, employeeGuid)
    }

    /**
     * Two overloads exist: this one sends an Enrollment body, the next sends only company and
     * employeeId; both map to same-named ApiService overloads and emit a SpreedlyEnrollResponse.
     */
    override fun enrollForReadyPay(
        company: String,
        employeeId: String,
        enrollment: Enrollment
    ): Single<SpreedlyEnrollResponse> {
        return api.enrollForReadyPay(company, employeeId, enrollment)
    }

    override fun enrollForReadyPay(company: String, employeeId: String): Single<SpreedlyEnrollResponse> {
        return api.enrollForReadyPay(company, employeeId)
    }

    /**
     * Returns a status object instead of a Completable, so the caller inspects the emitted
     * SpreeedlyUnenrollmentStatus for the outcome.
     */
    override fun unenrollFromReadyPay(company: String, employeeId: String): Single<SpreeedlyUnenrollmentStatus> {
        return api.unenrollFromReadyPay(company, employeeId)
    }

    /**
     * This and the next six methods share the company, entityChangeGuid, guid signature and differ
     * only in which service method they call; they return Observable rather than Single, so a
     * subscriber should not assume exactly one emission from the type alone.
     */
    override fun getCertificationDocumentImage(
        company: String,
        entityChangeGuid: String,
        guid: String
    ): Observable<DocumentImage> {
        return api.getCertificationDocumentImage(company, entityChangeGuid, guid)
    }

    override fun getLicenseDocumentImage(
        company: String,
        entityChangeGuid: String,
        guid: String
    ): Observable<DocumentImage> {
        return api.getLicenseDocumentImage(company, entityChangeGuid, guid)
    }

    override fun getEducationDocumentImage(
        company: String,
        entityChangeGuid: String,
        guid: String
    ): Observable<DocumentImage> {
        return api.getEducationDocumentImage(company, entityChangeGuid, guid)
    }

    override fun getTrainingDocumentImage(
        company: String,
        entityChangeGuid: String,
        guid: String
    ): Observable<DocumentImage> {
        return api.getTrainingDocumentImage(company, entityChangeGuid, guid)
    }

    override fun getVacDocumentImage(
        company: String,
        entityChangeGuid: String,
        guid: String
    ): Observable<DocumentImage> {
        return api.getVacDocumentImage(company, entityChangeGuid, guid)
    }

    override fun getSkillsDocumentImage(
        company: String,
        entityChangeGuid: String,
        guid: String
    ): Observable<DocumentImage> {
        return api.getSkillsDocumentImage(company, entityChangeGuid, guid)
    }

    override fun getDocumentImage(
        company: String,
        entityChangeGuid: String,
        guid: String
    ): Observable<DocumentImage> {
        return api.getDocumentImage(company, entityChangeGuid, guid)
    }

    /**
     * Sends an OverlappingDirectDepositBody and returns the OverlappingDeps the service computes;
     * the repository does no comparison of deposits itself.
     */
    override fun getOverlappingDirectDeposits(
        company: String,
        body: OverlappingDirectDepositBody
    ): Single<OverlappingDeps> {
        return api.getOverlappingDirectDeposits(company, body)
    }

    /**
     * Uses a different service method from addDirectDeposit and returns a Completable, so unlike
     * addDirectDeposit no EmployeeData is emitted.
     */
    override fun addDirectDepositWithOverriding(company: String, newDirectDeposit: NewDirectDeposit): Completable {
        return api.addDirectDepositWithOverriding(company, newDirectDeposit)
    }

    /**
     * Returns a Single<DocumentImage>, unlike the Observable image methods above, and also takes
     * employeeId and entityId.
     */
    override fun getApprovalDocument(
        company: String,
        employeeId: String,
        entityId: String,
        guid: String
    ): Single<DocumentImage> {
       return api.getApprovalDocument(company, employeeId, entityId, guid)
    }


}
