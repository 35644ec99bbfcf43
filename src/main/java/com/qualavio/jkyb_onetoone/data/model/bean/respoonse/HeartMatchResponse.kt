/*
 * Wraps a single integer count that can travel either as a Parcelable or through Java
 * serialization; the parcel form holds only that int.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Because every parameter has a default of 0, Kotlin also generates a no-argument constructor.
 */
data class HeartMatchResponse(var count:Int = 0):Parcelable, Serializable{

	override fun writeToParcel(parcel : Parcel, flags : Int) {
		parcel.writeInt(count)
	}

	override fun describeContents() : Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<HeartMatchResponse> {
		override fun createFromParcel(parcel : Parcel) : HeartMatchResponse {
			return HeartMatchResponse(parcel.readInt())
		}

		override fun newArray(size : Int) : Array<HeartMatchResponse?> {
			return arrayOfNulls(size)
		}
	}
}
