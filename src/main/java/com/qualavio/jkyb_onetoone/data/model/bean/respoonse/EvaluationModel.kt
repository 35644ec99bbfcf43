/*
 * Parcels one labelled count (label_name, label, number) so it can be passed between Android
 * components, writing and reading the two strings and then the int in the same order.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

data class EvaluationModel(var label_name: String, var label: String, var number: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label_name)
        dest.writeString(label)
        dest.writeInt(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EvaluationModel> {
        override fun createFromParcel(parcel: Parcel): EvaluationModel {
            // The reading order must match writeToParcel; swapping the two string reads would
            // silently exchange label_name and label.
            return EvaluationModel(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<EvaluationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvaluationModel> = Creator()
    }
}
