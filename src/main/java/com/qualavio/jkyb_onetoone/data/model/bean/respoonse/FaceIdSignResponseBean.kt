/*
 * Carries the four strings appId, nonce, sign and license, and can travel either as a Parcel or
 * through Java serialization; the Parcel path writes and reads them in declaration order.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FaceIdSignResponseBean(
        var appId: String,
        var nonce: String,
        var sign: String,
        var license: String
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeString(nonce)
        parcel.writeString(sign)
        parcel.writeString(license)
    }

    class Creator : Parcelable.Creator<FaceIdSignResponseBean> {
        override fun createFromParcel(parcel: Parcel): FaceIdSignResponseBean {
            // The arguments follow the write order exactly; since all four are strings, a
            // misordered read would not fail but would put values into the wrong fields.
            return FaceIdSignResponseBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FaceIdSignResponseBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaceIdSignResponseBean> = Creator()
    }
}
