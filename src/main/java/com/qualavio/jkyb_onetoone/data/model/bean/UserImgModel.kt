/*
 * Profile image entry made Parcelable by hand, so it can be carried in a Parcel.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户资料里的一张图片
 */
data class UserImgModel(var id: String = "", var img: String = "") : Parcelable {
    /**
     * Reads id and then img, matching writeToParcel; null strings are read back as empty.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(img)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UserImgModel> {
        override fun createFromParcel(parcel: Parcel) = UserImgModel(parcel)
        override fun newArray(size: Int): Array<UserImgModel?> = arrayOfNulls(size)
    }
}
