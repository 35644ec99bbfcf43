/*
 * Album photo or video entry with nullable flags, written to and read from a Parcel field by field
 * in one fixed order.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

/**
 * 相册中的一张照片或一段视频
 */
data class BurnImgModel(
    var id: String?,
    /** 原图 */
    var img: String?,
    /** 模糊图（未解锁 / 阅后即焚时显示） */
    var img0: String?,
    var video_url: String?,
    /** 1 = 已焚毁 */
    var if_burn: Int?,
    /** 1 = 红包已解锁 */
    var if_unlock: Int?,
    /** 1 = 阅后即焚 */
    var burn_after_reading: Int?,
    /** 1 照片 / 2 视频 */
    var content_type: Int,
    /** 1 = 红包照片 */
    var red_packet: Int?,
    var red_money: String?
) : Parcelable {
    /**
     * The order must match writeToParcel: four strings, three boxed flags, content_type,
     * red_packet, red_money. The nullable Ints use readValue so that null survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readValue(null) as Int?, parcel.readValue(null) as Int?, parcel.readValue(null) as Int?,
        parcel.readInt(), parcel.readValue(null) as Int?, parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(id, img, img0, video_url).forEach(parcel::writeString)
        // writeValue keeps null distinct from 0, which writeInt cannot do.
        listOf(if_burn, if_unlock, burn_after_reading).forEach(parcel::writeValue)
        // content_type is non-null, so a plain int is written.
        parcel.writeInt(content_type)
        parcel.writeValue(red_packet)
        parcel.writeString(red_money)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BurnImgModel> {
        override fun createFromParcel(parcel: Parcel) = BurnImgModel(parcel)
        override fun newArray(size: Int): Array<BurnImgModel?> = arrayOfNulls(size)
    }
}
