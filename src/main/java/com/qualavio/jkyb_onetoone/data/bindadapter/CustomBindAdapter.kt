/*
 * Static binding adapters that can be called from layout attributes or from code: Glide image
 * loading variants and visibility toggles. Image loads use the application context, so they are
 * tied to the application's lifecycle rather than to the view's screen.
 */
package com.qualavio.jkyb_onetoone.data.bindadapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 布局与代码共用的绑定方法
 */
object CustomBindAdapter {

    /** 加载网络图片，加载中和失败时显示灰色占位 */
    @BindingAdapter(value = ["imageUrl"])
    @JvmStatic
    fun imageUrl(view: ImageView, url: String?) {
        // A new grey drawable on each call serves as both the placeholder and the error image.
        val placeholder = ColorDrawable(Color.parseColor("#EEEEEE"))
        Glide.with(view.context.applicationContext).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    /** 加载网络图片，不要占位图 */
    @BindingAdapter(value = ["imageUrlNoDef"])
    @JvmStatic
    fun imageUrlNoDef(view: ImageView, url: String?) {
        Glide.with(view.context.applicationContext).load(url).into(view)
    }

    /** 圆角图片，radius 单位 dp */
    @BindingAdapter(value = ["radiusImageUrl", "radius"])
    @JvmStatic
    fun radiusImageUrl(view: ImageView, url: String?, radius: Double) {
        // CenterCrop runs before the corners are rounded. The dp radius is converted to pixels and
        // raised to at least 1, since RoundedCorners requires a positive radius.
        Glide.with(view.context.applicationContext).load(url)
            .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(radius.toFloat()).coerceAtLeast(1)))
            .into(view)
    }

    /** true 时隐藏（GONE） */
    @BindingAdapter(value = ["viewIsGone"])
    @JvmStatic
    fun viewIsGone(view: View, isGone: Boolean) {
        view.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    /** true 时显示，false 时隐藏（GONE） */
    @BindingAdapter(value = ["viewIsVisibilty"])
    @JvmStatic
    fun viewIsVisibilty(view: View, isVisible: Boolean) {
        // This adapter is the inverse of viewIsGone; neither adapter uses INVISIBLE.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
