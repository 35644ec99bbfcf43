/*
 * Carries a profile-degree response and serialises it to a Parcel. It has four required values and
 * five Int flags that default to 0. The nine writes in writeToParcel and the nine reads in the
 * private builder function must keep the same order and types.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

data class DegreeResponseBean(
    var if_show: Int,
    var perfect_degree: Int,
    var desc: String,
    var video_url: Int
    , var is_sign: Int = 0, var is_real: Int = 0
    , var is_auth: Int = 0, var is_vip: Int = 0
    , var day_chat_num: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if_show)
        parcel.writeInt(perfect_degree)
        // desc is the only String and sits third, so the reader must call readString at exactly
        // this position.
        parcel.writeString(desc)
        parcel.writeInt(video_url)
        parcel.writeInt(is_sign)
        parcel.writeInt(is_real)
        parcel.writeInt(is_auth)
        parcel.writeInt(is_vip)
        parcel.writeInt(day_chat_num)
    }


    companion object CREATOR : Parcelable.Creator<DegreeResponseBean> {
        override fun createFromParcel(parcel: Parcel): DegreeResponseBean {
            return DegreeResponseBean(parcel)
        }

        override fun newArray(size: Int): Array<DegreeResponseBean?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * Passes all nine values by position, so the constructor defaults never apply here. For example, a
 * parcel written with is_vip=1 restores is_vip as 1, not 0.
 */
private fun DegreeResponseBean(parcel: Parcel): DegreeResponseBean {
    return DegreeResponseBean(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )
}
