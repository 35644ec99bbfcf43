/*
 * Carries the invitation settings as an immutable value and implements Parcelable so it can travel
 * in an Intent or Bundle. writeToParcel and Creator.createFromParcel handle the eleven properties
 * in the same order. Any change to the properties has to be mirrored on both sides.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class InvitationInfoModel(
    val invite_url: String,
    val invite_charge_proportion: String,
    val invite_income_proportion: String,
    val income: String,
    val share_title: String,
    val share_content: String,
    val desc: String,
    val list: List<String>,
    val invite_tx: String,
    val invite_tx_fh: String,
    val invite_reg_reward: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvitationInfoModel> = Creator()
    }

    class Creator : Parcelable.Creator<InvitationInfoModel> {
        override fun createFromParcel(parcel: Parcel): InvitationInfoModel = with(parcel) {
            // The eighth read is createStringArrayList, which pairs with writeStringList for
            // `list`. The result is a new ArrayList, and the `!!` throws if that slot was written
            // as a null list.
            InvitationInfoModel(readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, createStringArrayList()!!, readString()!!, readString()!!, readString()!!)
        }

        override fun newArray(size: Int): Array<InvitationInfoModel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(invite_url)
            writeString(invite_charge_proportion)
            writeString(invite_income_proportion)
            writeString(income)
            writeString(share_title)
            writeString(share_content)
            writeString(desc)
            // The list is written as its size followed by each string, so the three strings after
            // it are read only once the whole list has been consumed.
            writeStringList(list)
            writeString(invite_tx)
            writeString(invite_tx_fh)
            writeString(invite_reg_reward)
        }
    }

    /**
     * Returning 0 means no file descriptors are among the written contents.
     */
    override fun describeContents() = 0
}
