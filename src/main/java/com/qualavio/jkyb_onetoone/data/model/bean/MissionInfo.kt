/*
 * Holds one coin task and carries it across Android Parcels: writeToParcel writes the six fields
 * in declaration order, and CREATOR reads them back in that same order.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/** 金币任务 */
data class MissionInfo (
    var type: Int,                                  // 任务类型
    var title: String,                              // 标题
    var content: String,                            // 内容说明
    var give_coin: String,                          // 金币奖励
    var link_name: String,                          // 任务按钮
    var status: Int                                 // 完成状态
): Parcelable {

    /**
     * The read order in createFromParcel must match this write order exactly, or values land in
     * the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(give_coin)
        parcel.writeString(link_name)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MissionInfo> {
        /**
         * Strings are forced non-null with !!, so a null string in the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel): MissionInfo {
            return MissionInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
                )
        }

        override fun newArray(size: Int): Array<MissionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
