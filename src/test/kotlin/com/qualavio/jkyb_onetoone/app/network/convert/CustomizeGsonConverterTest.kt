/*
 * Runs raw JSON replies through the converter that CustomizeGsonConverterFactory creates and
 * checks how each one is reshaped into an ApiResponse whose data is a JsonElement. Each test
 * builds one reply string, passes it through convert and asserts on the code, success and the
 * rendered data, so the expected strings also fix the key order the converter produces.
 */
package com.qualavio.jkyb_onetoone.app.network.convert

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.qualavio.jkyb_onetoone.data.model.ApiResponse
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The reply rules the converter applies before a reply reaches the app's models. */
class CustomizeGsonConverterTest {

    /**
     * Asks the factory for a response-body converter of ApiResponse<JsonElement?> and feeds the
     * string to it; the Retrofit instance is built only because responseBodyConverter takes one,
     * and the result is cast because the converter's output type is not generic here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun convert(json: String): ApiResponse<JsonElement?> {
        val type = object : TypeToken<ApiResponse<JsonElement?>>() {}.type
        // The !! makes the test fail at once if the factory returns no converter for this type.
        val converter = CustomizeGsonConverterFactory.create().responseBodyConverter(type, arrayOf(), retrofit2.Retrofit.Builder().baseUrl("http://localhost/").build())!!
        return converter.convert(json.toResponseBody()) as ApiResponse<JsonElement?>
    }

    @Test
    fun failedReplyPassesUnchanged() {
        // A code other than the success one (here 10001) keeps its code, and data stays null even
        // though a list is present, so the list is not lifted into data for a failed reply.
        val r = convert("""{"code":10001,"msg":"login again","list":[1]}""")
        assertFalse(r.isSucces())
        assertEquals(10001, r.code)
        assertEquals(null, r.data)
    }

    @Test
    fun listWithoutDataBecomesData() {
        // With code 1 and no data key, the list array itself becomes data.
        val r = convert("""{"code":1,"msg":"ok","list":[1,2]}""")
        assertTrue(r.isSucces())
        assertEquals("[1,2]", r.data.toString())
    }

    @Test
    fun nullListWithoutDataBecomesEmptyData() {
        // A null list still gives data, as an empty array.
        val r = convert("""{"code":1,"msg":"ok","list":null}""")
        assertTrue(r.isSucces())
        assertEquals("[]", r.data.toString())
    }

    @Test
    fun otherKeysWithoutDataBecomeDataObject() {
        // When keys besides code and msg go past the single list, they are gathered into one data
        // object in the order the reply had them.
        val r = convert("""{"code":1,"msg":"ok","list":[1],"hot_list":[2]}""")
        assertEquals("""{"list":[1],"hot_list":[2]}""", r.data.toString())
    }

    @Test
    fun payInfoObjectBecomesText() {
        // The pay object becomes data; its nested pay_info object is turned into its JSON text,
        // and a key outside those kept (here extra) is dropped.
        val r = convert("""{"code":1,"msg":"ok","pay":{"type":2,"is_wap":0,"pay_info":{"a":1},"extra":5}}""")
        val data = r.data!!.asJsonObject
        assertEquals("""{"a":1}""", data["pay_info"].asString)
        assertFalse(data.has("extra"))
    }

    @Test
    fun checkAuthorityMovesCodeIntoData() {
        // see_count, if_unlock and sex are copied into data together with the reply code, is_auth
        // is left out, and the top-level code stays 1.
        val r = convert("""{"code":1,"msg":"ok","see_count":2,"if_unlock":0,"sex":1,"is_auth":1}""")
        assertEquals(1, r.code)
        assertEquals("""{"see_count":2,"if_unlock":0,"sex":1,"code":1}""", r.data.toString())
    }

    @Test
    fun walletKeysReplaceData() {
        // With the wallet keys present, they form data in the order list, pay_list, coin, vip_day,
        // and the reply's own data object is discarded.
        val r = convert("""{"code":1,"msg":"ok","data":{"x":1},"coin":30,"pay_list":[],"list":[{"id":1}],"vip_day":3}""")
        assertEquals("""{"list":[{"id":1}],"pay_list":[],"coin":30,"vip_day":3}""", r.data.toString())
    }
}
