/*
 * Represents one sign-history entry with coin text, date, a status code and a description, and
 * moves it through a Parcel. The fields are written as string, string, int, string and are read
 * back in that same order.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SevenSignHistoryItemModel(
    var coin: String,
    var date: String,
    var status: Int,
    var desc: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coin)
        parcel.writeString(date)
        parcel.writeInt(status)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SevenSignHistoryItemModel> = Creator()
    }

    class Creator : Parcelable.Creator<SevenSignHistoryItemModel> {
        override fun createFromParcel(parcel: Parcel): SevenSignHistoryItemModel {
            // Each !! throws NullPointerException if the matching string was stored as null.
            // Values from writeToParcel come from non-null String properties, so they pass this
            // check.
            return SevenSignHistoryItemModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * Only allocates a null-filled array of the requested size, which the caller fills.
         */
        override fun newArray(size: Int): Array<SevenSignHistoryItemModel?> {
            return arrayOfNulls(size)
        }
    }

}
