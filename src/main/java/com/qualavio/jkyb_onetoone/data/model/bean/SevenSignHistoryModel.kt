/*
 * Carries a titled list of sign-in history items through a Parcel for Android. The write order
 * (title, then item count, then each item) must match the Parcel constructor's read order exactly,
 * or later fields are read from the wrong bytes.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SevenSignHistoryModel(
    var title: String,
    var list: List<SevenSignHistoryItemModel>
): Parcelable{
    // The list is stored as its size followed by each item, with no per-item null marker
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { SevenSignHistoryItemModel.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(list.size)
        for (item in list) {
            // Each item encodes itself, and the constructor decodes it through
            // SevenSignHistoryItemModel.CREATOR in the same loop order.
            item.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<SevenSignHistoryModel>{
        override fun createFromParcel(parcel: Parcel): SevenSignHistoryModel {
            return SevenSignHistoryModel(parcel)
        }

        override fun newArray(size: Int): Array<SevenSignHistoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
