/*
 * Makes every filter Parcelable with a nullable, changeable name.
 */
package com.telvebex.mobile.model

import android.os.Parcelable

interface Filter : Parcelable {
    var name : String?
}
