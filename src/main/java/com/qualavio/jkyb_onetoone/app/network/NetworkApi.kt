/*
 * NetworkApi configures the OkHttp client and the Retrofit builder that the base class uses to
 * create ApiService at ApiService.SERVER_URL. The instance and the service are both created
 * lazily, under a lock, on first access.
 */
package com.qualavio.jkyb_onetoone.app.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.blankj.utilcode.util.Utils
import com.qualavio.jkyb_onetoone.app.App
import com.qualavio.jkyb_onetoone.app.network.convert.CustomizeGsonConverterFactory
import com.qualavio.jkyb_onetoone.app.network.interceptor.BasicParamsInterceptor
import com.qualavio.jkyb_onetoone.app.network.interceptor.MyHeadInterceptor

import java.io.File
import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.CoroutineCallAdapterFactory
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit

class NetworkApi : BaseNetworkApi() {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
        val service by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { instance.getApi(ApiService::class.java, ApiService.SERVER_URL)}
    }

    /**
     * SetCookieCache holds cookies in memory and SharedPreferences persists them, so they survive
     * restarts.
     */
    val cookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(Utils.getApp()))
    }
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder.apply {    //配置cookie，okhttp会自动保存和发送cookie
            //配置缓存
            val cacheFile = File(App.instance.cacheDir, "cxk_cache")
            // 10 MiB is 1024 * 1024 * 10 = 10,485,760 bytes, stored under cacheDir/cxk_cache.
            val cache = Cache(cacheFile, 1024 * 1024 * 10)   //缓存大小为10M
            this.cache(cache)

            cookieJar(cookieJar)
            //添加 header 拦截器
            addInterceptor(MyHeadInterceptor())
            addInterceptor(BasicParamsInterceptor())
            addInterceptor(CacheInterceptor())
            // Added last, so as an application interceptor it sees the request after the header,
            // basic-param and cache interceptors have changed it.
            addInterceptor(LogInterceptor())
            // Connecting may take up to 10 seconds, while each read or write waits at most 5.
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(5, TimeUnit.SECONDS)
            writeTimeout(5, TimeUnit.SECONDS)
        }
    }

    /**
     * Responses are parsed by the custom Gson converter, and calls are adapted for coroutines.
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        return builder
            .addConverterFactory(CustomizeGsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
    }

}
