/*
 * Sends gift messages and loads gift animations. sendGiftMessage copies a GiftInfoModel into a
 * CustomGiftMessage tagged with type "23", serializes it with Gson and sends it as one-to-one
 * custom message bytes, passing the optional callback through. paseGiftAnimation parses an SVGA
 * animation from a URL and gives the resulting drawable to success. It returns quietly on an empty
 * URL or when no parser can be made, and parse failures are only logged.
 */
package com.qualavio.jkyb_onetoone.app.ext

import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.qualavio.jkyb_onetoone.app.chatHelper.CustomGiftMessage
import com.qualavio.jkyb_onetoone.data.model.bean.GiftInfoModel

import java.net.MalformedURLException
import java.net.URL

/**
 * 发送礼物消息
 * */
fun sendGiftMessage(
    targetUserId: String,
    model: GiftInfoModel,
    callback: V2TIMValueCallback<V2TIMMessage?>? = null
) {
    val gson = Gson()
    val customMessage = CustomGiftMessage()
    customMessage.version = TUIKitConstants.version
    customMessage.text = model.name
    customMessage.prop_icon = model.img
    customMessage.gif_img = model.gif_img
    customMessage.prop_id = model.id
    customMessage.to_user_id = targetUserId
    customMessage.count = model.count
    customMessage.type = "23"
    val info = MessageInfoUtil.buildCustomMessage(gson.toJson(customMessage))
    // The same JSON is sent as raw bytes, so the receiver must decode it as a CustomGiftMessage.
    val string = gson.toJson(customMessage)
    V2TIMManager.getInstance()
        .sendC2CCustomMessage(string.toByteArray(), targetUserId, callback)
}

/**
 * 礼物动画解析
 * */
fun Fragment.paseGiftAnimation(
    animationUrl: String,
    success: (SVGADrawable) -> Unit = {}
) {
    if (TextUtils.isEmpty(animationUrl)) return
    val svgaParser =
        try {
            // context!! throws when the fragment has no context, and the catch below turns that
            // into a silent return.
            SVGAParser(context!!)
        } catch (e: Exception) {
            return
        }
    Log.d("gift_animation_test", "animationUrl:${animationUrl}")
    //网络
    try {
        // A string without a protocol, such as "gift.svga", makes URL throw MalformedURLException,
        // which is caught at the end.
        val url = URL(animationUrl)
        svgaParser.parse(url, object :
            SVGAParser.ParseCompletion {
            // On a parse error success is never called, so the caller gets no signal.
            override fun onError() {
                Log.d("gift_animation_test", "onError")

            }

            override fun onComplete(videoItem: SVGAVideoEntity) {
                Log.d("gift_animation_test", "onComplete")
                val drawable = SVGADrawable(videoItem)
                // With the default success lambda, the parsed drawable is simply dropped.
                success.invoke(drawable)
            }
        })
    } catch (e: MalformedURLException) {
        e.printStackTrace()
        Log.d("gift_animation_test", "onError${e}")
    }
}
