/*
 * Wraps a Retrofit HttpException as its cause and carries a user name, password, token and list of
 * questions.
 */
package com.telvebex.mobile

import com.telvebex.mobile.model.QuestionName
import retrofit2.HttpException

class QuestionRequiredException(
    cause: HttpException,
    val userName: String,
    val password: String,
    val questions: ArrayList<QuestionName>,
    val token: String
) : Exception(cause)
