/*
 * Payment method entry made Parcelable by hand, with a fixed field order.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

/**
 * 支付方式（支付宝 / 微信）
 */
data class PayTypeModel(
    var id: Int = 0,
    var pid: Int = 0,
    var pay_name: String = "",
    var icon: String = ""
) : Parcelable {
    /**
     * Reads id, pid, pay_name and icon, matching writeToParcel; a null name or icon comes back as
     * an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: ""
    )

    /**
     * Any change to this write order must be mirrored in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(pid)
        listOf(pay_name, icon).forEach(parcel::writeString)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PayTypeModel> {
        override fun createFromParcel(parcel: Parcel) = PayTypeModel(parcel)
        override fun newArray(size: Int): Array<PayTypeModel?> = arrayOfNulls(size)
    }
}
