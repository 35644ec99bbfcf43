/*
 * Runs a live-person video verification screen: it shows a random six-digit number, lets the user
 * record a clip with an embedded camera view, and submits the result for review. Control passes
 * from the camera's record callback to a request for upload credentials, and the observed result
 * of that request drives startUpload. startUpload uploads a cover frame and then the video with
 * the same token and domain, and only after both succeed does it post the two URLs as a
 * short-video record. videoPath is the state shared across these steps: the record callback writes
 * it and the upload reads it. A failure at any step clears the loading dialog and shows a message.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.txyface

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.tencent.qcloud.tim.uikit.component.video.JCameraView
import com.tencent.qcloud.tim.uikit.component.video.listener.ErrorListener
import com.tencent.qcloud.tim.uikit.component.video.listener.JCameraListener
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.app.util.CameraUtil
import com.qualavio.jkyb_onetoone.data.model.bean.request.UploadShortVideoInfoRequestBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.UploadOssInfoResponseBean
import com.qualavio.jkyb_onetoone.databinding.FragmentVideoAuthBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUploadViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.VideoAuthViewModel
import java.io.File
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

class VideoAuthFragment : BaseFragment<VideoAuthViewModel, FragmentVideoAuthBinding>() {
    /**
     * Fragment-scoped view model that supplies both the credential request and the final record
     * submission.
     */
    private val requestUploadViewModel: RequestUploadViewModel by viewModels()

    /**
     * Local path of the last recorded clip; empty until recordSuccess sets it, then read by
     * startUpload for both the thumbnail and the video upload.
     */
    var videoPath = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Closing from the toolbar asks for confirmation first; only the confirm action leaves the
        // screen, and the cancel action does nothing.
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("视频认证") {
            showConfirmDialog(
                true,
                "",
                "真人认证即将完成\n 确认退出？",
                "确认",
                {
                    nav().navigateUp()
                },
                "",
                {},
                true
            )
        }
        mDatabind.click = ProxyClick()
        // Math.random() is in [0, 1), so the factor is in [1, 10) and the result spans 100000 to
        // 999999; for example 0.5 gives 5.5 * 100000 = 550000. The number is only displayed, and
        // startUpload does not send it.
        requireView().findViewById<TextView>(R.id.tv_auth_number).text =
            ((Math.random() * 9 + 1) * 100000).toInt().toString()


        // Camera setup needs the inflated view, so it runs here after the toolbar and binding are
        // set.
        init()
    }


    override fun createObserver() {
        super.createObserver()
        //上传七牛
        requestUploadViewModel.getUploadOssInfoResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Credentials arrived, so the cover and video uploads begin with the token and
                // domain from this result.
                startUpload(it)
            }, {
                // On a failed credential request nothing is uploaded, and the recorded file stays
                // at videoPath.
                showToast(it.errorMsg)
                dismissLoading()
            })
        }
    }


    /**
     * Configures the camera view in place; each setter looks the view up again by id, so this must
     * run after the view exists.
     */
    fun init() {
        //拍照录屏时强制竖屏
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        //设置只能录像或只能拍照或两种都可以（默认两种都可以）
        requireView().findViewById<JCameraView>(R.id.jcameraview)
            .setFeatures(258)
        requireView().findViewById<JCameraView>(R.id.jcameraview)
            .setTip("长按摄像")
        //设置视频质量
        requireView().findViewById<JCameraView>(R.id.jcameraview)
            .setMediaQuality(1600000)
        requireView().findViewById<JCameraView>(R.id.jcameraview)
            .setErrorLisenter(object : ErrorListener {
                override fun onError() {
                    TUIKitLog.i(TAG, "camera error")
                }

                override fun AudioPermissionError() {
                    ToastUtil.toastShortMessage("给点录音权限可以?")
                }
            })
        //JCameraView监听
        requireView().findViewById<JCameraView>(R.id.jcameraview)
            .setJCameraLisenter(object : JCameraListener {
                // Still captures are only written to storage and never uploaded; the verification
                // flow starts only from recordSuccess.
                override fun captureSuccess(bitmap: Bitmap) {
                    //获取图片bitmap
                    FileUtil.saveBitmap("JCamera", bitmap)
                }

                // Entry point of the upload chain: store the path, show loading, then ask for
                // credentials, whose result comes back through the observer set in createObserver.
                override fun recordSuccess(url: String, firstFrame: Bitmap, duration: Long) {
                    videoPath = url
                    showLoading("稍候...")
                    requestUploadViewModel.getUploadOssInfo()
                }
            })

        requireView().findViewById<JCameraView>(R.id.jcameraview).setLeftClickListener {
        }
        requireView().findViewById<JCameraView>(R.id.jcameraview).setRightClickListener {
        }

        //1秒后切换摄像头
        Handler().postDelayed({
            // Runs one second after init and clicks the camera's switch button; the null-safe
            // calls skip the click if the fragment's view is gone by then.
            view?.findViewById<JCameraView>(R.id.jcameraview)
                ?.findViewById<ImageView>(R.id.image_switch)
                ?.performClick()
        }, 1000)
    }

    override fun onStart() {
        super.onStart()
        // The immersive flags exist only from KitKat onward, so older versions fall back to hiding
        // just the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                .or(View.SYSTEM_UI_FLAG_FULLSCREEN) // hide status bar
                .or(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            // Set on every onStart, so the bars are hidden again when the user returns to the
            // screen.
            requireActivity().window.decorView.systemUiVisibility = uiOptions
        } else {
            requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    inner class ProxyClick

    /**
     * Works in a strict sequence of cover frame, then video, then record. The record needs both
     * returned keys, so each step starts inside the previous step's success callback.
     */
    fun startUpload(ossInfo: UploadOssInfoResponseBean) {
        showLoading("正在上传")
        // A null thumbnail stops the chain before any network call is made.
        val videoThumbnail: File? = CameraUtil.getVideoThumbnail(mActivity, videoPath, 1)
        if (videoThumbnail != null)
        {
            // Keys get a millisecond timestamp prefix so repeated attempts with the same file name
            // differ; for example, a thumbnail a.jpg at time 123 becomes
            // video_cover_img/123_a.jpg.
            val key =
                "video_cover_img/" + System.currentTimeMillis() + "_" + videoThumbnail.name
            UploadManager().put(
                videoThumbnail, key, ossInfo.token,
                UpCompletionHandler { coverKey: String?, info: ResponseInfo?, response: JSONObject? ->
                    if (info?.isOK != true || coverKey == null) {
                        // Reached when info is null or not OK, or when no key came back; in that
                        // case the video is never uploaded.
                        dismissLoading()
                        showToast("上传失败")
                        return@UpCompletionHandler
                    }
                    // Public address of the cover, built from the domain and the returned key, for
                    // example domain/video_cover_img/123_a.jpg.
                    var VIDEO_COVER_IMG_URL =
                        ossInfo.domain + "/" + coverKey

                    val key2 =
                        "video/" + System.currentTimeMillis() + "_" + File(
                            videoPath
                        ).name
                    // The same token from ossInfo is reused for this second upload.
                    UploadManager().put(
                        File(videoPath), key2, ossInfo.token,
                        UpCompletionHandler { key3: String?, info: ResponseInfo?, response: JSONObject? ->
                            if (info?.isOK != true || key3 == null) {
                                dismissLoading()
                                showToast("上传失败")
                                return@UpCompletionHandler
                            }
                            // Built the same way as the cover address, but from the key that the
                            // video upload returned.
                            val VIDEO_URL =
                                ossInfo.domain + "/" + key3

                            // 提交视频审核
                            requestUploadViewModel.uploadShortVideoInfo(
                                UploadShortVideoInfoRequestBean(
                                    1,
                                    "视频认证",
                                    VIDEO_URL,
                                    "1",
                                    VIDEO_COVER_IMG_URL,
                                    "",
                                    "",
                                    ""
                                ),
                                {
                                    dismissLoading()
                                    // Other screens learn of the submission through this shared
                                    // event before this screen closes.
                                    eventViewModel.authEvent.postValue("提交视频审核成功")
                                    nav().navigateUp()
                                },
                                {
                                    // The error message may be null, and then only the loading
                                    // dialog is cleared.
                                    if (it != null) {
                                        showToast(it)
                                    }
                                    dismissLoading()
                                }
                            )
                        }, null
                    )
                }, null
            )
        }
        else
        {
            dismissLoading()
            showToast("获取封面图失败")
        }
    }


    override fun onResume() {
        TUIKitLog.i(TAG, "onResume")
        super.onResume()
        MobclickAgent.onResume(context)
        // The camera view is resumed here and paused in onPause, so its state follows the
        // fragment's own lifecycle.
        requireView().findViewById<JCameraView>(R.id.jcameraview).onResume()
    }

    override fun onPause() {
        TUIKitLog.i(TAG, "onPause")
        super.onPause()
        MobclickAgent.onPause(context)
        requireView().findViewById<JCameraView>(R.id.jcameraview).onPause()
    }

    override fun onDestroy() {
        TUIKitLog.i(TAG, "onDestroy")
        super.onDestroy()
    }

    fun onDetachedFromWindow() {}

    /**
     * The layout must contain toolbar, tv_auth_number and jcameraview, because the code looks each
     * of them up by id.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_video_auth
    }
}
