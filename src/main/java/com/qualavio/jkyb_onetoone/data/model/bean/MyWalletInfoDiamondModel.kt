/*
 * Carries three integer wallet values as a Parcelable, writing and reading them in one fixed
 * order, with CREATOR rebuilding instances through the Parcel constructor.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

// 钻石
data class MyWalletInfoDiamondModel(
    var exchange_proportion: Int,
    var coin: Int,
    var exchange_coin: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * All three slots are ints, so reordering these writes without matching the constructor would
     * not fail but would silently swap the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(exchange_proportion)
        parcel.writeInt(coin)
        parcel.writeInt(exchange_coin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyWalletInfoDiamondModel> {
        override fun createFromParcel(parcel: Parcel): MyWalletInfoDiamondModel {
            return MyWalletInfoDiamondModel(parcel)
        }

        override fun newArray(size: Int): Array<MyWalletInfoDiamondModel?> {
            return arrayOfNulls(size)
        }
    }
}
