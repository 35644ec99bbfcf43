/*
 * Holds one label with its type, name, sort order and a checked flag.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * checked defaults to 0 when a constructor call omits it; the other four properties are required.
 */
@Parcelize
data class GetLabelsResponseBean(
    var label_type: Int,
    var name: String,
    var sort: Int,
    var type: Int,
    var checked: Int =0
):Parcelable
