/*
 * Size and clearing both cover cacheDir, plus externalCacheDir when one exists. deleteDir empties
 * directories recursively but keeps the two top cache directories themselves.
 */
package com.qualavio.jkyb_onetoone.app.util

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * 设置页的缓存大小与清除缓存（内部与外部缓存目录）
 */
object CacheDataManager {

    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        context.externalCacheDir?.let { size += folderSize(it) }
        return formatSize(size)
    }

    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        context.externalCacheDir?.let { deleteDir(it) }
    }

    private fun deleteDir(dir: File) {
        dir.listFiles()?.forEach { if (it.isDirectory) deleteDir(it).also { _ -> it.delete() } else it.delete() }
    }

    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()

    private fun formatSize(size: Long): String {
        val kb = size / 1024.0
        if (kb < 1) return "0K"
        val units = listOf("KB" to 1.0, "MB" to 1024.0, "GB" to 1024.0 * 1024)
        // Picks the largest unit whose threshold kb reaches, and KB always qualifies. For example,
        // 3,145,728 bytes is 3072 KB, which gives 3.00MB; under 1024 bytes the result is 0K.
        val (unit, div) = units.last { kb >= it.second || it == units.first() }
        return BigDecimal(kb / div).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + unit
    }
}
