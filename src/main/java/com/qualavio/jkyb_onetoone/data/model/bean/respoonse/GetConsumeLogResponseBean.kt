/*
 * Pairs a coin count with a list of GetConsumeModel entries in one response object.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class GetConsumeLogResponseBean(
    var coin:Int,
    var list:ArrayList<GetConsumeModel>
):Parcelable,Serializable
