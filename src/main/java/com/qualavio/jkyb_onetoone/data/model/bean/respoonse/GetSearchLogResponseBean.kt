/*
 * Parcels two SearchLogItem lists one after the other, each preceded by its size. The creator
 * decodes the first list, then reads the second size from the position where the first list ends.
 * Because of this, the two lists can't be reordered on one side only.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

/**
 * 搜索日志接口返回的数据 bean
 * @param list 具体数据 ArrayList<SearchLogItem>
 * @param hot_list 热门数据 ArrayList<SearchLogItem>
 * */
data class GetSearchLogResponseBean(
    var list: ArrayList<SearchLogItem>,
    var hot_list: ArrayList<SearchLogItem>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.list.size)
        this.list.forEach {
            it.writeToParcel(dest, 0)
        }
        // hot_list follows the whole of list, so its size sits right after the last list item.
        dest.writeInt(this.hot_list.size)
        this.hot_list.forEach {
            it.writeToParcel(dest, 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GetSearchLogResponseBean> {
        override fun createFromParcel(source: Parcel): GetSearchLogResponseBean {
            var size = source.readInt()
            var list = ArrayList<SearchLogItem>(size)
            // A size of 0 skips the loop and yields an empty list; the list's capacity is preset
            // to size.
            for(item in 0 until size){
                list.add(SearchLogItem.CREATOR.createFromParcel(source))
            }
            var hotSize = source.readInt()
            var hotList = ArrayList<SearchLogItem>(hotSize)
            for(item in 0 until hotSize){
                hotList.add(SearchLogItem.CREATOR.createFromParcel(source))
            }
            return GetSearchLogResponseBean(
                list,
                hotList
            )
        }

        override fun newArray(size: Int): Array<out GetSearchLogResponseBean?> {
            return arrayOfNulls<GetSearchLogResponseBean?>(size)
        }
    }
}
