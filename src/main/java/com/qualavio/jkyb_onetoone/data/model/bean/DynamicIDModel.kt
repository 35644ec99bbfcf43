/*
 * Holds an activity's id, enrollment count and name. It copies them to and from an Android Parcel
 * through CREATOR and is also Serializable.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DynamicIDModel(
    var id: Int,
    var enroll_num: Int,//报名人数
    var name: String//活动名称
): Parcelable,Serializable{
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(enroll_num)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DynamicIDModel>{
        /**
         * Reads two ints and then one string, matching the order of writeToParcel; the !! throws
         * if the string slot held null.
         */
        override fun createFromParcel(parcel: Parcel): DynamicIDModel {
            return DynamicIDModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DynamicIDModel?> {
            return arrayOfNulls(size)
        }
    }
}
