/*
 * Finishes an avatar upload to Qiniu storage. If the response is OK and has a key, it asks the
 * view model to save the URL built from the OSS domain, a slash and the key. On code 1 it shows
 * any returned task dialog, sets the avatar field and posts an edit event. Every failure path
 * shows a toast and dismisses loading.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.UploadOssInfoResponseBean
import org.json.JSONObject

internal class AvatarUploadCompletion(
    private val fragment: EditUserInfoFragment,
    private val ossInfo: UploadOssInfoResponseBean
) : UpCompletionHandler {

    // 上传头像
    override fun complete(key: String?, info: ResponseInfo?, json: JSONObject?) {
        // A null key leaves no URL to build, so it is treated like a failed response.
        if (info?.isOK != true || key == null) {
            fragment.showToast("头像上传失败")
            fragment.dismissLoading()
            return
        }
        fragment.requestEditUserInfoViewModel.updateUserAvatar(
            ossInfo.domain + "/" + key,
            {
                // Only code 1 counts as success, and data must then be non-null.
                if (it.code == 1) {
                    it.data!!.task?.let { task ->
                        fragment.taskSystemDialogs(task)
                    }
                    fragment.dismissLoading()
                    fragment.mViewModel.avatar.set(ossInfo.domain + "/" + key)
                    fragment.eventViewModel.userInfoEditEvent.postValue("资料已更新")
                } else {
                    fragment.showToast(it.msg)
                    fragment.dismissLoading()
                }
            },
            {
                fragment.showToast(it.errorMsg)
                fragment.dismissLoading()
            }
        )
    }
}
