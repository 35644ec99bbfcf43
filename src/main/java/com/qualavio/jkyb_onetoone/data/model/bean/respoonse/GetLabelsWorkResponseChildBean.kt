/*
 * Has the same fields as GetLabelsResponseBean but is a separate type, so values must be copied
 * field by field between them.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * checked defaults to 0 unless a constructor call passes it.
 */
@Parcelize
data class GetLabelsWorkResponseChildBean(
    var label_type: Int,
    var name: String,
    var sort: Int,
    var type: Int,
    var checked: Int =0
): Parcelable
