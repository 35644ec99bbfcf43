/*
 * Tests sign-in against the local stub server through the app's own ApiService, MyHeadInterceptor,
 * BasicParamsInterceptor and reply converter. @Before starts AppRun before the Retrofit client is
 * built, so jkyb.server.url is already set. It then clears any cached user. The tests change
 * identity only through CacheUtil.setUser and expect the reply codes to follow, 1 for accepted and
 * 0 or 10001 for refused.
 */
package com.qualavio.jkyb_onetoone.app.network

import com.google.gson.Gson
import com.qualavio.jkyb_onetoone.app.network.convert.CustomizeGsonConverterFactory
import com.qualavio.jkyb_onetoone.app.network.interceptor.BasicParamsInterceptor
import com.qualavio.jkyb_onetoone.app.network.interceptor.MyHeadInterceptor
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.data.model.bean.request.LoginRequestBean
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Before
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import com.qualavio.jkyb_onetoone.AppRun

/** Signing in against the backend stand-in through the app's ApiService, interceptors and reply converter. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var run: AppRun
    private lateinit var api: ApiService

    @Before
    fun start() {
        run = AppRun()
        // Clearing the cache keeps a user left by an earlier test from being sent with the first
        // request.
        CacheUtil.clearUserInfo()
        val client = OkHttpClient.Builder().addInterceptor(MyHeadInterceptor()).addInterceptor(BasicParamsInterceptor()).build()
        api = Retrofit.Builder().baseUrl(ApiService.SERVER_URL).client(client)
            .addConverterFactory(CustomizeGsonConverterFactory.create()).build().create(ApiService::class.java)
    }

    @After
    fun stop() = run.stop()

    /** The code as the phone's owner receives it: from the SMS gateway's output. */
    private fun smsCode(mobile: String) = run.smsCode(mobile)

    /**
     * The device fields are fixed, and the JSON body carries the UTF-8 charset in its media type.
     */
    private suspend fun login(mobile: String, code: String) = api.login(
        Gson().toJson(LoginRequestBean(mobile, code, null, null, "uuid-1", "android", "35", "1.0", "brand", "model"))
            .toRequestBody("application/json;charset=UTF-8".toMediaType()))

    /**
     * Only the data part of the reply is kept, which is the user with id and token.
     */
    private suspend fun platLogin(platId: String) =
        api.platAuthLogin(platId, 3, "uuid-1", "android", "35", "1.0", "brand", "model", "", "").data

    @Test
    fun signsInByPhoneAndCode() = runBlocking {
        assertEquals(1, api.sendVerifyCode("13900001111").code)
        val user = login("13900001111", smsCode("13900001111")).data
        assertTrue(user.token.isNotEmpty())

        CacheUtil.setUser(user)
        val me = api.getUserInfo()
        assertEquals(1, me.code)
        assertEquals("13900001111", me.data.phone_number)

        // Only the token is replaced and the user stays the same, so the 10001 comes from the
        // token alone.
        CacheUtil.setUser(user.copy(token = "0".repeat(32)))
        assertEquals(10001, api.getUserInfo().code)
    }

    @Test
    fun wrongCodeIsRefusedAndAGoodCodeServesOnce() = runBlocking {
        api.sendVerifyCode("13900002222")
        val code = smsCode("13900002222")
        // The wrong code is chosen so that it always differs from the real one: if the real code
        // is 123456 the test sends 654321, otherwise it sends 123456. The test then expects a
        // refusal (0), one success (1), and a refusal (0) when the same code is reused.
        assertEquals(0, login("13900002222", if (code == "123456") "654321" else "123456").code)
        assertEquals(1, login("13900002222", code).code)
        assertEquals(0, login("13900002222", code).code)
    }

    @Test
    fun signingInAgainEndsTheEarlierSession() = runBlocking {
        // The same platform id signs in twice and must map to the same account id. The first token
        // is expected to be refused with 10001 and the second accepted with 1.
        val first = platLogin("wx-openid-1")
        val second = platLogin("wx-openid-1")
        assertEquals(first.id, second.id)
        CacheUtil.setUser(first)
        assertEquals(10001, api.perfectDegree().code)
        CacheUtil.setUser(second)
        assertEquals(1, api.perfectDegree().code)
    }

    @Test
    fun numberHeldByAnotherAccountCannotBeBound() = runBlocking {
        val user = platLogin("wx-openid-2")
        CacheUtil.setUser(user)
        // This number is also the one ImMessageTest signs in as user B. Here a fresh platform
        // account asks to bind it and is expected to be refused with 0.
        api.sendVerifyCode("13800000001")   // a seeded user's number
        assertEquals(0, api.bingingMobile("13800000001", smsCode("13800000001")).code)
    }
}
