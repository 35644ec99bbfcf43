/*
 * Carries two integer flags that can be passed either as a Parcelable or through Java
 * serialization.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class GetUserAuthVIPBean (
    var is_vip: Int,
    var auth_status: Int = 0
) : Parcelable, Serializable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.is_vip)
        dest.writeInt(this.auth_status)
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<GetUserAuthVIPBean> {
        override fun createFromParcel(parcel: Parcel): GetUserAuthVIPBean {
            // Kotlin evaluates arguments left to right, so the first readInt fills is_vip and the
            // second fills auth_status, matching the write order.
            return GetUserAuthVIPBean(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<GetUserAuthVIPBean?> {
            return arrayOfNulls(size)
        }
    }
}
