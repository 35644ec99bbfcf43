// Stand-in for the JetpackMvvm library: progress and outcome of a DownLoadManager download, keyed by its tag.
package me.hgj.jetpackmvvm.ext.download

interface OnDownLoadListener {
    fun onDownLoadPrepare(key: String)
    fun onUpdate(key: String, progress: Int, read: Long, count: Long, done: Boolean)
    fun onDownLoadSuccess(key: String, path: String, size: Long)
    fun onDownLoadError(key: String, throwable: Throwable)
    fun onDownLoadPause(key: String)
}
