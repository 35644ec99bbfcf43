// Stand-in for the JetpackMvvm library: downloads a file with OkHttp into savePath/fileName, reporting progress.
package me.hgj.jetpackmvvm.ext.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

object DownLoadManager {
    private val client by lazy { OkHttpClient() }

    /**
     * A file already at the target is reported as done unless [reDownload]. The bytes go to a ".tmp" file that
     * is renamed when complete; a cancelled download is reported as paused.
     */
    suspend fun downLoad(
        tag: String,
        url: String,
        savePath: String,
        fileName: String,
        reDownload: Boolean = false,
        loadListener: OnDownLoadListener
    ) = withContext(Dispatchers.IO) {
        loadListener.onDownLoadPrepare(tag)
        val file = File(savePath, fileName)
        if (file.exists() && !reDownload) {
            loadListener.onDownLoadSuccess(tag, file.path, file.length())
            return@withContext
        }
        val tmp = File(savePath, "$fileName.tmp")
        try {
            File(savePath).mkdirs()
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code} for $url")
                val count = body.contentLength()
                var read = 0L
                var lastProgress = -1
                body.byteStream().use { input ->
                    tmp.outputStream().use { out ->
                        val buf = ByteArray(8192)
                        while (true) {
                            ensureActive()
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            read += n
                            val progress = if (count > 0) (read * 100 / count).toInt() else 0
                            if (progress != lastProgress) {
                                lastProgress = progress
                                loadListener.onUpdate(tag, progress, read, count, false)
                            }
                        }
                    }
                }
                if (file.exists()) file.delete()
                if (!tmp.renameTo(file)) throw IOException("cannot move ${tmp.path} to ${file.path}")
                loadListener.onUpdate(tag, 100, read, count, true)
                loadListener.onDownLoadSuccess(tag, file.path, file.length())
            }
        } catch (e: CancellationException) {
            loadListener.onDownLoadPause(tag)
            throw e
        } catch (e: Exception) {
            tmp.delete()
            loadListener.onDownLoadError(tag, e)
        }
    }
}
