/*
 * Bundles three question answers with a token and user name into one JSON body.
 */
package com.telvebex.mobile.model.body

import com.google.gson.annotations.SerializedName

/**
 * clientId defaults to "Android"; token and userName are nullable but have no default, so callers
 * must pass them, even if only as null.
 */
data class SecurityAnswersBody (

    @SerializedName("client_id")
    val clientId: String = "Android",

    @SerializedName("question_answer_1")
    val questionAnswer1: QuestionAnswer,

    @SerializedName("question_answer_2")
    val questionAnswer2: QuestionAnswer,

    @SerializedName("question_answer_3")
    val questionAnswer3: QuestionAnswer,

    @SerializedName("token")
    val token: String?,

    @SerializedName("user_name")
    val userName: String?

)
