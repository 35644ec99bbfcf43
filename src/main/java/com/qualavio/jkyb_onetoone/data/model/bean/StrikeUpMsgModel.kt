/*
 * Holds one chat message with its type, status text, body and a playback flag, and can be passed
 * through a Parcel.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class StrikeUpMsgModel(
    var id: String,
    var type: Int,
    var status: String,
    var msg: String,
    var isPlay: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(id)
        parcel.writeInt(type)
        parcel.writeString(status)
        parcel.writeString(msg)
        // Stores the flag as 1 or 0; createFromParcel turns any nonzero int back into true.
        parcel.writeInt(if (isPlay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StrikeUpMsgModel> {
        /**
         * Fields are read in the exact order writeToParcel wrote them; changing either order swaps
         * values.
         */
        override fun createFromParcel(parcel: Parcel): StrikeUpMsgModel {
            return StrikeUpMsgModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StrikeUpMsgModel?> {
            return arrayOfNulls(size)
        }
    }
}
