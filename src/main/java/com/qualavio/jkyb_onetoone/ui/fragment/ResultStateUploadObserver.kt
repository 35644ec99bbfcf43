/*
 * Observes the request for upload credentials and, on success, starts the pending upload with
 * them; errors are shown as a toast.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.lifecycle.Observer
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.UploadOssInfoResponseBean
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

internal class ResultStateUploadObserver(
    private val fragment: EditUserInfoFragment
) : Observer<ResultState<UploadOssInfoResponseBean>> {

    override fun onChanged(state: ResultState<UploadOssInfoResponseBean>) {
        fragment.parseState(
            state,
            {
                // A non-empty avatar path wins, so the video is uploaded only when no avatar is
                // pending. If both are empty, nothing is uploaded, and both values must be
                // non-null.
                when {
                    fragment.avatarFilePath!!.isNotEmpty() ->
                        fragment.uploadAvatar(it)
                    fragment.mViewModel.video_path.get()!!.isNotEmpty() ->
                        fragment.uploadVideo(it)
                }
            },
            { fragment.showToast(it.errorMsg) }
        )
    }

}
