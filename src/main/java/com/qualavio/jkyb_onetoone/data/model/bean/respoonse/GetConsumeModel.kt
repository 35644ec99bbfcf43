/*
 * Describes one consumption entry: coin amount, title, creation time, description and the
 * counterpart user's id, avatar and sex.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * sex defaults to 1 when a constructor call omits it; all other properties must be supplied.
 */
@Parcelize
data class GetConsumeModel(
    var coin:String,
    var title:String,
    var create_time:String,
    var to_user_id:String,
    var sex:Int = 1,
    var avatar:String,
    var desc:String
):Parcelable
