/*
 * Packs a label group and its child labels into a Parcel and rebuilds it. Scalars are written
 * first, then a child count and each child's own data. The creator reads them back in that exact
 * order, so any field added to one side must be added to the other at the same position.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class GetLabelsWorkResponseFatherBean(
    var label_type: Int,
    var name: String,
    var sort: Int,
    var type: Int,
    var checked: Int = 0,
    var son_list: ArrayList<GetLabelsWorkResponseChildBean>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.label_type)
        dest.writeString(this.name)
        dest.writeInt(this.sort)
        dest.writeInt(this.type)
        dest.writeInt(this.checked)
        // With two children the layout is [2][child][child], and the read loop below relies on
        // that count.
        dest.writeInt(this.son_list.size)
        son_list.forEach {
            it.writeToParcel(dest,0)
        }
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<GetLabelsWorkResponseFatherBean> {
        override fun createFromParcel(source: Parcel): GetLabelsWorkResponseFatherBean {
            var labelType = source.readInt()
            var name = source.readString()!!
            var sort = source.readInt()
            var type = source.readInt()
            var checked = source.readInt()
            var list = ArrayList<GetLabelsWorkResponseChildBean>()
            var sonListSize = source.readInt()
            // Decodes one child per pass until the stored count reaches 0, so a count of 0 adds
            // nothing.
            while (sonListSize != 0){
                list.add(
                    parcelableCreator<GetLabelsWorkResponseChildBean>().createFromParcel(
                        source
                    )
                )
                sonListSize--
            }
            return GetLabelsWorkResponseFatherBean(labelType, name, sort, type, checked, list)
        }

        override fun newArray(size: Int): Array<out GetLabelsWorkResponseFatherBean?> {
            return arrayOfNulls(size)
        }
    }
}
