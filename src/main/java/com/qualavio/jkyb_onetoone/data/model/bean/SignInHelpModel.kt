/*
 * Holds a help entry's title and URL and makes it Parcelable, writing both strings and reading
 * them back in the same order.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SignInHelpModel(
    var title: String,
    var url: String
): Parcelable {
    /**
     * Reads title then url, matching writeToParcel; the !! throws if either string comes back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<SignInHelpModel>{
        override fun createFromParcel(parcel: Parcel): SignInHelpModel {
            return SignInHelpModel(parcel)
        }

        override fun newArray(size: Int): Array<SignInHelpModel?> {
            return arrayOfNulls(size)
        }
    }
}
