/*
 * User entry with a preview video and a per-minute price, flattened to a Parcel in a fixed order.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

/**
 * 视频速配 / 一键搭讪列表中的用户
 */
data class RandVideoChatItem(
    var id: String = "",
    var avatar: String = "",
    var user_nickname: String = "",
    var age: String = "",
    var sex: Int = 0,
    var video_url: String = "",
    /** 每分钟视频通话价格 */
    var video_deduction: String = ""
) : Parcelable {
    /**
     * Reads id, avatar, user_nickname, age, sex, video_url and video_deduction, the same order as
     * writeToParcel; sex is the only int. Null strings are read back as empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
        parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The four leading strings are written in declaration order so the reader can rely on
        // position alone.
        listOf(id, avatar, user_nickname, age).forEach(parcel::writeString)
        parcel.writeInt(sex)
        parcel.writeString(video_url)
        parcel.writeString(video_deduction)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RandVideoChatItem> {
        override fun createFromParcel(parcel: Parcel) = RandVideoChatItem(parcel)
        override fun newArray(size: Int): Array<RandVideoChatItem?> = arrayOfNulls(size)
    }
}
