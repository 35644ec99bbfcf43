/*
 * Carries one user's profile-page data, including a photo-room section with its pictures and
 * gifts, and lets Android pass it between components as a Parcel, while also being Serializable.
 * The secondary constructor rebuilds an instance by reading values strictly in the order
 * writeToParcel writes them, and CREATOR is how the platform calls that constructor. A field added
 * to the primary constructor must also go into the read list and the write list at the same
 * position, or every later value is read into the wrong field. Each list goes into the parcel as a
 * count followed by its elements, and bzone as a 0/1 flag followed by its content when present.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable
import com.qualavio.jkyb_onetoone.data.model.bean.DynamicIDModel
import com.qualavio.jkyb_onetoone.data.model.bean.UserImgModel
import java.io.Serializable

/**
 *@class:GetUserHomePageInfoResponseBean
 */
data class GetUserHomePageInfoResponseBean(
    var id: String,//用户id
    var sex: Int,
    var user_nickname: String,//用户昵称
    var avatar: String = "",//用户头像
    var city: String = "",//用户城市
    var go_city: String = "",//所在城市
    var age: Int,
    var is_auth: Int,//1已实名，0未实名
    var is_vip: Int,//1是VIP，0不是VIP
    var attention: Int,//是否关注（0未关注，1已关注）
    var is_black: Int,//是否拉黑（0未拉黑，1已拉黑）
    var is_online: Int,//是否在线（0不在线，1在线）
    var pictures_count: Int,//约玩房间照片数量
    var constellation: String = "",//星座
    var occupation: String = "",//职业
    var height: String = "",//身高
    var weight: String = "",//体重
    var reside_city: String = "",//居住城市
    var hope_label: String = "",//择友要求
    var image_label: String = "",//个人性格
    var introduce: String = "",//自我介绍
    var wx_number: String = "",//微信号
    var last_online_time: String = "",//最后在线时间（2020-08-20 10:00:00）
    var auth_status: Int = 0,//0未认证（默认），1视频已认证，2手机已认证，3视频/手机认证中，4视频/手机认证失败
    var distance: String = "",//与你相距xxm
    var dynamic_imgs: ArrayList<UserImgModel>,
    var pictures: ArrayList<BurnImgModel>,
    var img_count: Int,//个人写真照片数量
    var new_reg: Int, //是否新人进入(0否 1是)
    var goddess: Int, //是否为女神(0否 1是)
    var is_real: Int, //是否真人(0否 1是)
    var if_photo_show: Int, //是否显示写真(0否 1是)
    var photo_open: Int, //是否开启约玩(0否 1是)
    var photo_desc: String, //约玩房间简介
    var sq_status: Int, //视频认证（1 男正常通过/女清纯认证通过/女高端待审核/女高端认证通过）0 未正常通过/女清纯未认证/女高端未认证、3 女高端审核失败
    var title: String,//约玩房间名称
    var desc: String,//约玩房间简介
    var gift_num: Int,//约玩房间礼物数量
    var gift_list: ArrayList<GiftSampleModel>,//约玩房间礼物列表
    var if_lwsy_show: Int,//是否显示买礼物送演员审核 0=不显示 1=显示
    var is_open_lianmai: Int,//是否开启语音连麦 0=不开启 1=开启
    var bzone: DynamicIDModel? = null,
    var choose_relation: String = "",//交友性向
    var love_type: String = "",//约会方式
    var together_type: String = "",//求偶类型
    var education: String = "",//学历
    var year_revenue: String = "",//年收入
    var stature_type: String = "",//体型
    var hope_life: String = "",//期待恋人生活
    var free_time: String = "",//空闲时间
    var marriage: String = "",//婚恋状况
    var is_close: Int,//是否仅关注人可见-是否可以与该朋友私聊 1可以 2不可以
    var is_open_hide_contact: Int,//是否开启隐藏联系方式 0=不开启 1=开启
    var voice_deduction: String?,//语音聊天计费达人-分成比例
    var video_deduction: String?,//视频聊天计费达人-分成比例
    var dynamic_num: Int = 0//朋友圈动态数量
) : Parcelable, Serializable {
    // Values are consumed positionally, so defaults in the primary constructor never apply here.
    // Each non-null String is read with !!, which throws NullPointerException if the parcel holds
    // a null string at that slot.
    constructor(parcel: Parcel) : this(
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
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        arrayListOf<UserImgModel>().apply {
            // The count written by writeToParcel is read once, then that many UserImgModel are
            // built from the same parcel in sequence; for example, a count of 3 makes three
            // createFromParcel calls, and a count of 0 leaves the list empty.
            addAll((0 until parcel.readInt()).map {
                UserImgModel.CREATOR.createFromParcel(
                    parcel
                )
            })
        },
        arrayListOf<BurnImgModel>().apply {
            // Same count-then-elements read as dynamic_imgs, for pictures.
            addAll((0 until parcel.readInt()).map {
                BurnImgModel.CREATOR.createFromParcel(
                    parcel
                )
            })
        },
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
        parcel.readInt(),
        arrayListOf<GiftSampleModel>().apply {
            // Same count-then-elements read, for gift_list; it follows gift_num, which is a
            // separate plain int and not this count.
            addAll((0 until parcel.readInt()).map {
                GiftSampleModel.CREATOR.createFromParcel(
                    parcel
                )
            })
        },
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) DynamicIDModel.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    // The write order below is the wire format the secondary constructor depends on. The flags
    // argument is ignored, and nested models are written with 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(sex)
        parcel.writeString(user_nickname)
        parcel.writeString(avatar)
        parcel.writeString(city)
        parcel.writeString(go_city)
        parcel.writeInt(age)
        parcel.writeInt(is_auth)
        parcel.writeInt(is_vip)
        parcel.writeInt(attention)
        parcel.writeInt(is_black)
        parcel.writeInt(is_online)
        parcel.writeInt(pictures_count)
        parcel.writeString(constellation)
        parcel.writeString(occupation)
        parcel.writeString(height)
        parcel.writeString(weight)
        parcel.writeString(reside_city)
        parcel.writeString(hope_label)
        parcel.writeString(image_label)
        parcel.writeString(introduce)
        parcel.writeString(wx_number)
        parcel.writeString(last_online_time)
        parcel.writeInt(auth_status)
        parcel.writeString(distance)
        // The size prefix is what tells the reader how many UserImgModel records follow before the
        // next plain field.
        parcel.writeInt(dynamic_imgs.size)
        dynamic_imgs.forEach { it.writeToParcel(parcel, 0) }
        // Pictures are written after all dynamic_imgs elements, matching the reader's second list
        // block.
        parcel.writeInt(pictures.size)
        pictures.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(img_count)
        parcel.writeInt(new_reg)
        parcel.writeInt(goddess)
        parcel.writeInt(is_real)
        parcel.writeInt(if_photo_show)
        parcel.writeInt(photo_open)
        parcel.writeString(photo_desc)
        parcel.writeInt(sq_status)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeInt(gift_num)
        // Count and elements of gift_list; the reader's third list block consumes exactly these.
        parcel.writeInt(gift_list.size)
        gift_list.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(if_lwsy_show)
        parcel.writeInt(is_open_lianmai)
        // Copying the var property into a local lets Kotlin smart-cast it to non-null for the
        // writeToParcel call.
        val bzone = this.bzone
        if (bzone != null) {
            // The 1/0 marker pairs with the reader's readInt() != 0 test, so a null bzone
            // round-trips as null without any bytes for its content.
            parcel.writeInt(1)
            bzone.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(choose_relation)
        parcel.writeString(love_type)
        parcel.writeString(together_type)
        parcel.writeString(education)
        parcel.writeString(year_revenue)
        parcel.writeString(stature_type)
        parcel.writeString(hope_life)
        parcel.writeString(free_time)
        parcel.writeString(marriage)
        parcel.writeInt(is_close)
        parcel.writeInt(is_open_hide_contact)
        // The two deduction strings are nullable and are read back without !!, so a null here
        // survives the round trip, unlike the other String fields.
        parcel.writeString(voice_deduction)
        parcel.writeString(video_deduction)
        // Last value written, and the last one the secondary constructor reads.
        parcel.writeInt(dynamic_num)
    }

    // 0 means the parcel content holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires, the
    // same way this class calls the nested models' CREATOR.
    companion object CREATOR : Parcelable.Creator<GetUserHomePageInfoResponseBean> {
        override fun createFromParcel(parcel: Parcel): GetUserHomePageInfoResponseBean {
            return GetUserHomePageInfoResponseBean(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<GetUserHomePageInfoResponseBean?> {
            return arrayOfNulls(size)
        }
    }
}
