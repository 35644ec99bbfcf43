/*
 * Carries a search keyword and its number as a Parcelable, writing the two strings and reading
 * them back in the same order through the parcel constructor and CREATOR.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

/** 搜索历史记录条目 */
data class SearchLogItem(var key_word: String,
                         var number: String) : Parcelable {
    /**
     * Both strings are asserted non-null, so a parcel holding a null string here throws instead of
     * yielding an item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key_word)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchLogItem> {
        override fun createFromParcel(parcel: Parcel): SearchLogItem {
            return SearchLogItem(parcel)
        }

        override fun newArray(size: Int): Array<SearchLogItem?> {
            return arrayOfNulls(size)
        }
    }
}
