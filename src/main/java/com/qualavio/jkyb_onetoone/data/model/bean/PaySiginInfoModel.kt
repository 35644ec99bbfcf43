/*
 * Carries a payment string and two integer flags through an Android Parcel. writeToParcel writes
 * pay_info, type and is_wap in that order, and Creator reads them back in the same order, so the
 * two must change together.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PaySiginInfoModel(
    var pay_info: String,
    var type: Int,
    var is_wap: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pay_info)
        parcel.writeInt(type)
        parcel.writeInt(is_wap)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaySiginInfoModel> = Creator()
    }

    class Creator : Parcelable.Creator<PaySiginInfoModel> {
        override fun createFromParcel(parcel: Parcel): PaySiginInfoModel {
            return PaySiginInfoModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PaySiginInfoModel?> {
            return arrayOfNulls(size)
        }
    }

}
