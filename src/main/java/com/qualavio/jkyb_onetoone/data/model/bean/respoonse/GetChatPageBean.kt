/*
 * Carries a single mutable time string, parcelable and serializable so it can travel in a Bundle
 * or by Java serialization.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class GetChatPageBean(
    var time:String
): Parcelable,Serializable
