/*
 * Holds a menu request's URL, parameters, an Int method code and app links, filled by Gson from
 * the JSON keys in the annotations and passed between Android components as a Parcelable. The
 * Parcel constructor must read back exactly what writeToParcel writes, field for field and in the
 * same order: url, params, method, appLinks, with a 0/1 presence flag before each of the last
 * three.
 */
package com.telvebex.mobile.model.menu.nav

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telvebex.mobile.model.AppLink

data class MenuRequest(
    @SerializedName("post_url") val url: String?,
    @SerializedName("post_params") val params: List<Param>?,
    @SerializedName("method") val method: Int?,
    @SerializedName("app_links") val appLinks: List<AppLink>?
) : Parcelable {
    // Each nullable field is preceded by a 0/1 presence flag; lists also carry their size.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // readParcelable can return null for any element, which is why the list is built as
            // Param? and then cast to List<Param> with the unchecked warning suppressed.
            ArrayList<Param?>(size).apply {
                repeat(size) { add(parcel.readParcelable<Param>(MenuRequest::class.java.classLoader)) }
            } as List<Param>
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<AppLink>(size).apply {
                // App links are written with their own writeToParcel and no class-name header, so
                // they must be read straight through AppLink.CREATOR rather than readParcelable.
                repeat(size) { add(AppLink.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // For params = [a, b] this writes 1, then 2, then a and b, each as a class name followed
        // by its data.
        if (params == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(params.size)
            for (param in params) {
                parcel.writeParcelable(param, flags)
            }
        }
        if (method == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(method)
        }
        if (appLinks == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(appLinks.size)
            for (link in appLinks) {
                link.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks for a Parcelable's creator under the name CREATOR, so the companion object
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<MenuRequest> {
        override fun createFromParcel(parcel: Parcel): MenuRequest = MenuRequest(parcel)

        override fun newArray(size: Int): Array<MenuRequest?> = arrayOfNulls(size)
    }
}

const val GET = 0
const val POST = 1
