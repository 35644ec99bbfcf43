/*
 * Holds a completed task's coin reward and share details as strings and lets the bean travel
 * inside a Parcel. The Parcel constructor must read the six fields in exactly the order
 * writeToParcel writes them.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

/**
 * 完成的任务：奖励金币和分享信息
 */
data class TaskResponseBean(
    var id: String = "",
    var give_coin: String = "",
    /** "1" = 分享可翻倍 */
    var is_share_double: String = "0",
    var share_title: String = "",
    var share_content: String = "",
    var invite_url: String = ""
) : Parcelable {
    /**
     * readString() may return null, and the ?: "" fallback keeps every property non-null; reads
     * follow the write order id, give_coin, is_share_double, share_title, share_content,
     * invite_url.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
        parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Adding or moving a field means changing this list and the Parcel constructor together,
        // or values land in the wrong properties.
        listOf(id, give_coin, is_share_double, share_title, share_content, invite_url).forEach(parcel::writeString)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TaskResponseBean> {
        override fun createFromParcel(parcel: Parcel) = TaskResponseBean(parcel)
        override fun newArray(size: Int): Array<TaskResponseBean?> = arrayOfNulls(size)
    }
}
