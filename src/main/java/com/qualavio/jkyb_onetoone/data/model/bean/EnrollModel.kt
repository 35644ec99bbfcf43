/*
 * Carries one enrollment record made of strings and int flags. It moves across an Android Parcel
 * by writing its thirteen fields in declaration order, and CREATOR reads them back in that same
 * order; it is also Serializable.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class EnrollModel(
    var id: String,                 //活动id
    var zone_id: String,
    var create_time: String,       //时间
    var sq_status: Int,            //状态
    var sq_img: String,            //显示图片
    var sq_img0: String,           //阅后即焚的图片
    var if_link_page: Int,         //是否关联活动
    var to_user_id: String,        //用户id
    var style: Int,
    var sq_img_burn: Int, //是否开启阅后即焚
    var title: String, //标题
    var desc: String,//报名描述
    var avatar: String, //遮罩图片
): Parcelable,Serializable{
    override fun describeContents(): Int {
        return  0
    }

    /**
     * Ints and strings are interleaved here, and a Parcel keeps no field names. The reader must
     * follow the same sequence of types, or every later value shifts into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(zone_id)
        parcel.writeString(create_time)
        parcel.writeInt(sq_status)
        parcel.writeString(sq_img)
        parcel.writeString(sq_img0)
        parcel.writeInt(if_link_page)
        parcel.writeString(to_user_id)
        parcel.writeInt(style)
        parcel.writeInt(sq_img_burn)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(avatar)
    }

    companion object CREATOR : Parcelable.Creator<EnrollModel>{
        override fun createFromParcel(parcel: Parcel): EnrollModel {
            // Each readString()!! throws if its slot held null; because every string in the
            // constructor is non-null, writeToParcel never puts null there.
            return EnrollModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EnrollModel?> {
            return arrayOfNulls(size)
        }
    }
}
