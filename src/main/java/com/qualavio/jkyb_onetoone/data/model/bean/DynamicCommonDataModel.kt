/*
 * Carries one post record together with its author's UserModel. It writes each field into an
 * Android Parcel so that CREATOR can rebuild the record, and it can also go through Java
 * serialization.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DynamicCommonDataModel(
    var id: Int,
    var addtime: String,//时间
    var body: String,//内容
    var uid:Int,//用户id
    var zone_id:Int,//空间id
    var type:Int,//空间类型
    var userInfo:UserModel
): Parcelable,Serializable{
    override fun describeContents(): Int {
        return  0
    }

    /**
     * The order of the writes is the format. createFromParcel reads the same seven values in this
     * exact order, so any change here must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(addtime)
        parcel.writeString(body)
        parcel.writeInt(uid)
        parcel.writeInt(zone_id)
        parcel.writeInt(type)
        // The user is written inline with no marker, so UserModel's CREATOR must read back exactly
        // what this call writes.
        userInfo.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<DynamicCommonDataModel>{
        override fun createFromParcel(parcel: Parcel): DynamicCommonDataModel {
            return DynamicCommonDataModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                UserModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DynamicCommonDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
