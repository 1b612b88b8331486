/*
 * Keeps a saved copy of one employee's name, phone, position and profile image id as a Realm
 * object keyed by employeeId, plus a caller-chosen ordering. Realm uses the no-argument
 * constructor; the others fill fields from an Employee, from raw values, or set only the key.
 * Initials and the image address are worked out on each read and not stored.
 */
package com.telvebex.mobile.model

import com.telvebex.mobile.api.serverUrl
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FavoriteEmployee(): RealmObject(){

    /**
     * Sets only the key, so the other fields keep their defaults; with empty names, initials is
     * null.
     */
    constructor(employeeId : String) : this (){
        this.employeeId = employeeId
    }

    constructor(employee: Employee, ordering: Int) : this(){
        this.first_name = employee.first_name
        this.last_name = employee.last_name
        this.phone = employee.phone
        this.employeeId = employee.id
        // A null image id becomes empty, which getImageUrl treats as no image.
        this.profile_image_id = employee.profile_image_id.orEmpty()
        this.ordering = ordering
        this.position = employee.position
    }

    constructor(first_name: String,
                last_name: String,
                phone: String?,
                employeeId: String,
                profile_image_id: String,
                ordering: Int,
                position: String?
    ) : this(){
        this.first_name =  first_name
        this.last_name =  last_name
        this.phone =  phone
        this.employeeId =  employeeId
        this.profile_image_id =  profile_image_id
        this.ordering = ordering
        this.position = position
    }


    var first_name : String = ""

    var last_name : String = ""

    var phone : String? = ""

    /**
     * As the primary key, each stored object needs its own employeeId.
     */
    @PrimaryKey
    var employeeId : String = ""

    var profile_image_id : String = ""

    var ordering : Int = 0

    var position : String? = null

    /**
     * Takes the first letter of each name, e.g. "Ann" and "Lee" give "AL"; null if either name is
     * empty, so callers need a fallback.
     */
    val initials : String?
        get() = if (first_name.isNotEmpty() && last_name.isNotEmpty()) "${first_name.first()}${last_name.first()}" else  null

    /**
     * Returns null for a blank image id; otherwise builds the image path for the company and id,
     * asking for a SIZE_IMAGE by SIZE_IMAGE picture, and passes it through serverUrl.
     */
    fun getImageUrl(company: String): String? =
            if (profile_image_id.isNotBlank()) serverUrl("https://www.payportal.example/MobileApi/api/v2/company/$company/employee_directory/image/$profile_image_id?width=$SIZE_IMAGE&height=$SIZE_IMAGE") else null

    companion object{
        private const val SIZE_IMAGE = 100
    }
}
