/*
 * Saves one user's list of favorite employees as a Realm object.
 */
package com.telvebex.mobile.model

import io.realm.RealmList
import io.realm.RealmObject

open class Favorites() : RealmObject() {
    var userId: String? = null

    var favoritesEmployees: RealmList<FavoriteEmployee> = RealmList()

    companion object{
        // Matches the userId field name, for queries by field.
        const val USER_ID= "userId"
    }
}
