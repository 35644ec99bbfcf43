/*
 * Bundles wallet info with a list of cash withdrawal records for Parcel transfer: writeToParcel
 * writes the info, then the list size, then each record, and createFromParcel reads them back in
 * that order.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class MyWalletInfoCashBaseModel(
    var info: MyWalletInfoCashModel,
    var list: List<CashWithdrawModel>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        info.writeToParcel(parcel,0)
        // The size goes before the items so the reader knows how many records follow. For two
        // records it writes 2, and the reader loops over index 0 and 1.
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel,0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyWalletInfoCashBaseModel> {
        override fun createFromParcel(parcel: Parcel): MyWalletInfoCashBaseModel {
            val infoModel = MyWalletInfoCashModel.createFromParcel(parcel)
            val length = parcel.readInt()
            val array: ArrayList<CashWithdrawModel> = ArrayList(length)
            for (index in 0 until length) {
                array.add(CashWithdrawModel.createFromParcel(parcel))
            }
            return MyWalletInfoCashBaseModel(infoModel,array)
        }

        override fun newArray(size: Int): Array<MyWalletInfoCashBaseModel?> {
            return arrayOfNulls(size)
        }
    }
}
