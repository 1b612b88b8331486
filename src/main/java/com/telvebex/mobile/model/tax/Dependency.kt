/*
 * Gson-mapped Serializable record of a field name, group name, value and dependency type; each is*
 * check compares typeDependency with one exact, case-sensitive string, so "enable" or an unknown
 * type matches none of them.
 */
package com.telvebex.mobile.model.tax

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Dependency(
    @SerializedName("field_name")
    val fieldName: String?,
    @SerializedName("type_dependency")
    val typeDependency: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("group_name")
    val groupName: String?
) : Serializable {
    fun isEnable() = typeDependency == "Enable"
    fun isClear() = typeDependency == "Clear"
    fun isSum() = typeDependency == "Sum"
    fun isRequired() = typeDependency == "Required"
    fun isSet() = typeDependency == "Set"
}
