/*
 * Parcels a leaderboard response as a count-prefixed list of LeaderBoardItem entries followed by
 * one separate user entry. The creator reads the count, decodes that many entries, then decodes
 * the user entry from what remains, so the user entry must stay after the list on both sides.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

data class GetLeaderBoardResponseBean(
    var list: ArrayList<LeaderBoardItem>,
    var user: LeaderBoardItem
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.list.size)
        this.list.forEach {
            it.writeToParcel(dest, 0)
        }
        // The user entry is written after the list so the reader finds it once the counted entries
        // are consumed; with three entries the layout is [3][e][e][e][user].
        this.user.writeToParcel(dest, 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GetLeaderBoardResponseBean> {
        override fun createFromParcel(source: Parcel): GetLeaderBoardResponseBean {
            var size = source.readInt()
            var list = ArrayList<LeaderBoardItem>(size)
            while (size != 0) {
                list.add(
                    LeaderBoardItem.CREATOR.createFromParcel(
                        source
                    )
                )
                size--
            }
            val user = LeaderBoardItem.CREATOR.createFromParcel(source)
            return GetLeaderBoardResponseBean(
                list,
                user
            )
        }

        override fun newArray(size: Int): Array<out GetLeaderBoardResponseBean?> {
            return arrayOfNulls<GetLeaderBoardResponseBean>(size)
        }
    }
}
