/*
 * Holds the result of an auth check: a response code, a message and several Int flags, plus
 * see_count. It can be flattened into an Android Parcel so it can be passed between components.
 * writeToParcel and the private reader function below must handle the same seven values in the
 * same order.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

data class CheckAuthResponseBean(
    var code: Int,
    var if_vip: Int,
    var is_auth: Int,
    var sex: Int,
    var if_unlock: Int,
    var msg: String,
    var see_count: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(if_vip)
        parcel.writeInt(is_auth)
        parcel.writeInt(sex)
        parcel.writeInt(if_unlock)
        parcel.writeString(msg)
        parcel.writeInt(see_count)
    }

    /**
     * Because this companion object is named CREATOR, Kotlin exposes it as a static CREATOR field,
     * which is where Android looks for the creator when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CheckAuthResponseBean> {
        override fun createFromParcel(parcel: Parcel): CheckAuthResponseBean {
            return CheckAuthResponseBean(parcel)
        }

        override fun newArray(size: Int): Array<CheckAuthResponseBean?> {
            return arrayOfNulls(size)
        }
    }

}
/**
 * Acts as a constructor taking a Parcel. It reads five Ints, then the String, then the last Int,
 * matching the write order exactly.
 */
private fun CheckAuthResponseBean(parcel: Parcel): CheckAuthResponseBean {
    return CheckAuthResponseBean(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )
}
