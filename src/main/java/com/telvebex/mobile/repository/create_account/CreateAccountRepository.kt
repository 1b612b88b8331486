/*
 * Forwards each account-creation request straight to ApiService with no caching or transformation,
 * so callers receive whatever the API methods return.
 */
package com.telvebex.mobile.repository.create_account

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.model.body.NewEmployeeInfoBody
import com.telvebex.mobile.model.body.NewUserBody
import com.telvebex.mobile.model.body.PasswordSettingsBody

class CreateAccountRepository(private val api: ApiService) {

    fun validateNewEmployeeInfo(body: NewEmployeeInfoBody) = api.validateNewEmployeeInfo(body)
    /**
     * Takes the same body type as validateNewEmployeeInfo, so one filled-in body can feed both
     * calls.
     */
    fun validateNewUserName(body: NewEmployeeInfoBody) = api.validateNewUserName(body)

    fun createNewUser(body: NewUserBody) = api.createNewUser(body)

    fun getPasswordSettingsUnauthorized(body: PasswordSettingsBody)
            = api.getPasswordSettingsUnauthorized(body)
}
