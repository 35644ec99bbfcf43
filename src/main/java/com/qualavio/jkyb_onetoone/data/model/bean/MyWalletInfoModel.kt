/*
 * Bundles a list of PayRuleModel, a list of PayTypeModel and four scalar wallet values into a
 * Parcel. Each list is written as its size followed by each element's own parcel data. The
 * constructor reverses this, delegating element decoding to each element type's CREATOR. Because
 * element records sit inline, every element type must read exactly what it writes, or the scalar
 * fields after the lists will be misaligned.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PayRuleModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PayTypeModel

data class MyWalletInfoModel(
    var list: ArrayList<PayRuleModel>,
    var pay_list: ArrayList<PayTypeModel>,
    var coin: Int,
    var vip_day: Int,
    var charge_speed: String,
    var first_charge_give_invite_num: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        arrayListOf<PayRuleModel>().apply {
            // This reads the count written by writeToParcel: for example, 2 means two PayRuleModel
            // records follow before the pay_list count.
            var times = parcel.readInt()
            while (times != 0) {
                add(PayRuleModel.CREATOR.createFromParcel(parcel))
                times--
            }
        },
        arrayListOf<PayTypeModel>().apply {
            var times = parcel.readInt()
            while (times != 0) {
                add(PayTypeModel.CREATOR.createFromParcel(parcel))
                times--
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, 0) }
        // The pay_list count is written only after every rule record, matching the constructor,
        // which reads it after the first loop finishes.
        parcel.writeInt(pay_list.size)
        pay_list.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(coin)
        parcel.writeInt(vip_day)
        parcel.writeString(charge_speed)
        parcel.writeInt(first_charge_give_invite_num)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyWalletInfoModel> {
        override fun createFromParcel(parcel: Parcel): MyWalletInfoModel {
            return MyWalletInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<MyWalletInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
