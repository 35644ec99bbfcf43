/*
 * Opens the media picker from the edit fragment to pick one portrait-locked video, filtered by
 * size.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.content.pm.ActivityInfo
import com.qualavio.jkyb_onetoone.app.util.Mp4FileSizeFilter
import com.qualavio.jkyb_onetoone.R
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

class SelectVideoAction(private val click: EditUserInfoFragment.ProxyClick) :
    () -> Unit {
    override fun invoke() {

        // forResult starts the picker from the fragment, so the chosen video comes back through
        // that fragment's result callback under the request code passed last.
        Matisse.from(click.fragment)
            .choose(MimeType.ofVideo())//只选择视频
            .theme(R.style.Matisse_Dracula)//主题，这里有两种一种Dracula，还可以是Zhihu
            .countable(true)
            .addFilter(Mp4FileSizeFilter(0, 31457280))//视频过滤器，最大30MB
            .maxSelectable(1)//可以选择的最大数目
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//设置要使用的方向，此处使用为纵向
            .showSingleMediaType(true)
            .imageEngine(GlideEngine())
            .forResult(11099)
    }
}
