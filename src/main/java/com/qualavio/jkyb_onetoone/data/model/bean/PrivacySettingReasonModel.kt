/*
 * Holds privacy toggles and custom price values, all as ints, and moves them through a Parcel or
 * through Java serialization. The Parcel holds ten untagged ints, so Creator's read order must
 * match writeToParcel exactly. If two lines are swapped, the fields are silently mixed up instead
 * of failing.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PrivacySettingReasonModel(
    var is_open_hide_nearby: Int,
    var is_open_hide_distance: Int,
    var is_open_hide_online_time: Int,
    var is_open_lianmai: Int,
    var is_open_like_msg: Int,
    var is_open_comment_msg: Int,
    var custom_video_charging_coin: Int,
    var custom_voice_charging_coin: Int,
    var custom_msg_price: Int,
    var is_open_do_not_msg:Int
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivacySettingReasonModel> = Creator()
    }

    class Creator : Parcelable.Creator<PrivacySettingReasonModel> {
        override fun createFromParcel(parcel: Parcel): PrivacySettingReasonModel {
            // The reads map by position to the constructor: the first six fill the is_open flags,
            // the next three fill custom_video_charging_coin, custom_voice_charging_coin and
            // custom_msg_price, and the tenth fills is_open_do_not_msg.
            return PrivacySettingReasonModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PrivacySettingReasonModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(is_open_hide_nearby)
        parcel.writeInt(is_open_hide_distance)
        parcel.writeInt(is_open_hide_online_time)
        parcel.writeInt(is_open_lianmai)
        parcel.writeInt(is_open_like_msg)
        parcel.writeInt(is_open_comment_msg)
        parcel.writeInt(custom_video_charging_coin)
        parcel.writeInt(custom_voice_charging_coin)
        parcel.writeInt(custom_msg_price)
        // Written last to match its last place in the constructor, which is where createFromParcel
        // reads it.
        parcel.writeInt(is_open_do_not_msg)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }


}
