/*
 * Holds a user's personal-center profile and lets it be passed between Android components either
 * as a Parcelable or by Java serialization. writeToParcel flattens every property into the parcel
 * in a fixed order, and Creator.createFromParcel rebuilds the object by reading the same values
 * back in that same order. The two lists are stored as an element count followed by each element
 * inline. The optional bzone model is stored as an int presence flag, followed by the model only
 * when the flag is 1.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable
import com.qualavio.jkyb_onetoone.data.model.bean.DynamicIDModel
import com.qualavio.jkyb_onetoone.data.model.bean.UserImgModel
import java.io.Serializable

/**
 * @Title:个人中心详情
 */
data class GetUserCenterInfoResponseBean(
    var id: String,
    var sex: Int,
    var user_nickname: String,
    var avatar: String,
    var user_status: Int,
    var level: Int,
    var is_open_do_not_disturb: Int,
    var is_open_auto_see_hi: Int,
    var is_vip: Int,
    var signature: String,
    var is_auth: Int,
    var user_auth_status: Int,
    var auth_status: Int,
    var split: Int,
    var attention_fans: Int,
    var attention_all: Int = 0,
    var is_president: Int,
    var pay_coin: Int,
    var visitor_count: Int,
    var burn_count: Int,
    var vip_day: Int,
    var city: String,
    var age: Int,
    var constellation: String,
    var occupation: String,
    var picture_video_list: ArrayList<BurnImgModel>,
    var dynamic_imgs: ArrayList<UserImgModel>,
    var sq_count: String,
    var introduce: String,
    var wx_number: String,
    var new_reg: Int,
    var is_real: Int,
    var goddess: Int,
    var photo_open: Int,
    var bzone: DynamicIDModel?,
    var choose_relation: String,
    var love_type: String,
    var together_type: String,
    var coin: String,
    var hf_desc: String,
) : Parcelable, Serializable {

    /**
     * A Parcel carries no field names, so this write order is the only contract with
     * createFromParcel. Adding, removing or reordering a property here must be mirrored at the
     * same position in the reader, or every later value is read as the wrong field. The incoming
     * flags are not used, and nested models are always written with 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(sex)
        parcel.writeString(user_nickname)
        parcel.writeString(avatar)
        parcel.writeInt(user_status)
        parcel.writeInt(level)
        parcel.writeInt(is_open_do_not_disturb)
        parcel.writeInt(is_open_auto_see_hi)
        parcel.writeInt(is_vip)
        parcel.writeString(signature)
        parcel.writeInt(is_auth)
        parcel.writeInt(user_auth_status)
        parcel.writeInt(auth_status)
        parcel.writeInt(split)
        parcel.writeInt(attention_fans)
        parcel.writeInt(attention_all)
        parcel.writeInt(is_president)
        parcel.writeInt(pay_coin)
        parcel.writeInt(visitor_count)
        parcel.writeInt(burn_count)
        parcel.writeInt(vip_day)
        parcel.writeString(city)
        parcel.writeInt(age)
        parcel.writeString(constellation)
        parcel.writeString(occupation)
        // Each list is encoded as its size and then each element's own parcel data. For example,
        // two pictures produce the int 2 followed by two BurnImgModel records. An empty list
        // writes only 0.
        parcel.writeInt(picture_video_list.size)
        picture_video_list.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(dynamic_imgs.size)
        dynamic_imgs.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(sq_count)
        parcel.writeString(introduce)
        parcel.writeString(wx_number)
        parcel.writeInt(new_reg)
        parcel.writeInt(is_real)
        parcel.writeInt(goddess)
        parcel.writeInt(photo_open)
        // presence flag, then the model written inline
        val bzone = this.bzone
        if (bzone != null) {
            parcel.writeInt(1)
            bzone.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(choose_relation)
        parcel.writeString(love_type)
        parcel.writeString(together_type)
        parcel.writeString(coin)
        parcel.writeString(hf_desc)
    }

    /**
     * Returning 0 reports that this object's own parcel content contains no special objects such
     * as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetUserCenterInfoResponseBean> = Creator()
    }

    class Creator : Parcelable.Creator<GetUserCenterInfoResponseBean> {
        /**
         * The arguments are passed positionally in declaration order, so attention_all is read
         * from the parcel here and its default of 0 is not applied. Each readString()!! expects
         * the writer to have stored a non-null string at that position; a null there throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): GetUserCenterInfoResponseBean {
            return GetUserCenterInfoResponseBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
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
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<BurnImgModel>().apply {
                    // This reads back the count written before the list, then consumes exactly
                    // that many BurnImgModel records. A count of 0 yields an empty list and leaves
                    // the parcel position at the next field.
                    val size = parcel.readInt()
                    for (index in 0 until size) {
                        add(BurnImgModel.CREATOR.createFromParcel(parcel))
                    }
                } as ArrayList<BurnImgModel>,
                mutableListOf<UserImgModel>().apply {
                    val size = parcel.readInt()
                    for (index in 0 until size) {
                        add(UserImgModel.CREATOR.createFromParcel(parcel))
                    }
                } as ArrayList<UserImgModel>,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else DynamicIDModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Supplies an empty, null-filled array of the requested size for the framework to fill
         * when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<GetUserCenterInfoResponseBean?> {
            return arrayOfNulls(size)
        }
    }

}
