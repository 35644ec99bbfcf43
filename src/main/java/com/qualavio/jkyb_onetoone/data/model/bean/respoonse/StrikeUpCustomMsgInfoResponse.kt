/*
 * Carries two description strings and can be sent either through a Parcel or through Java
 * serialization.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class StrikeUpCustomMsgInfoResponse(var wdesc: String, var ydesc: String) : Parcelable,Serializable {
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(wdesc)
        parcel.writeString(ydesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StrikeUpCustomMsgInfoResponse> {
        override fun createFromParcel(parcel: Parcel): StrikeUpCustomMsgInfoResponse {
            // The first string read becomes wdesc and the second ydesc, matching the write order.
            return StrikeUpCustomMsgInfoResponse(parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StrikeUpCustomMsgInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
