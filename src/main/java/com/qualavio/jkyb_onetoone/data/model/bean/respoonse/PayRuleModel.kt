/*
 * Parcels a read-only record of four ints followed by four strings; CREATOR reads them back in
 * that same order, so both methods must keep the same order of ints and strings.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

 data class PayRuleModel(val coin: Int,val give: Int,val id: Int,val is_hf: Int,val money: String, val name: String,val pay_pal_money: String,val tag: String ) :Parcelable{

  override fun writeToParcel(parcel: Parcel, flags: Int) {
   parcel.writeInt(coin)
   parcel.writeInt(give)
   parcel.writeInt(id)
   parcel.writeInt(is_hf)
   parcel.writeString(money)
   parcel.writeString(name)
   parcel.writeString(pay_pal_money)
   parcel.writeString(tag)
  }

  override fun describeContents(): Int {
   return 0
  }

  companion object CREATOR : Parcelable.Creator<PayRuleModel> {
   override fun createFromParcel(parcel: Parcel): PayRuleModel {
    // Reads are positional: swapping two ints or two strings here still compiles and runs, but
    // puts values in the wrong fields.
    return PayRuleModel(
     parcel.readInt(),
     parcel.readInt(),
     parcel.readInt(),
     parcel.readInt(),
     parcel.readString()!!,
     parcel.readString()!!,
     parcel.readString()!!,
     parcel.readString()!!
    )
   }

   override fun newArray(size: Int): Array<PayRuleModel?> {
    return arrayOfNulls(size)
   }
  }
}
