/*
 * Callback contract that hands back two strings together, in a fixed order.
 */
package com.qualavio.jkyb_onetoone.app.widget

/** 回传两个路径：原文件与处理后的文件（或上传后的地址） */
interface StringTwoBackInterface {
    fun stringBack(str1: String, str2: String)
}
