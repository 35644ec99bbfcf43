/*
 * The .mp4 check ignores case, so .MP4 files are limited too; both bounds are inclusive.
 */
package com.qualavio.jkyb_onetoone.app.util

import com.zhihu.matisse.filter.Filter
import java.io.File

/**
 * 视频过滤器：mp4 文件大小须在 [minSize, maxSize] 字节之间，其它文件不受影响
 */
class Mp4FileSizeFilter(private val minSize: Long, private val maxSize: Long) : Filter() {
    override fun accepts(file: File): Boolean =
        !file.name.endsWith(".mp4", true) || file.length() in minSize..maxSize
}
