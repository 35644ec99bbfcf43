/*
 * Packs one leaderboard row of four strings and two ints into a Parcel and restores it through
 * CREATOR, with the string and int reads interleaved exactly as writeToParcel writes them.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcel
import android.os.Parcelable

data class LeaderBoardItem(var id:String, var user_nickname:String, var sex:Int, var avatar:String, var total:String,var order_num:Int):Parcelable{

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(user_nickname)
		parcel.writeInt(sex)
		parcel.writeString(avatar)
		parcel.writeString(total)
		parcel.writeInt(order_num)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<LeaderBoardItem> {
		override fun createFromParcel(parcel: Parcel): LeaderBoardItem {
			// Reads are positional, so moving one write without its matching read shifts every
			// later field; a null string in the parcel throws at its !! assertion.
			return LeaderBoardItem(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<LeaderBoardItem?> {
			return arrayOfNulls(size)
		}
	}

}
