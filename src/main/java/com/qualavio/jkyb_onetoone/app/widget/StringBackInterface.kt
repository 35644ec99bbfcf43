/*
 * Callback contract through which a finished step hands back one string.
 */
package com.qualavio.jkyb_onetoone.app.widget

/** 上传/压缩完成后回传一个路径或地址 */
interface StringBackInterface {
    fun stringBack(str: String)
}
