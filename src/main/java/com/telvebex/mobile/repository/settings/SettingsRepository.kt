/*
 * Wraps ApiService calls for account settings, company data and contact verification, with each
 * method passing its arguments straight through and returning the service's result. Most methods
 * return RxJava Single, Observable or Completable values, which do nothing until subscribed.
 * logOut is a suspend function that turns a thrown exception into a failed Result. Email and phone
 * changes each pair a send call, which yields a PasscodeValidityResponse, with a validate call
 * that yields a Completable.
 */
package com.telvebex.mobile.repository.settings

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.model.CoachingSettings
import com.telvebex.mobile.model.Company
import com.telvebex.mobile.model.ContactsResponse
import com.telvebex.mobile.model.PasscodeValidityResponse
import com.telvebex.mobile.model.RegisterAuthAppResponse
import com.telvebex.mobile.model.UserInfo
import com.telvebex.mobile.model.body.ChangeEmailBody
import com.telvebex.mobile.model.body.ChangePasswordBody
import com.telvebex.mobile.model.body.ChangePhoneBody
import com.telvebex.mobile.model.body.EmailValidationBody
import com.telvebex.mobile.model.body.LinkAuthenticatorBody
import com.telvebex.mobile.model.body.PasswordSettings
import com.telvebex.mobile.model.body.PhoneValidationBody
import com.telvebex.mobile.model.body.RefreshTokenBody
import com.telvebex.mobile.model.menu.Menu
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class SettingsRepository(private val api: ApiService) {

    /**
     * runCatching also catches CancellationException, so a cancelled coroutine comes back as a
     * failed Result instead of propagating the cancellation.
     */
    suspend fun logOut(refreshTokenBody: RefreshTokenBody): Result<Unit> =
        runCatching { api.logOut(refreshTokenBody) }

    /**
     * The return type is inferred from ApiService, so changing that declaration silently changes
     * this method's type as well.
     */
    fun changePassword(body: ChangePasswordBody) = api.changePassword(body)

    fun getCompanies(): Single<List<Company>> = api.getCompanies()

    fun getCompanyInfo(company: String): Single<Company> = api.getCompanyInfo(company)

    fun getCompanyCoachingSettings(company: String): Single<CoachingSettings> =
        api.getCompanyCoachingSettings(company)

    fun getCurrentUser(company: String): Single<UserInfo> = api.getCurrentUser(company)

    fun getMenu(company: String): Single<Menu> = api.getMenu(company)

    fun getPasswordSettings(): Observable<PasswordSettings> = api.getPasswordSettings()

    fun getContacts(company: String): Single<ContactsResponse> = api.getContacts(company)

    fun sendValidationCodeByEmail(
        company: String,
        changePhoneBody: ChangeEmailBody
    ): Single<PasscodeValidityResponse> = api.sendValidationCodeByEmail(company, changePhoneBody)

    fun validateCodeForEmail(
        company: String,
        changePhoneBody: EmailValidationBody
    ): Completable = api.validateCodeForEmail(company, changePhoneBody)

    fun sendValidationCodeByPhone(
        company: String,
        changePhoneBody: ChangePhoneBody
    ): Single<PasscodeValidityResponse> = api.sendValidationCodeByPhone(company, changePhoneBody)

    fun validateCodeByPhone(
        company: String,
        changePhoneBody: PhoneValidationBody
    ): Completable = api.validateCodeByPhone(company, changePhoneBody)

    /**
     * As with changePassword, the return type here is inferred from the ApiService declaration.
     */
    fun resetAuthenticatorApp(company: String) = api.resetAuthenticatorApp(company)

    fun getRegisterAuthAppData(company: String): Single<RegisterAuthAppResponse> =
        api.getRegisterAuthAppData(company)

    fun validateAndRegisterAuthenticatorApp(
        company: String,
        body: LinkAuthenticatorBody
    ): Completable = api.validateAndRegisterAuthenticatorApp(company, body)
}
