package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

/**
 * 支付方式（支付宝 / 微信）
 */
data class PayTypeModel(
    var id: String = "",
    var pid: String = "",
    var pay_name: String = "",
    var icon: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(id, pid, pay_name, icon).forEach(parcel::writeString)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PayTypeModel> {
        override fun createFromParcel(parcel: Parcel) = PayTypeModel(parcel)
        override fun newArray(size: Int): Array<PayTypeModel?> = arrayOfNulls(size)
    }
}
