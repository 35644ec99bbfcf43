/*
 * Holds three nullable strings and moves them through a Parcel in the fixed order invite_code,
 * agent, CLICKURL.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class OpinstallBeanModel(var invite_code: String?, var agent: String?, var CLICKURL: String?) : Parcelable {
    /**
     * No !! is applied here, unlike in the wallet models, so a field written as null comes back as
     * null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invite_code)
        parcel.writeString(agent)
        parcel.writeString(CLICKURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpinstallBeanModel> {
        override fun createFromParcel(parcel: Parcel): OpinstallBeanModel {
            return OpinstallBeanModel(parcel)
        }

        override fun newArray(size: Int): Array<OpinstallBeanModel?> {
            return arrayOfNulls(size)
        }
    }
}
