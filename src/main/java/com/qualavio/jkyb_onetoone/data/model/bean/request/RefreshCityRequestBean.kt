/*
 * Holds province, city and district strings with lat and lng Doubles.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RefreshCityRequestBean(
    var province:String,
    var city:String,
    var lat:Double,
    var lng:Double,
    var district:String
): Parcelable
