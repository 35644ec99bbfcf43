/*
 * Wraps a code, a message and a GetChatPageBean for parcelling and for Java serialization. The
 * bean is flattened into the same Parcel rather than stored as a nested Parcelable, so reading
 * depends on the exact write sequence.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

data class GetChatPage(var code: Int = 0
                       , var msg: String = ""
                       , var data: GetChatPageBean) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        // Writes the bean's fields inline with no class name or null marker, so the reader must
        // call the bean's creator directly rather than use readParcelable.
        data.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GetChatPage> {
        override fun createFromParcel(parcel: Parcel): GetChatPage {
            // Reads code, then msg, then the bean's own fields through GetChatPageBean's creator,
            // mirroring writeToParcel.
            return GetChatPage(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcelableCreator<GetChatPageBean>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GetChatPage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetChatPage> = Creator()
    }
}
