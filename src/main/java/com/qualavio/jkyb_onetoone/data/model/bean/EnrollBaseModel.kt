/*
 * Wraps a count and a list of MyVisitApplyModel. It parcels num first, then the list size, then
 * each item inline through that item's own writeToParcel.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class EnrollBaseModel(
    var num: Int,
    var list:  ArrayList<MyVisitApplyModel>
): Parcelable,Serializable{
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num)
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel,0)
        }
    }

    companion object CREATOR : Parcelable.Creator<EnrollBaseModel>{
        override fun createFromParcel(parcel: Parcel): EnrollBaseModel {
            val num = parcel.readInt()
            // The stored size sets how many items are read back. For example, size 3 runs the loop
            // for index 3, 2 and 1 and reads three items in their stored order; size 0 reads none.
            val size = parcel.readInt()
            val list = ArrayList<MyVisitApplyModel>(size)
            for (index in size downTo 1){
                list.add(MyVisitApplyModel.CREATOR.createFromParcel(parcel))
            }
            return EnrollBaseModel(
                num,
                list
            )
        }

        override fun newArray(size: Int): Array<EnrollBaseModel?> {
            return arrayOfNulls(size)
        }
    }
}
