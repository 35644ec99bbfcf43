/*
 * Wraps a single coin count so it can travel either as a Parcelable or through Java serialization.
 * Its Parcel form is just one int, written by writeToParcel and read back by Creator.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PriceSettingModel(
    var coin: Int
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceSettingModel> = Creator()
    }

    class Creator : Parcelable.Creator<PriceSettingModel> {
        override fun createFromParcel(parcel: Parcel): PriceSettingModel {
            return PriceSettingModel(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PriceSettingModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any field added later must be written here and read in createFromParcel at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coin)
    }

    override fun describeContents(): Int {
        return 0
    }


}
