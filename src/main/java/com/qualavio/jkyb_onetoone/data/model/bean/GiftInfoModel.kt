/*
 * Holds one gift's six string fields plus a checked flag and flattens them into a Parcel; the
 * Parcel constructor must read the same seven values in the same order that writeToParcel writes
 * them, or every later field shifts.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class GiftInfoModel (
   var id:String,
   var name: String,
   var coin: String,
   var img:String,
   var gif_img:String,
   var count:String ,
   var checked:Boolean = false
):Parcelable{
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(coin)
        parcel.writeString(img)
        parcel.writeString(gif_img)
        parcel.writeString(count)
        // checked travels as an int: true is written as 1 and read back as true through != 0,
        // while false round-trips as 0.
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftInfoModel> {
        override fun createFromParcel(parcel: Parcel): GiftInfoModel {
            return GiftInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<GiftInfoModel?> {
            return arrayOfNulls(size)
        }
    }

}
