/*
 * Carries the invitation data as an immutable value and implements Parcelable so Android can pass
 * it between components. writeToParcel writes the fifteen properties in constructor order, and
 * Creator.createFromParcel reads them back with a matching String or Int call at each position.
 * Adding, removing or reordering a property means changing both sequences together, or later
 * values are read from the wrong slots.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class InvitationCodeModel(
    val avatar: String,  // 用户头像
    val invite_code: String,  // 用户邀请码
    val invite_num: Int,
    val unlock_num: Int,
    val invite_url: String,
    val share_title: String,
    val share_content: String,
    val usable_num: Int,
    val charge_speed: String,
    val first_charge_total: Int,
    val invite_first_charge_num: Int,
    val invite_give_coin: Int,
    val first_charge_give_invite_num: Int,
    val charge_give_invite_limit: String,
    val charge_give_invite_num: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvitationCodeModel> = Creator()
    }

    class Creator : Parcelable.Creator<InvitationCodeModel> {
        override fun createFromParcel(parcel: Parcel): InvitationCodeModel = with(parcel) {
            InvitationCodeModel(readString()!!, readString()!!, readInt(), readInt(), readString()!!, readString()!!, readString()!!, readInt(), readString()!!, readInt(), readInt(), readInt(), readInt(),readString()!!,readInt())
        }

        override fun newArray(size: Int): Array<InvitationCodeModel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(avatar)
            writeString(invite_code)
            writeInt(invite_num)
            writeInt(unlock_num)
            writeString(invite_url)
            writeString(share_title)
            writeString(share_content)
            writeInt(usable_num)
            writeString(charge_speed)
            writeInt(first_charge_total)
            writeInt(invite_first_charge_num)
            writeInt(invite_give_coin)
            writeInt(first_charge_give_invite_num)
            writeString(charge_give_invite_limit)
            writeInt(charge_give_invite_num)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0
}
