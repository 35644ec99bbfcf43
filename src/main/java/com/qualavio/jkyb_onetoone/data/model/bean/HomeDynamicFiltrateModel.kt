/*
 * Holds a filter state of two ints, a slide position and a sex value, which can be passed either
 * as a Parcelable or through Java serialization.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

//******************************筛选对象******************************
data class HomeDynamicFiltrateModel(
        //*@description 滑动位置
      var currentItem:Int,
        //*@description 性别
      var sex:Int
):Parcelable,Serializable{
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt()) {
    }

    /**
     * currentItem is written before sex, and the Parcel constructor reads them in that order;
     * swapping either side would exchange the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentItem)
        parcel.writeInt(sex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeDynamicFiltrateModel> {
        override fun createFromParcel(parcel: Parcel): HomeDynamicFiltrateModel {
            return HomeDynamicFiltrateModel(parcel)
        }

        override fun newArray(size: Int): Array<HomeDynamicFiltrateModel?> {
            return arrayOfNulls(size)
        }
    }
}
