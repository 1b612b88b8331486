/*
 * Gathers the network calls used around sign-in: login, app version, user and company info,
 * coaching settings and icons, push-token registration, policy settings, and device validation or
 * authenticator-app setup. Each method forwards its arguments to one ApiService call and returns
 * that call's Single or response unchanged. No result is cached and no state is kept between
 * calls. Any ordering, such as validating a device after logging in, is left to the caller.
 */
package com.telvebex.mobile.repository.login

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.model.Authentication
import com.telvebex.mobile.model.CoachingIcon
import com.telvebex.mobile.model.CoachingIconVersion
import com.telvebex.mobile.model.CoachingSettings
import com.telvebex.mobile.model.Company
import com.telvebex.mobile.model.PolicySettings
import com.telvebex.mobile.model.RegisterAuthAppResponse
import com.telvebex.mobile.model.SendValidationCodeResponse
import com.telvebex.mobile.model.TokenResponse
import com.telvebex.mobile.model.UserInfo
import com.telvebex.mobile.model.Version
import com.telvebex.mobile.model.body.GetAuthAppDataBody
import com.telvebex.mobile.model.body.PushTokenBody
import com.telvebex.mobile.model.body.SetupAuthAppBody
import com.telvebex.mobile.model.body.ValidationBody
import com.telvebex.mobile.model.body.VerifyByCodeBody
import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * Declared open so it can be subclassed; the only state it holds is the injected api.
 */
open class LoginRepository(private val api: ApiService) {

    fun getLatestVersion(): Single<Version> {
        return api.getLatestVersion()
    }

    /**
     * Arguments are passed by name, so the api's parameter order may differ from this signature; a
     * null token is forwarded as is.
     */
    fun logIn(userName: String, password: String, token: String?): Single<Authentication> {
        return api.logIn(token = token, username = userName, password = password)
    }

    fun getCurrentUserInfo(company: String): Single<UserInfo> {
        return api.getCurrentUser(company)
    }

    fun getCompanyInfo(company: String): Single<Company> {
        return api.getCompanyInfo(company)
    }

    fun getCompanyCoachingSettings(company: String): Single<CoachingSettings> {
        return api.getCompanyCoachingSettings(company)
    }

    fun getCompanies(): Single<List<Company>> {
        return api.getCompanies()
    }

    /**
     * This method and sendFirebaseTokenV2 take the same PushTokenBody but call separate api
     * methods, and the caller chooses which one to use.
     */
    fun sendFirebaseToken(body: PushTokenBody): Single<ResponseBody> {
        return api.sendFirebaseToken(body)
    }

    fun sendFirebaseTokenV2(body: PushTokenBody): Single<ResponseBody> {
        return api.sendFirebaseTokenV2(body)
    }

    fun getCoachingIconVersion(): Single<CoachingIconVersion> {
        return api.getCoachingIconVersion()
    }

    fun getCoachingIcons(): Single<List<CoachingIcon>> {
        return api.getCoachingIcons()
    }

    fun downloadIcon(fileName: String): Single<ResponseBody> {
        return api.downloadIcon(fileName)
    }

    fun getPolicySettings(company: String): Single<PolicySettings> {
        return api.getPolicySettings(company)
    }

    /**
     * The repository calls this a validation code, while the api method it calls is
     * sendVerificationCode.
     */
    fun sendValidationCode(body: ValidationBody): Single<SendValidationCodeResponse> {
        return api.sendVerificationCode(body)
    }

    /**
     * Forwards to api.setupAuthApp; the TokenResponse comes back to the caller unchanged.
     */
    fun linkAuthApp(linkAuthenticatorBody: SetupAuthAppBody): Single<TokenResponse> {
        return api.setupAuthApp(linkAuthenticatorBody)
    }

    fun validateDeviceByCode(body: VerifyByCodeBody): Single<TokenResponse> {
        return api.validateDeviceByCode(body)
    }

    /**
     * Wraps the raw token in a GetAuthAppDataBody so callers need not build the request body
     * themselves.
     */
    fun getRegisterAuthAppData(token: String): Single<RegisterAuthAppResponse> {
        return api.getRegisterAuthAppDataOnLogin(GetAuthAppDataBody(token = token))
    }
}
