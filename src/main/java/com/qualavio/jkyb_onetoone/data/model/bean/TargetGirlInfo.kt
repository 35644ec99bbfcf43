/*
 * Describes one listed user's profile and makes it Parcelable for passing between Android
 * components. The Parcel constructor and writeToParcel handle all seventeen fields in one fixed
 * order, with strings, ints and the string list interleaved. A parcel carries no field names, so
 * adding, removing or reordering a field means changing both places together.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class TargetGirlInfo(
    var id: String,
    var user_nickname: String,
    var avatar: String,
    var sex: Int,
    var age: Int,
    var occupation: String,
    var is_auth: Int,
    var hope_label: List<String>,
    var distance: String,
    var attention: Int,
    var img_count: Int,
    var new_reg: Int,
    var goddess: Int,
    var if_wx: Int,
    var choose_relation: String = "",
    /** 恋爱类型 */
    var love_type: String = "",
    var together_type: String = ""
) : Parcelable {
    /**
     * Each !! throws a NullPointerException if the parcel yields null for a string or the list, so
     * every string field must be non-null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(user_nickname)
        parcel.writeString(avatar)
        parcel.writeInt(sex)
        parcel.writeInt(age)
        parcel.writeString(occupation)
        parcel.writeInt(is_auth)
        // Stored as a count followed by each string; createStringArrayList in the constructor
        // reads it back as an ArrayList.
        parcel.writeStringList(hope_label)
        parcel.writeString(distance)
        parcel.writeInt(attention)
        parcel.writeInt(img_count)
        parcel.writeInt(new_reg)
        parcel.writeInt(goddess)
        parcel.writeInt(if_wx)
        // The three defaulted fields are still written, so a parcel carries their current values
        // rather than the empty defaults.
        parcel.writeString(choose_relation)
        parcel.writeString(love_type)
        parcel.writeString(together_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TargetGirlInfo> {
        override fun createFromParcel(parcel: Parcel): TargetGirlInfo {
            return TargetGirlInfo(parcel)
        }

        override fun newArray(size: Int): Array<TargetGirlInfo?> {
            return arrayOfNulls(size)
        }
    }
}
