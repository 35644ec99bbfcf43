/*
 * Turns a bitmap into Base64 of its JPEG bytes at quality 100, so any transparency is lost;
 * NO_WRAP keeps the string free of line breaks.
 */
package com.qualavio.jkyb_onetoone.app.util

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * 图片与 Base64 字符串互转（刷脸底库照片以 Base64 上传）
 */
object Base64BitmapUtil {
    fun bitmapToBase64(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
