package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The security questions sent with UserValidation. Serializable, because UserValidation parcels it
 * with writeSerializable.
 */
data class Questions(
    @SerializedName("questions")
    val questions: List<Question>
) : Serializable {

    /**
     * The id (1 to 3) pairs a question with the Answer of the same id.
     */
    data class Question(
        @SerializedName("id")
        val id: Int,
        @SerializedName("question")
        val question: String
    ) : Serializable
}
