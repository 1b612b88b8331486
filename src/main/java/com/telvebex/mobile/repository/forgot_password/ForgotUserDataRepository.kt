/*
 * Forwards each account-recovery request to ApiService unchanged: username validation, full-info
 * and security-answer checks, setting a new password, fetching password settings and looking up
 * users by their details. The class holds no state of its own, so any order between these steps
 * must be kept by its callers.
 */
package com.telvebex.mobile.repository.forgot_password

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.model.Answers
import com.telvebex.mobile.model.ForgotUsernameBody
import com.telvebex.mobile.model.ForgotUsernameResponse
import com.telvebex.mobile.model.body.FullInfoBody
import com.telvebex.mobile.model.body.NewPasswordBody
import com.telvebex.mobile.model.body.PasswordSettingsBody
import com.telvebex.mobile.model.body.UsernameBody
import io.reactivex.Single

class ForgotUserDataRepository(private val api: ApiService) {

    fun validateUsername(usernameBody: UsernameBody) =
        api.validateUsername(usernameBody)

    fun validateFullUserInfo(body: FullInfoBody)
            = api.validateFullUserInfo(body)

    fun validateSecurityAnswers(answers: Answers) =
        api.validateSecurityAnswers(answers)


    fun setNewPassword(body: NewPasswordBody)
            = api.setNewPassword(body)

    /**
     * Same call as in CreateAccountRepository, so the recovery and account-creation flows each
     * reach the password settings through their own repository.
     */
    fun getPasswordSettingsUnauthorized(body: PasswordSettingsBody)
            = api.getPasswordSettingsUnauthorized(body)

    fun getUsersByInfo(
        body: ForgotUsernameBody
    ): Single<ForgotUsernameResponse> {
        return api.getUsersByInfo(body)
    }

}
