/*
 * Wraps one count string for Parcel transfer.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class GirlsCountModel(
        var count:String

):Parcelable{
    constructor(parcel: Parcel) : this(
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GirlsCountModel> {
        override fun createFromParcel(parcel: Parcel): GirlsCountModel {
            return GirlsCountModel(parcel)
        }

        override fun newArray(size: Int): Array<GirlsCountModel?> {
            return arrayOfNulls(size)
        }
    }
}
