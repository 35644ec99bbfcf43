/*
 * Withdrawal amount option made Parcelable by hand, so it can be carried in a Parcel.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 可提现的金额档位
 */
data class CashWithdrawModel(var id: Int = 0, var money: String = "") : Parcelable {
    /**
     * Reads id and then money, matching writeToParcel; a null string is read back as empty.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(money)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CashWithdrawModel> {
        override fun createFromParcel(parcel: Parcel) = CashWithdrawModel(parcel)
        override fun newArray(size: Int): Array<CashWithdrawModel?> = arrayOfNulls(size)
    }
}
