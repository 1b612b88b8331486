package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * Body of POST validate_security_answers: the validation token, the user name and one Answer per
 * question.
 */
class Answers {
    @SerializedName("token")
    var token: String? = null

    @SerializedName("user_name")
    var userName: String? = null

    @SerializedName("answers")
    var answers: List<Answer>? = null
}
