/*
 * Pairs a province name with a list of city names and flattens them into a Parcel as the name,
 * then the count, then each city string. Creator reads the count first and loops that many times,
 * so the count written must equal the number of entries written.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ProvinceModel(
    var name: String = "",
    var cityList: ArrayList<String>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvinceModel> = Creator()
    }

    class Creator : Parcelable.Creator<ProvinceModel> {
        override fun createFromParcel(parcel: Parcel): ProvinceModel {
            val name = parcel.readString()!!
            var count = parcel.readInt()
            // The capacity is set from the read count, so the list does not need to grow while it
            // fills.
            val list = ArrayList<String?>(count)
            // A count of 0 skips the loop. A count of 3 reads three strings, dropping to 2, 1 and
            // then 0.
            while (count != 0) {
                list.add(parcel.readString())
                count -= 1
            }
            // Entries are stored as read, null included
            @Suppress("UNCHECKED_CAST")
            return ProvinceModel(name, list as ArrayList<String>)
        }

        override fun newArray(size: Int): Array<ProvinceModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(cityList.size)
        cityList.forEach {
            parcel.writeString(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
