/*
 * Holds one feed post together with its author's profile fields and moves it between Android
 * components as a Parcelable, with Serializable also declared. writeToParcel writes every field in
 * a fixed order, and CREATOR.createFromParcel reads them back in exactly that order, so the two
 * lists must change together. The nullable sex and userInfo are each written after a 0/1 presence
 * flag, and image_list is written as a count followed by its entries. The no-argument constructor
 * builds a placeholder instance.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * As a data class, equals, hashCode, toString and copy cover all of the constructor parameters
 * listed here.
 */
data class DynamicDataModel(
    var id: Int,//主键id
    var user_nickname: String,//昵称(通用)
    var avatar: String,//头像url(通用)
    var sex: Int? = 1,//性别(通用)
    var is_auth: Int = 0,//是否认证，1是（通用）
    var is_vip: Int = 0,//是否vip，1是（通用）
    var category_name: String,//分类名称(通用)
    var hope_label: String,//希望对方(通用)
    var address: String,//地址(通用)
    var arrange_time: String,//安排时间(通用)
    var desc: String,//约会详情(通用)
    var type: Int,
    var close_comment: Int,//是否关闭评论1是(通用)
    var enroll_num: Int,//报名人数（通用）
    var is_enroll: Int,//是否报名1是
    var goddess: Int,//是否女神1是（通用）
    var new_reg: Int,//是否新注册1是（通用）
    var is_real: Int,//是否视频认证1是（通用）
    var age:Int,//年龄（通用）
    var occupation: String,//职业（通用）
    var constellation: String = "",//星座（通用）
    var if_wx: Int,//是否交换微信
    var comment_count: Int,//评论数量（通用）
    var duration: String,//持续时长（通用）
    var is_audio: Int,//是否有声音1是（通用）
    var audio_file: String,//声音文件地址（通用）
    var is_like: Int,//是否点赞1是（通用）
    var like_count: Int,//点赞数量（通用）
    var city: String,//城市（通用）
    var lat: String,//纬度（私照视频）
    var lng: String,//经度（私照视频）
    var msg_content: String,//动态内容（通用）
    var publish_time: String,//发布时间（通用）
    var image_list: ArrayList<String>,//image_list(私照视频)
    var uid:String,//uid（通用）
    var userInfo: UserModel?,
    var video_url:String,
    var cover_url:String,
    var is_yh:Int,//是否手机号认证（通用）
    var yh_time:String,//左上角时间（通用）
    var yh_type:String,//左上角type（通用）
    var distance:String,//距离（通用）
    var bill_type:String,
    var bill_money:String,//金额（通用）
    var my_comment_count:Int,//发表评论数量（通用）
    var is_ds:Int
) : Parcelable, Serializable {
    // Fills every parameter by position, mostly with "" or 0. id and type get -1, is_yh gets 1,
    // sex gets 0 rather than its default of 1, userInfo is null and image_list is an empty list.
    constructor() : this(
        -1, "", "", 0,0,0, "", "", "", "", "", -1,
        0, 0, 0, 0,0, 0, 0,
        "", "",0, 0, "", 0, "",
        0, 0,"", "", "", "", "",
        ArrayList<String>(), "", null, "", "",1, "",
        "", "", "", "",0,0
    )
    // Returning 0 flags no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
    // when unparcelling this class.
    companion object CREATOR : Parcelable.Creator<DynamicDataModel> {
        /**
         * Kotlin evaluates these arguments left to right, so each read consumes the next value
         * from the parcel. The reads have to mirror writeToParcel one for one; a single reordered
         * or missing read shifts every later field. Each readString()!! throws if it reads a null
         * string.
         */
        override fun createFromParcel(parcel: Parcel): DynamicDataModel {
            return DynamicDataModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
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
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<String>().apply {
                    // Reads the count that writeToParcel put first and then that many strings. For
                    // example, a parcel holding 2, "a", "b" yields a two-item list; a count of 0
                    // yields an empty list.
                    val size = parcel.readInt()
                    for(i in 0 until size){
                        this.add(parcel.readString()!!)
                    }
                } as ArrayList<String>,
                parcel.readString()!!,
                if(parcel.readInt() != 0){UserModel.CREATOR.createFromParcel(parcel)}else null,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Supplies Parcelable arrays of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<DynamicDataModel?> {
            return arrayOfNulls(size)
        }
    }

    // The flags value is not used when writing these fields, and userInfo is always written with
    // 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(user_nickname)
        parcel.writeString(avatar)
        // A flag of 1 followed by the value marks a present sex, and a lone 0 marks null. This
        // matches the conditional read in createFromParcel.
        if (sex != null) {
            parcel.writeInt(1)
            parcel.writeInt(sex!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(is_auth)
        parcel.writeInt(is_vip)
        parcel.writeString(category_name)
        parcel.writeString(hope_label)
        parcel.writeString(address)
        parcel.writeString(arrange_time)
        parcel.writeString(desc)
        parcel.writeInt(type)
        parcel.writeInt(close_comment)
        parcel.writeInt(enroll_num)
        parcel.writeInt(is_enroll)
        parcel.writeInt(goddess)
        parcel.writeInt(new_reg)
        parcel.writeInt(is_real)
        parcel.writeInt(age)
        parcel.writeString(occupation)
        parcel.writeString(constellation)
        parcel.writeInt(if_wx)
        parcel.writeInt(comment_count)
        parcel.writeString(duration)
        parcel.writeInt(is_audio)
        parcel.writeString(audio_file)
        parcel.writeInt(is_like)
        parcel.writeInt(like_count)
        parcel.writeString(city)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(msg_content)
        parcel.writeString(publish_time)
        // The size goes first so the reader knows how many strings to consume. An empty list
        // writes just 0.
        parcel.writeInt(image_list.size)
        image_list.forEach {
            parcel.writeString(it)
        }
        parcel.writeString(uid)
        // Writes 1 and then the nested UserModel's own fields, or only 0 when userInfo is null.
        // The reader checks this flag before calling UserModel.CREATOR.
        userInfo?.run {
            parcel.writeInt(1)
            userInfo!!.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(video_url)
        parcel.writeString(cover_url)
        parcel.writeInt(is_yh)
        parcel.writeString(yh_time)
        parcel.writeString(yh_type)
        parcel.writeString(distance)
        parcel.writeString(bill_type)
        parcel.writeString(bill_money)
        parcel.writeInt(my_comment_count)
        // This is the last value written, and it matches the final readInt in createFromParcel.
        parcel.writeInt(is_ds)
    }

}
