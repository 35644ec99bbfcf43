/*
 * Takes a video frame with ThumbnailUtils and writes it as a quality-90 JPEG named after the
 * video, in the external cache or else the internal one. A video with the same file name
 * overwrites that cover, and the bitmap is recycled, so callers get only the file.
 */
package com.qualavio.jkyb_onetoone.app.util

import android.content.Context
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import java.io.File
import java.io.FileOutputStream

object CameraUtil {

    /**
     * 取视频封面：kind 为 MediaStore 缩略图类型（1 = MINI_KIND），存成缓存目录下的 jpg；取不到时为 null
     */
    @Suppress("DEPRECATION")
    fun getVideoThumbnail(context: Context, videoPath: String, kind: Int): File? {
        val bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind) ?: return null
        val file = File(context.externalCacheDir ?: context.cacheDir, "cover_${File(videoPath).nameWithoutExtension}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        bitmap.recycle()
        return file
    }
}
