/*
 * Holds string counts, a follow flag and an optional task bean as a Parcelable, so it can be
 * written to and rebuilt from an Android Parcel. The parcel constructor reads values in exactly
 * the order writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

data class RequestDoGetCallEndInfo(
    var video_count: String,
    var gift_count: String,
    var total_count: String,
    var is_follow: String,
    var task: TaskResponseBean?,
) :
    Parcelable {
    /**
     * Reads four strings, then an int flag. Only a nonzero flag makes it parse a nested
     * TaskResponseBean from the same parcel; otherwise task stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
            .let { if (it != 0) TaskResponseBean.CREATOR.createFromParcel(parcel) else null }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(video_count)
        parcel.writeString(gift_count)
        parcel.writeString(total_count)
        parcel.writeString(is_follow)
        // The 0/1 marker goes before the task bytes because the reader must know whether any
        // follow; for example, a null task writes just 0 after the four strings.
        parcel.writeInt(if(task==null) 0 else 1)
        if(task!=null)
            task?.writeToParcel(parcel,0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestDoGetCallEndInfo> {
        override fun createFromParcel(parcel: Parcel): RequestDoGetCallEndInfo {
            return RequestDoGetCallEndInfo(parcel)
        }

        override fun newArray(size: Int): Array<RequestDoGetCallEndInfo?> {
            return arrayOfNulls(size)
        }
    }
}
