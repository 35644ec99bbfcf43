/*
 * UserModel holds one user's profile and can be handed between Android components as a Parcelable;
 * it is also marked Serializable. writeToParcel writes every property in constructor order.
 * Creator.createFromParcel reads the values back in that same order and passes them by position to
 * the constructor, so the write order, the read order and the parameter order must all match. The
 * image list is written as a count followed by each element. The nullable task is written as a 0/1
 * marker, followed by its own data only when the marker is 1.
 */
package com.qualavio.jkyb_onetoone.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponseBean
import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments. createFromParcel
 * fills it by position, so adding, removing or reordering a parameter must be mirrored in both
 * writeToParcel and createFromParcel.
 */
data class UserModel(
    /**
     * 用户ID
     */
    var id: String="",
    /**
     * token
     */
    var token: String="",

    /**
     * 用户性别
     */
    var sex: Int = 1,

    /**
     * 用户昵称
     */
    var user_nickname: String = "",

    /**
     * 用户头像地址
     */
    var avatar: String = "",

    /**
     * 用户所在城市
     */
    var address: String = "",

    var sdkappid: String = "",

    /**
     * 用户是否完善资料
     */
    var is_reg_perfect: Int = 0,

    /**
     * 用户签名
     */
    var user_sign: String = "",

    /**
     * 是否开启免打扰
     */
    var is_open_do_not_disturb: Int = 0,

    /**
     * 等级
     */
    var level: String = "",

    /**
     * 关注数
     */
    var follow: String = "",

    /**
     * 微信号
     */
    var wx_number: String = "",

    /**
     * QQ号
     */
    var qq_number: String = "",

    /**
     * 手机号
     */
    var phone_number: String = "",

    /**
     * 解锁微信需要支付的价格
     */
    var wx_price: String = "",

    /**
     * 解锁QQ需要支付的价格
     */
    var qq_price: String = "",

    /**
     * 解锁手机需要支付的价格
     */
    var phone_price: String = "",

    /**
     * 签名
     */
    var sign: String = "",

    /**
     * 图片数组
     */
    var img: List<UserImgModel> = emptyList(),

    /**
     * 昵称是否可以修改
     */
    var is_change_name: Int = 0,

    /**
     * 身高
     */
    var height: String = "",

    /**
     * 体重
     */
    var weight: String = "",

    /**
     * 星座
     */
    var constellation: String = "",

    /**
     * 个人简介
     */
    var introduce: String = "",

    /**
     * 标签
     */
    var image_label: String = "",

    /**
     * 年龄
     */
    var age: String = "",

    /**
     * 婚姻状态
     */
    var marriage: String = "",

    /**
     * im id
     */
    var im_id: String = "",

    /**
     * 是否认证
     */
    var is_auth: Int = 0,

    /**
     * 实名认证状态
     */
    var is_real: Int = 0,

    /**
     * 是否是女神
     */
    var goddess: Int = 0,

    /**
     * 是否加入vip
     */
    var is_vip: Int = 0,

    /**
     * 认证状态
     */
    var auth_status: Int = 0,

    /**
     * 视频链接
     */
    var video_url: String = "",

    /**
     * 找配偶需求标签
     */
    var hope_label: String = "",

    /**
     * 居住城市
     */
    var reside_city: String = "",

    /**
     * 生日
     */
    var birthday: String = "",

    /**
     * 是否绑定手机号
     */
    var is_binding_mobile: Int = 0,

    /**
     * 职业
     */
    var occupation: String = "",

    /**
     * 父母职业
     */
    var parent_occupation: String = "",

    /**
     * 择偶要求标签
     */
    var choose_relation: String = "",

    /**
     * 观念标签
     */
    var love_type: String = "",

    /**
     * 婚后标签
     */
    var together_type: String = "",

    /**
     * 学历标签
     */
    var education: String = "",

    /**
     * 年收入标签
     */
    var year_revenue: String = "",

    /**
     * 身材类型
     */
    var stature_type: String = "",

    /**
     * 希望生活城市
     */
    var hope_life: String = "",

    /**
     * 空闲时间标签
     */
    var free_time: String = "",

    /**
     * 完善字段数
     */
    var perfect_degree: Int = 0,

    /**
     * 是否隐藏联系方式
     */
    var is_open_hide_contact: Int = 0,

    var go_city: String = "",

    var task: TaskResponseBean? = null,
) : Parcelable,Serializable {

    // String properties go through writeString and the Int flags and counts go through writeInt.
    // If one entry is out of step with the reader, every read after it is shifted and returns the
    // wrong field or wrong type.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(token)
        parcel.writeInt(sex)
        parcel.writeString(user_nickname)
        parcel.writeString(avatar)
        parcel.writeString(address)
        parcel.writeString(sdkappid)
        parcel.writeInt(is_reg_perfect)
        parcel.writeString(user_sign)
        parcel.writeInt(is_open_do_not_disturb)
        parcel.writeString(level)
        parcel.writeString(follow)
        parcel.writeString(wx_number)
        parcel.writeString(qq_number)
        parcel.writeString(phone_number)
        parcel.writeString(wx_price)
        parcel.writeString(qq_price)
        parcel.writeString(phone_price)
        parcel.writeString(sign)
        // The length prefix tells the reader how many image records follow. For example, two
        // images write 2 and then two records, while an empty list writes only 0.
        parcel.writeInt(img.size)
        // Each image's data is written inline, not wrapped by writeParcelable. This is why the
        // reader calls UserImgModel.CREATOR directly instead of readParcelable.
        img.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(is_change_name)
        parcel.writeString(height)
        parcel.writeString(weight)
        parcel.writeString(constellation)
        parcel.writeString(introduce)
        parcel.writeString(image_label)
        parcel.writeString(age)
        parcel.writeString(marriage)
        parcel.writeString(im_id)
        parcel.writeInt(is_auth)
        parcel.writeInt(is_real)
        parcel.writeInt(goddess)
        parcel.writeInt(is_vip)
        parcel.writeInt(auth_status)
        parcel.writeString(video_url)
        parcel.writeString(hope_label)
        parcel.writeString(reside_city)
        parcel.writeString(birthday)
        parcel.writeInt(is_binding_mobile)
        parcel.writeString(occupation)
        parcel.writeString(parent_occupation)
        parcel.writeString(choose_relation)
        parcel.writeString(love_type)
        parcel.writeString(together_type)
        parcel.writeString(education)
        parcel.writeString(year_revenue)
        parcel.writeString(stature_type)
        parcel.writeString(hope_life)
        parcel.writeString(free_time)
        parcel.writeInt(perfect_degree)
        parcel.writeInt(is_open_hide_contact)
        parcel.writeString(go_city)
        // 处理可空的task对象
        if (task != null) {
            // The marker 1 tells createFromParcel that TaskResponseBean data follows. Because task
            // is a mutable property it cannot be smart-cast, so the next line uses !!.
            parcel.writeInt(1)
            task!!.writeToParcel(parcel, 0)
        } else {
            // With marker 0 nothing else is written, and the reader rebuilds task as null.
            parcel.writeInt(0)
        }
    }

    // Returns 0, meaning no special contents such as file descriptors are flagged for this parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Android calls this to rebuild a UserModel from the bytes that writeToParcel produced. It has
    // no state of its own and only reads from the parcel it is given.
    class Creator : Parcelable.Creator<UserModel> {
        /**
         * Each readString falls back to "", so a null string in the parcel becomes the same empty
         * value the defaults use. The last argument reads the task marker and parses a
         * TaskResponseBean only when the marker is not 0; otherwise it yields null.
         */
        override fun createFromParcel(parcel: Parcel): UserModel {
            return UserModel(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                ArrayList<UserImgModel>().apply {
                    // This reads the count written before the images, then that many records. A
                    // count of 0 leaves the ArrayList empty and consumes no further data.
                    val imgSize = parcel.readInt()
                    repeat(imgSize) {
                        add(UserImgModel.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt().let { if (it != 0) TaskResponseBean.CREATOR.createFromParcel(parcel) else null }
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which Parcel uses when reading
         * arrays of UserModel.
         */
        override fun newArray(size: Int): Array<UserModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserModel> = Creator()
    }
}
