/*
 * Passes an email validation body to ApiService and returns its Completable unchanged, with no
 * state or error handling of its own.
 */
package com.telvebex.mobile.repository.verification

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.model.body.ValidateEmailBody
import io.reactivex.Completable

class EmailVerificationRepository constructor(private val api: ApiService) {
    fun validateEmail(body: ValidateEmailBody): Completable = api.validateEmail(body)
}
