/*
 * Parcels a RandVideoChatItem list, prefixed by its size, followed by the chat_count integer. The
 * creator reads those values back in the same order to rebuild the bean.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

data class GetRandVideoChatResponseBean(
    var list: ArrayList<RandVideoChatItem>,
    var chat_count: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.list.size)
        this.list.forEach {
            it.writeToParcel(dest, 0)
        }
        // chat_count goes last, after every item, which matches where the creator reads it.
        dest.writeInt(this.chat_count)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GetRandVideoChatResponseBean> {
        override fun createFromParcel(source: Parcel): GetRandVideoChatResponseBean {
            var size = source.readInt()
            var list = ArrayList<RandVideoChatItem>(size)
            while (size != 0) {
                list.add(
                    RandVideoChatItem.CREATOR.createFromParcel(
                        source
                    )
                )
                size--
            }
            return GetRandVideoChatResponseBean(
                list,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<out GetRandVideoChatResponseBean?> {
            return arrayOfNulls<GetRandVideoChatResponseBean>(size)
        }
    }
}
