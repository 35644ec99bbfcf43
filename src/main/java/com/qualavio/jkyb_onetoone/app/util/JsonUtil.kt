/*
 * Helpers over assets and Gson: getJson reads a whole asset as text, parseProvince turns that text
 * into province models, and dirtyWordFilter checks user text against a comma-separated list.
 */
package com.qualavio.jkyb_onetoone.app.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualavio.jkyb_onetoone.data.model.bean.ProvinceModel
import java.io.IOException

object JsonUtil {

    /**
     * 读取 assets 下的 json 文件，读不到时为 null
     */
    fun getJson(context: Context, fileName: String): String? {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 省市数据：省份数组，每项有 name 与 cityList
     */
    fun parseProvince(json: String): ArrayList<ProvinceModel> {
        // The elvis fallback covers Gson returning null for empty JSON input.
        return Gson().fromJson(json, object : TypeToken<ArrayList<ProvinceModel>>() {}.type) ?: arrayListOf()
    }

    /**
     * 敏感词过滤：dirtyWords 以逗号分隔，返回 text 中出现的第一个敏感词，没有时为 ""
     */
    fun dirtyWordFilter(text: String?, dirtyWords: String?): String {
        if (text.isNullOrEmpty() || dirtyWords.isNullOrEmpty()) return ""
        // For example, text 你好abc with the list "x，ab ,abc" returns ab, the first listed match,
        // not the longest.
        return dirtyWords.split(",", "，").map { it.trim() }.firstOrNull { it.isNotEmpty() && text.contains(it) } ?: ""
    }
}
