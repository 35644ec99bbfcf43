/*
 * Holds another user's profile and lets it travel through an Android Parcel. writeToParcel writes
 * each field in one fixed order, and the nested Creator reads them back in that same order to call
 * the constructor. The companion CREATOR exposes that Creator under the name Android expects. The
 * image list is written as a count followed by its elements, and bzone as a presence flag followed
 * by its data. Any field added or moved must change at the same position in both places, or every
 * later value is read as the wrong field.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.BurnImgModel

/**
 * Several Int fields act as 0/1 flags, as their inline comments note, rather than as counts.
 */
data class TargetUserInfo(
    var id:String,
    var user_nickname:String,
    var avatar:String,
    var sex:Int,
    var address:String,
    var signature:String,
    var lat:String,
    var lng:String,
    var level:Int,//搭建身份
    var vip_end_time:Int,
    var is_online:Int,
    var age:Int,
    var image_label:String,
    var occupation:String,
    var last_online_time:String,
    var is_auth:Int,
    var city:String,
    var reside_city:String,
    var distance:String,
    var is_vip:Int,
    var sign:String,
    var attention:Int,
    var img_count:Int,//是否有图片
    var new_reg:Int,
    var goddess:Int,
    var is_real:Int,
    var if_wx:Int,//0不是 1是
    var if_photo_show:Int,//是否显示图片 0不显示 1显示
    var photo_open:Int,//1展示 0不展示
    var img_list:ArrayList<BurnImgModel>,
    var title:String,
    var desc:String,
    var choose_relation:String = "",
    var love_type:String = "",
    var together_type:String = "",
    var bzone: DynamicIDModel?,
    var video_url:String?,
    var introduce:String?,
    var voice_deduction:String?,
    var video_deduction:String?,
    var wx_number:String = "",
    var is_black:Int,//1 拉黑
    var is_ds:Int,//是否断开 连接 1断开 0未断开
    var is_open_lianmai:Int,//是否开通连麦 1开通 0未开通
    var height:String = "",
    var constellation:String = ""
):Parcelable{

    class Creator : Parcelable.Creator<TargetUserInfo> {
        override fun createFromParcel(parcel: Parcel): TargetUserInfo {
            // The arguments are positional, so each read must match the constructor's parameter
            // order and writeToParcel's write order. readString()!! throws NullPointerException if
            // a null string was stored in that slot.
            return TargetUserInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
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
                ArrayList<BurnImgModel>().apply {
                    // The count written before the list sets how many elements follow. For
                    // example, a stored 2 means two BurnImgModel records are read next, and a
                    // stored 0 gives an empty list.
                    repeat(parcel.readInt()){
                        // Each element uses the Parcel position left by the previous one, so
                        // elements come back in the order they were written.
                        add(BurnImgModel.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt() != 0){
                    // A nonzero flag means writeToParcel wrote 1 and then the DynamicIDModel data.
                    DynamicIDModel.CREATOR.createFromParcel(parcel)
                }else{
                    // A zero flag means nothing else was written for bzone, so the next read
                    // already belongs to video_url.
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which Parcel fills when it
         * reads typed arrays.
         */
        override fun newArray(size: Int): Array<TargetUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TargetUserInfo> = Creator()
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(user_nickname)
        parcel.writeString(avatar)
        parcel.writeInt(sex)
        parcel.writeString(address)
        parcel.writeString(signature)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeInt(level)
        parcel.writeInt(vip_end_time)
        parcel.writeInt(is_online)
        parcel.writeInt(age)
        parcel.writeString(image_label)
        parcel.writeString(occupation)
        parcel.writeString(last_online_time)
        parcel.writeInt(is_auth)
        parcel.writeString(city)
        parcel.writeString(reside_city)
        parcel.writeString(distance)
        parcel.writeInt(is_vip)
        parcel.writeString(sign)
        parcel.writeInt(attention)
        parcel.writeInt(img_count)
        parcel.writeInt(new_reg)
        parcel.writeInt(goddess)
        parcel.writeInt(is_real)
        parcel.writeInt(if_wx)
        parcel.writeInt(if_photo_show)
        parcel.writeInt(photo_open)
        // The size goes first so that the reader knows how many element records to consume.
        parcel.writeInt(img_list.size)
        img_list.forEach {
            it.writeToParcel(parcel,0)
        }
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(choose_relation)
        parcel.writeString(love_type)
        parcel.writeString(together_type)
        // Writes 1 or 0 as a presence flag, which createFromParcel checks before reading a
        // DynamicIDModel.
        if(bzone!= null){
            parcel.writeInt(1)
            // The ?. is needed because bzone is a mutable var property, so Kotlin cannot
            // smart-cast it after the null check.
            bzone?.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        // These four nullable strings are written as they are, and the reader takes them back
        // without !!.
        parcel.writeString(video_url)
        parcel.writeString(introduce)
        parcel.writeString(voice_deduction)
        parcel.writeString(video_deduction)
        parcel.writeString(wx_number)
        parcel.writeInt(is_black)
        parcel.writeInt(is_ds)
        parcel.writeInt(is_open_lianmai)
        // height and constellation are the final two values, so they must also stay the final two
        // reads.
        parcel.writeString(height)
        parcel.writeString(constellation)
    }
}
