/*
 * Wraps one Int flag from an invite-check response and makes it Parcelable. The private Parcel
 * constructor reads back exactly the single Int that writeToParcel writes.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

data class CheckInviteResponseBean(var is_invite_reg_perfect:Int):Parcelable{

    private constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(is_invite_reg_perfect)
    }

    override fun toString(): String {
        return "CheckInviteResponseBean(is_invite_reg_perfect=$is_invite_reg_perfect)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInviteResponseBean> = object : Parcelable.Creator<CheckInviteResponseBean> {
            override fun createFromParcel(parcel: Parcel): CheckInviteResponseBean {
                return CheckInviteResponseBean(parcel)
            }

            override fun newArray(size: Int): Array<CheckInviteResponseBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
