/*
 * Describes one menu entry by id, icon and name. It can travel either as a Parcel or through Java
 * serialisation. The three Strings are written and read back in id, icon, name order.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DynamicMenuModel(
    var id: String,
    var icon: String,
    var name: String
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(icon)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DynamicMenuModel> {
        override fun createFromParcel(parcel: Parcel): DynamicMenuModel {
            return DynamicMenuModel(parcel)
        }

        override fun newArray(size: Int): Array<DynamicMenuModel?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * Each readString is forced non-null with !!. If the parcel holds null at any of the three
 * positions, this throws NullPointerException instead of returning a model.
 */
private fun DynamicMenuModel(parcel: Parcel): DynamicMenuModel {
    return DynamicMenuModel(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )
}
