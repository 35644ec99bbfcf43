/*
 * Bundles integer flags and counts plus one string as a Parcelable. writeToParcel emits the ten
 * values in declaration order, and the parcel constructor reads them back in that same order.
 * CREATOR delegates to that constructor when a parcel is unpacked.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

data class SeeCountModel(
    var sex: Int,
    var is_auth: Int,
    var auth_status: Int,
    var if_vip: Int,
    var see_count: Int,
    var buy_see_count: Int,
    var invite_see_count: Int,
    var if_show_invite: Int,
    var invite_desc: String,
    var if_js: Int,
) : Parcelable {
    /**
     * Reading is positional: eight ints, then invite_desc, then if_js. Adding or moving a field
     * means changing this list and writeToParcel in the same way.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sex)
        parcel.writeInt(is_auth)
        parcel.writeInt(auth_status)
        parcel.writeInt(if_vip)
        parcel.writeInt(see_count)
        parcel.writeInt(buy_see_count)
        parcel.writeInt(invite_see_count)
        parcel.writeInt(if_show_invite)
        // This string sits between the ints; writing it anywhere else would shift every later read
        // and put the wrong value in if_js.
        parcel.writeString(invite_desc)
        parcel.writeInt(if_js)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeeCountModel> {
        override fun createFromParcel(parcel: Parcel): SeeCountModel {
            return SeeCountModel(parcel)
        }

        override fun newArray(size: Int): Array<SeeCountModel?> {
            return arrayOfNulls(size)
        }
    }
}
