// Stand-in for the JetpackMvvm library: serves cached replies (up to [day] days old) while the device is offline.
package me.hgj.jetpackmvvm.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import me.hgj.jetpackmvvm.base.appContext
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor(private val day: Int = 7) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val online = isOnline()
        var request = chain.request()
        if (!online) request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        val cacheControl = if (online) "public, max-age=0" else "public, only-if-cached, max-stale=${day * 24 * 3600}"
        return chain.proceed(request).newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", cacheControl)
            .build()
    }

    @Suppress("DEPRECATION")
    private fun isOnline(): Boolean {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
