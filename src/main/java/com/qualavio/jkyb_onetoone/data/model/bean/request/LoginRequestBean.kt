/*
 * Holds mobile, code, and device and app strings; only invite_code and agent are nullable.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoginRequestBean(
    var mobile: String,
    var code: String,
    var invite_code: String?,
    var agent: String?,
    var uuid: String,
    var os: String,
    var sdk_version: String,
    var app_version: String,
    var brand: String,
    var model: String
): Parcelable
