/*
 * Brand checks compare both Build.BRAND and Build.MANUFACTURER, ignoring case, so a sub-brand such
 * as redmi counts as Xiaomi. getChannelName reads the UMENG_CHANNEL manifest value, falling back
 * to official when it is absent or the package lookup fails.
 */
package com.qualavio.jkyb_onetoone.app.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * 手机厂商判断（离线推送按厂商注册）与渠道名
 */
object BrandUtil {

    private fun brandIs(vararg names: String) =
        names.any { Build.BRAND.equals(it, true) || Build.MANUFACTURER.equals(it, true) }

    fun isBrandHuawei() = brandIs("huawei", "honor")

    fun isBrandXiaoMi() = brandIs("xiaomi", "redmi")

    fun isBrandOppo() = brandIs("oppo", "realme", "oneplus")

    fun isBrandVivo() = brandIs("vivo")

    /**
     * 清单 meta-data UMENG_CHANNEL 的渠道名，没有时为 "official"
     */
    fun getChannelName(context: Context): String {
        return try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get("UMENG_CHANNEL")?.toString() ?: "official"
        } catch (e: PackageManager.NameNotFoundException) {
            "official"
        }
    }
}
