/*
 * Pairs a coin total with a list of GiftInfoModel for Parcel transfer; writeToParcel writes coin,
 * then the list size, then each gift, and the Parcel constructor reads coin first and uses the
 * size to rebuild the list through GiftInfoModel.CREATOR.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class GiftInfobaseModel(
        /*
        *@description  coin	本月收益总额
        */
        var coin: String,
        var list: ArrayList<GiftInfoModel>

): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().let { size ->
                ArrayList<GiftInfoModel>(size).apply {
                    repeat(size) { add(GiftInfoModel.CREATOR.createFromParcel(parcel)) }
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coin)
        parcel.writeInt(list.size)//列表
        list.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftInfobaseModel> {
        override fun createFromParcel(parcel: Parcel): GiftInfobaseModel {
            return GiftInfobaseModel(parcel)
        }

        override fun newArray(size: Int): Array<GiftInfobaseModel?> {
            return arrayOfNulls(size)
        }
    }
}
