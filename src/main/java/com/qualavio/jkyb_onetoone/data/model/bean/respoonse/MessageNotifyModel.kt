/*
 * Moves a notification record of six strings and one int through a Parcel; writeToParcel and
 * createFromParcel must keep the same field order, with if_link as the only int, sixth of seven.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

 data class MessageNotifyModel(var avatar:String,var create_time:String,var content:String,var desc:String,var user_id:String,var if_link:Int,var to_id:String):Parcelable{

  override fun writeToParcel(parcel: Parcel, flags: Int) {
   parcel.writeString(avatar)
   parcel.writeString(create_time)
   parcel.writeString(content)
   parcel.writeString(desc)
   parcel.writeString(user_id)
   parcel.writeInt(if_link)
   parcel.writeString(to_id)
  }

  /**
   * Zero means none of the written fields are file descriptors.
   */
  override fun describeContents(): Int {
   return 0
  }

  companion object CREATOR : Parcelable.Creator<MessageNotifyModel> {
   override fun createFromParcel(parcel: Parcel): MessageNotifyModel {
    // Every constructor parameter is non-null, so each string read asserts with !! and throws if
    // the parcel holds a null there.
    return MessageNotifyModel(
     parcel.readString()!!,
     parcel.readString()!!,
     parcel.readString()!!,
     parcel.readString()!!,
     parcel.readString()!!,
     parcel.readInt(),
     parcel.readString()!!
    )
   }

   override fun newArray(size: Int): Array<MessageNotifyModel?> {
    return arrayOfNulls(size)
   }
  }
}
