/*
 * Pairs a profit string with a list of GiftSampleModel for Parcel transfer, writing profit, then
 * the list size, then each item through its own writeToParcel; the Parcel constructor reverses
 * that order using GiftSampleModel.CREATOR.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GiftSampleModel

data class GiftsOfMyBaseModel(
        var profit:String,
        var list: ArrayList<GiftSampleModel>

):Parcelable{
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().let { size ->
                ArrayList<GiftSampleModel>(size).apply {
                    repeat(size) { add(GiftSampleModel.CREATOR.createFromParcel(parcel)) }
                }
            })
     {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profit)
        parcel.writeInt(list.size)//列表
        // Items are written in list order right after their count, so the constructor restores the
        // same order; a count of 0 gives an empty list.
        list.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftsOfMyBaseModel> {
        override fun createFromParcel(parcel: Parcel): GiftsOfMyBaseModel {
            return GiftsOfMyBaseModel(parcel)
        }

        override fun newArray(size: Int): Array<GiftsOfMyBaseModel?> {
            return arrayOfNulls(size)
        }
    }
}
