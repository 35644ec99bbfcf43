/*
 * Carries a list of GiftInfoModel across a Parcel: the count is written first, then each gift in
 * list order, and the Parcel constructor reads them back in that same order.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class GiftBannerModel(
    var list:ArrayList<GiftInfoModel>

):Parcelable{
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { size ->
                ArrayList<GiftInfoModel>(size).apply {
                    // Each call consumes one gift's fields, so a count of 3 yields three gifts; an
                    // empty list writes only a 0.
                    repeat(size) { add(GiftInfoModel.CREATOR.createFromParcel(parcel)) }
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)//列表
        list.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftBannerModel> {
        override fun createFromParcel(parcel: Parcel): GiftBannerModel {
            return GiftBannerModel(parcel)
        }

        override fun newArray(size: Int): Array<GiftBannerModel?> {
            return arrayOfNulls(size)
        }
    }
}
