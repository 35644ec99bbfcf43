/*
 * Holds one entry of the visitor list, which can be passed either as a Parcel or through Java
 * serialization. On the Parcel path, writeToParcel writes the thirteen constructor fields in
 * declaration order, and CREATOR.createFromParcel reads them back in that same sequence to rebuild
 * the model.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/** 我的访客列表 */
data class MyVisitApplyModel (
    var id: String,                     // 主键id
    var zone_id: String,                // 用户的zoneId
    var if_link_page: Int,              // 是否要关联别的页面
    var to_user_id: String,             // 要跳转的页面 user_id
    var create_time: String,             // 发布时间

    var style: Int,                     // 内容的样式
    var sq_status: Int,                 // 设置权限
    var sq_img_burn: Int,               // 阅后即焚

    var sq_img: String,                 // 动态的图片消息
    var sq_img0: String,
    var title: String,
    var desc: String,                   // 内容描述

    var avatar: String                  // 用户头像
) : Parcelable, Serializable {

    /**
     * 0 marks that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sequence is id, zone_id, if_link_page, to_user_id and create_time, then the ints style,
     * sq_status and sq_img_burn, then five strings. createFromParcel must read in exactly this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(zone_id)
        parcel.writeInt(if_link_page)
        parcel.writeString(to_user_id)
        parcel.writeString(create_time)
        parcel.writeInt(style)
        parcel.writeInt(sq_status)
        parcel.writeInt(sq_img_burn)
        parcel.writeString(sq_img)
        parcel.writeString(sq_img0)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(avatar)
    }

    companion object CREATOR : Parcelable.Creator<MyVisitApplyModel> {
        /**
         * Every string read uses !!, so a null string in any field makes this throw instead of
         * returning a model.
         */
        override fun createFromParcel(parcel: Parcel): MyVisitApplyModel {
            return MyVisitApplyModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                )
        }

        override fun newArray(size: Int): Array<MyVisitApplyModel?> {
            return arrayOfNulls(size)
        }
    }
}
