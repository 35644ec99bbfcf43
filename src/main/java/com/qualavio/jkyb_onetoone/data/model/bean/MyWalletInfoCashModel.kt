/*
 * Holds seven wallet values and lets Android pass them between components inside a Parcel. The
 * secondary constructor reads the fields back in exactly the order writeToParcel writes them.
 * CREATOR is the entry point the framework calls to rebuild an instance.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class MyWalletInfoCashModel(
    var withdrawal_proportion: String,
    var cash_day_limit: Int,
    var balance: String,
    var audit_moeny: String,
    var is_bind_pay: Int,
    var pay_name: String,
    var pay_number: String
) : Parcelable {
    /**
     * Every string read is forced non-null with !!, so a parcel whose string slot holds null
     * throws NullPointerException instead of producing a partly filled object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(withdrawal_proportion)
        parcel.writeInt(cash_day_limit)
        parcel.writeString(balance)
        parcel.writeString(audit_moeny)
        parcel.writeInt(is_bind_pay)
        parcel.writeString(pay_name)
        parcel.writeString(pay_number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyWalletInfoCashModel> {
        override fun createFromParcel(parcel: Parcel): MyWalletInfoCashModel {
            return MyWalletInfoCashModel(parcel)
        }

        override fun newArray(size: Int): Array<MyWalletInfoCashModel?> {
            return arrayOfNulls(size)
        }
    }
}
