/*
 * Holds an earnings record of eleven fields so that Android can pass it between components as a
 * Parcel. writeToParcel and Creator must handle the fields in the same order, because a Parcel
 * stores no field names.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

data class EarningsModel(var income: String
                         , var audit_income: Int
                         , var desc1: String
                         , var desc2: String
                         , var desc3: String
                         , var desc4: String
                         , var is_bind_pay: Int
                         , var pay_name: String
                         , var pay_number: String
                         , var exchange_proportion: String
                         , var withdrawal_proportion: String) : Parcelable {

    /**
     * Writes the fields in constructor order, using ints for audit_income and is_bind_pay and
     * strings for the rest; any new field needs the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(income)
        parcel.writeInt(audit_income)
        parcel.writeString(desc1)
        parcel.writeString(desc2)
        parcel.writeString(desc3)
        parcel.writeString(desc4)
        parcel.writeInt(is_bind_pay)
        parcel.writeString(pay_name)
        parcel.writeString(pay_number)
        parcel.writeString(exchange_proportion)
        parcel.writeString(withdrawal_proportion)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EarningsModel> {
        override fun createFromParcel(parcel: Parcel): EarningsModel {
            // Each !! holds for parcels made by writeToParcel, whose strings all come from
            // non-null properties.
            return EarningsModel(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EarningsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarningsModel> = Creator()
    }
}
