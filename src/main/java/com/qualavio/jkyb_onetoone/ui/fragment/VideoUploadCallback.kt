/*
 * Passes the two received strings and the OSS info to updataCoverVideo. When that calls back, its
 * second string becomes the view model's video_url and the fragment commits. The extra lambda only
 * dismisses loading.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.qualavio.jkyb_onetoone.app.ext.updataCoverVideo
import com.qualavio.jkyb_onetoone.app.widget.StringTwoBackInterface
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.UploadOssInfoResponseBean

class VideoUploadCallback(
    private val fragment: EditUserInfoFragment,
    private val ossInfo: UploadOssInfoResponseBean
) : StringTwoBackInterface {

    override fun stringBack(o_path: String, str2: String) {
        fragment.updataCoverVideo(o_path, str2, ossInfo, object : StringTwoBackInterface {
            override fun stringBack(str1: String, str2: String) {
                fragment.mViewModel.video_url.set(str2)
                fragment.commit()
            }
        }, {
            fragment.dismissLoading()
        })
    }
}
