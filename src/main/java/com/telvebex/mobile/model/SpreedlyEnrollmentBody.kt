/*
 * Holds one card record's fields so that Gson can turn it into JSON or fill it from JSON. Each
 * property is bound to its snake_case key through @SerializedName, so renaming a property leaves
 * the key on the wire unchanged. The class has no logic, and no other code in this file reads or
 * writes it. Only number is non-null. Every other field is nullable, and under Gson's default
 * settings a null field is left out of the JSON it writes.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin generates equals and hashCode from all the constructor properties. For the errors array,
 * these compare references, not contents. So two bodies holding equal error entries in separate
 * arrays are not equal. Month, year and the digit fields are typed as Int, so their JSON values
 * must be numbers. If any of them arrives as a non-numeric string, Gson fails to parse the body.
 */
data class SpreedlyEnrollmentBody(

    @SerializedName("data")
    val data: String?,
    @SerializedName("number")
    val number: String,
    @SerializedName("country")
    val country: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("eligible_for_card_updater")
    val eligible_for_card_updater: Boolean?,
    @SerializedName("errors")
    val errors: Array<Any>?,
    @SerializedName("last_name")
    val last_name: String?,
    @SerializedName("shipping_state")
    val shipping_state: String?,
    @SerializedName("storage_state")
    val storage_state: String?,
    @SerializedName("zip")
    val zip: String?,
    @SerializedName("last_four_digits")
    val last_four_digits: Int?,
    @SerializedName("company")
    val company: String?,
    @SerializedName("phone_number")
    val phone_number: String?,
    @SerializedName("shipping_address2")
    val shipping_address2: String?,
    @SerializedName("year")
    val year: Int?,
    @SerializedName("address1")
    val address1: String?,
    @SerializedName("shipping_phone_number")
    val shipping_phone_number: String?,
    @SerializedName("card_type")
    val card_type: String?,
    @SerializedName("fingerprint")
    val fingerprint: String?,
    @SerializedName("month")
    val month: Int?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("full_name")
    val full_name: String?,
    @SerializedName("callback_url")
    val callback_url: String?,
    @SerializedName("verification_value")
    val verification_value: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("created_at")
    val created_at: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("shipping_city")
    val shipping_city: String?,
    @SerializedName("test")
    val test: Boolean?,
    @SerializedName("shipping_country")
    val shipping_country: String?,
    @SerializedName("first_six_digits")
    val first_six_digits: Int?,
    @SerializedName("metadata")
    val metadata: String?,
    @SerializedName("first_name")
    val first_name: String?,
    @SerializedName("shipping_zip")
    val shipping_zip: String?,
    @SerializedName("shipping_address1")
    val shipping_address1: String?,
    @SerializedName("address2")
    val address2: String?,
    @SerializedName("payment_method_type")
    val payment_method_type: String?,
    @SerializedName("updated_at")
    val updated_at: String?
)
