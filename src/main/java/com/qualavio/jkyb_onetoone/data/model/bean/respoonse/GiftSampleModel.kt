/*
 * Moves a gift entry of three strings (id, img, count) through an Android Parcel, writing them in
 * one fixed order and rebuilding them in that order through CREATOR.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

data class GiftSampleModel(var id: String, var img:String, var count: String):Parcelable{

 override fun writeToParcel(parcel: Parcel, flags: Int) {
  parcel.writeString(id)
  parcel.writeString(img)
  parcel.writeString(count)
 }

 override fun describeContents(): Int {
  return 0
 }

 /**
  * Naming the companion CREATOR creates the static CREATOR field that Android uses to rebuild this
  * class from a Parcel.
  */
 companion object CREATOR : Parcelable.Creator<GiftSampleModel> {
  override fun createFromParcel(parcel: Parcel): GiftSampleModel {
   return GiftSampleModel(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!
   )
  }

  override fun newArray(size: Int): Array<GiftSampleModel?> {
   return arrayOfNulls(size)
  }
 }

}
