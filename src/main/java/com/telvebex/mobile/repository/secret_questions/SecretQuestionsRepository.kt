/*
 * Forwards a set of security answers to ApiService and returns its Completable, keeping no state
 * of its own.
 */
package com.telvebex.mobile.repository.secret_questions

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.model.body.SecurityAnswersBody
import io.reactivex.Completable

class SecretQuestionsRepository(private val api: ApiService) {

    fun setSecurityAnswers(securityAnswers: SecurityAnswersBody): Completable =
        api.setSecurityAnswers(securityAnswers)
}
