/*
 * Runs a real-person check that compares a live face scan with the logged-in user's avatar. On
 * creation, the avatar is loaded and kept as a base64 string, and a server-issued sign is fetched
 * into signbean. The main button starts only when both are present and auth_status is -1.
 * getFaceId then posts the order, sign and photo to get a faceId, and openCloudFaceService logs
 * into the verify SDK and starts the scan. The result sets auth_status to 1 (passed) or 2
 * (failed), updates the buttons and status icon, reports the outcome through updateIsReal and
 * fetches a fresh sign for the next try.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.txyface

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.umeng.analytics.MobclickAgent
import com.webank.facelight.api.FaceVerifyConfig
import com.webank.facelight.api.WbCloudFaceVerifySdk
import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.webank.facelight.api.result.WbFaceError
import com.webank.facelight.api.result.WbFaceVerifyResult
import com.webank.facelight.process.FaceVerifyStatus
import com.webank.mbank.wehttp2.WeLog
import com.webank.mbank.wehttp2.WeOkHttp
import com.webank.mbank.wehttp2.WeReq
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.GetFaceId
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.util.Base64BitmapUtil
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.FaceIdSignResponseBean
import com.qualavio.jkyb_onetoone.databinding.FragmentFaceidPrepareBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.VideoAuthViewModel

import java.io.IOException

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction


class FaceIdPrepareFragment :BaseFragment<VideoAuthViewModel,FragmentFaceidPrepareBinding>(){
    /**
     * Sign data from faceidGetSign, null until that call succeeds. getFaceId and
     * openCloudFaceService read its appId, sign, nonce and license with !!, so they must only run
     * after it is set.
     */
    private var signbean: FaceIdSignResponseBean? =null

    private val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()
    /**
     * Empty means the avatar is not ready yet, and goOn refuses to start while it is empty. It is
     * cleared when user info is edited and filled again once the avatar reloads.
     */
    var base64Image: String = ""  //照片base64

    /**
     * Single HTTP client for this screen, configured once by initHttp from initView and used by
     * getFaceId.
     */
    private val myOkHttp: WeOkHttp = WeOkHttp()
    override fun layoutId(): Int = R.layout.fragment_faceid_prepare

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel

        // After a failed scan (status 2), closing acts as a reset to status -1 with the start
        // label restored, and the screen stays open. In any other state the photo is cleared and
        // the screen navigates back.
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("") {
            if (mViewModel.auth_status.value ==2){
                mViewModel.auth_status.value =-1
                val btn = requireView().findViewById<Button>(R.id.btn_start)
                btn.text= "马上认证"
            }else{
                base64Image=""
                nav().navigateUp() }
        }

         val tv_tips = requireView().findViewById<TextView>(R.id.tv_tips)

        tv_tips.text = HtmlCompat.fromHtml("认证要求：<br/>1、请露出正脸和上半身，并保持画面清晰<br/>" +
                "<font color='#a666be'>2、请保证头像与真人认证为同一人</font><br/>" +
                "3、请上传本人真实头像后进行真人认证", HtmlCompat.FROM_HTML_MODE_COMPACT)
         //通过URL获取bitmap
        Glide.with((mActivity as FragmentActivity)).asBitmap().load(shareViewModel.userinfo.value!!.avatar).into(object : SimpleTarget<Bitmap?>(){
            // Glide delivers the decoded avatar asynchronously, so base64Image stays empty until
            // this callback has run.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                //这里就变成了base64的照片
                base64Image = Base64BitmapUtil.bitmapToBase64(resource)
            }
        })
        //进入界面，先初始化OkHttp的Config
        initHttp()

        // Picks the illustration by sex: value 1 gets one icon, every other value gets the other.
        if (shareViewModel.userinfo.value!!.sex ==1) {
            requireView().findViewById<ImageView>(R.id.iconView).setImageResource(R.mipmap.rztx2_icon)
        }else{
            requireView().findViewById<ImageView>(R.id.iconView).setImageResource(R.mipmap.rztx_icon)
        }
        // Starts in the ready state so the first goOn call takes the verification branch.
        mViewModel.auth_status.value =-1

    }

    override fun createObserver() {
        super.createObserver()
        //监听用户信息变化，延迟后重新加载头像
        eventViewModel.userInfoEditEvent.observe(viewLifecycleOwner){
            // The old photo is dropped at once so goOn cannot send it. After a 500 ms delay the
            // avatar is reloaded from shareViewModel and encoded again.
            base64Image=""
            Handler().postDelayed({
                Glide.with((mActivity as FragmentActivity)).asBitmap().load(shareViewModel.userinfo.value!!.avatar).into(object : SimpleTarget<Bitmap?>(){
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        //这里就变成了base64的照片
                        base64Image = Base64BitmapUtil.bitmapToBase64(resource)
                    }
                })
            },500)
        }
    }

    /**
     * Fetches the sign. This runs on start, again from goOn while signbean is still null, and
     * after every finished scan, so each attempt gets a new sign. On error only a toast is shown
     * and signbean keeps its previous value.
     */
    override fun initData() {
            super.initData()
            //获取sign
            requestUserHomePageViewModel.faceidGetSign(
            { response ->
                signbean=response!!
            },
            {
                it?.apply { this@FaceIdPrepareFragment.showToast(this) }
            }
        )
    }


    //初始化Http配置
    private fun initHttp() {
        // Sets three timeouts of 20 seconds each and logs full request and response bodies.
        myOkHttp.config().timeout(20, 20, 20) //20秒超时
            .log(WeLog.Level.BODY)
    }

    /**
     * Builds the faceId request from signbean, the cached user id and the base64 avatar sent as
     * source photo type 2, then sends it asynchronously. The loading shown here stays up until a
     * failure branch below or the SDK result dismisses it.
     */
    fun getFaceId() {
        showLoading()
        Log.d(TAG, "start getFaceId")
        // The order number is a fixed prefix followed by the current millisecond time. The same
        // value goes to the SDK, so both steps share one order.
        val order: String = "androidReflect_" + System.currentTimeMillis()
        // A jkyb.faceid.url system property overrides the endpoint; otherwise the built-in default
        // is used.
        val getFaceIdUrl = System.getProperty("jkyb.faceid.url", "https://idasc.webank.com/api/server/getfaceid")
        Log.d(TAG, "get faceId url=$getFaceIdUrl")
        val param: GetFaceId.GetFaceIdParam = GetFaceId.GetFaceIdParam()
        param.orderNo = order
        param.webankAppId = signbean!!.appId
        param.version = "1.0.0"
        param.userId= CacheUtil.getUser()!!.id
        param.sign = signbean!!.sign
        param.nonce = signbean!!.nonce
        param.sourcePhotoType = "2"
        param.sourcePhotoStr = base64Image //设置底库照片base64编码Str
        GetFaceId.requestExec(
            myOkHttp, getFaceIdUrl,
            param, object : WeReq.Callback<GetFaceId.GetFaceIdResponse> {
            // Transport failure: loading is dismissed and the code and message are shown, leaving
            // status -1 so the user can tap again.
            override fun onFailed(
                req: WeReq,
                errType: WeReq.ErrType,
                code: Int,
                message: String,
                e: IOException
            ) {
                dismissLoading()
                Log.d(TAG, "faceId请求失败:code=$code,message=$message")
                Toast.makeText(
                    mActivity,
                    "登录异常(faceId请求失败:code=$code,message=$message)", Toast.LENGTH_SHORT
                )
                    .show()
            }

            override fun onSuccess(req: WeReq, rsp: GetFaceId.GetFaceIdResponse) {
                val code = rsp.code
                // Only code "0" with a result holding a non-empty faceId continues to the SDK.
                // Each other case dismisses loading, logs and shows its own reason, so the button
                // still starts a new attempt.
                if ("0" == code) {
                    val faceIdResult = rsp.result
                    if (faceIdResult != null) {
                        val faceId = faceIdResult.faceId
                        if (!TextUtils.isEmpty(faceId)) {
                            Log.d(TAG, "faceId请求成功:$faceId")
                            // appId and sign come from the same signbean used for the request, so
                            // the SDK login matches the faceId just issued.
                            openCloudFaceService(signbean!!.appId, order, signbean!!.sign, faceId)
                        } else {
                            dismissLoading()
                            Log.e(TAG, "faceId为空")
                            Toast.makeText(
                                mActivity, "登录异常(faceId为空)",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        dismissLoading()
                        Log.e(
                            TAG,
                            "faceId请求失败:getFaceIdResponse result is null."
                        )
                        Toast.makeText(
                            mActivity,
                            "登录异常(faceId请求失败:getFaceIdResponse result is null)",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    dismissLoading()
                    Log.e(
                        TAG,
                        "faceId请求失败:code=" + code + "msg=" + rsp.msg
                    )
                    Toast.makeText(
                        mActivity,
                        "登录异常(faceId请求失败:code=" + code + "msg=" + rsp.msg + ")",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // These hooks do nothing; loading is handled in onFailed and onSuccess.
            override fun onStart(req: WeReq) {}
            override fun onFinish() {}
        })
    }

    /**
     * 打开刷脸sdk
     *
     * @param appId
     * @param order      订单号
     * @param sign       签名
     * @param faceId
     */
    fun openCloudFaceService(
        appId: String,
        order: String,
        sign: String,
        faceId: String
    ) {

        Log.d(TAG, "openCloudFaceService")

        // The SDK reads its input from this Bundle. InputData carries the faceId, order, appId,
        // nonce, user id, sign, GRADE mode and license, with the same version string and user id
        // as the faceId request.
        val bundle = Bundle()
        bundle.putSerializable(
            "inputData", WbCloudFaceVerifySdk.InputData(
                faceId,
                order,
                appId,
                "1.0.0",
                signbean!!.nonce,
                CacheUtil.getUser()!!.id,
                sign,
                FaceVerifyStatus.Mode.GRADE,
                signbean!!.license
            )
        )

        //不要修改这里面的key-value对,可以根据需要进行增加字段
        bundle.putBoolean("showSuccessPage", false)
        bundle.putBoolean("showFailPage", false) //当前无失败页面

        bundle.putString("colorMode", "black")
        bundle.putBoolean("videoUpload", false)
        bundle.putBoolean("isIpv6", false)

        //进入闭眼模式
        bundle.putBoolean("enableCloseEyes", true)

        //进入播放语音模式
        bundle.putBoolean("playVoice", true)

        bundle.putString("compareType", "idCard")

        //开启美颜
        FaceVerifyConfig.getInstance().enableFaceBeauty(true)

        //屏蔽log输出
        bundle.putBoolean("isEnableLog", false)
        // initSdk logs in asynchronously, and the scan may only start from onLoginSuccess.
        Log.d(TAG, "WbCloudFaceVerifySdk initSdk")
        //开启刷脸
        WbCloudFaceVerifySdk.getInstance().initSdk(
            mActivity, bundle,
            object : WbCloudFaceVerifyLoginListener {
                override fun onLoginSuccess() {
                    //一定要先初始化成功之后再进行后续的操作！
                    Log.i(TAG, "onLoginSuccess")
                    //开始刷脸
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(mActivity,
                        object : WbCloudFaceVerifyResultListener {
                            // Runs once per scan and ends by calling initData, so every outcome,
                            // including a null result or error, fetches a new sign before the next
                            // try.
                            override fun onFinish(result: WbFaceVerifyResult?) {
                                // Loading is dismissed for every outcome of the scan.
                                dismissLoading()
                                //刷脸结束后，在这里处理刷脸结果回调
                                if (result != null) {
                                    if (result.isSuccess) {
                                        Log.d(
                                            TAG,
                                            "刷脸成功! Sign=" + result.sign + "; liveRate=" + result.liveRate
                                                    + "; similarity=" + result.similarity+ "userImageString=" + result.userImageString

                                        )
                                        // Passed: status 1 turns the main button into an exit,
                                        // since goOn then navigates up, and the pass is reported
                                        // to the server.
                                        mViewModel.auth_status.value =1
                                        val btn = requireView().findViewById<Button>(R.id.btn_start)
                                        btn.text= "好的"
                                        updateIsReal(1)

                                    } else {
                                        val error = result.error
                                        if (error != null) {
                                            Log.d(
                                                TAG,
                                                "刷脸失败！domain=" + error.domain + " ;code= "
                                                        + error.code + " ;desc=" + error.desc
                                                        + ";reason=" + error.reason
                                            )
                                            if (error.domain == "WBFaceErrorDomainCompareServer") {
                                                Log.d(
                                                    TAG, "对比失败，liveRate=" + result.liveRate
                                                            + "; similarity=" + result.similarity
                                                )
                                            }
                                            // Failed with an error: status 2 makes the next goOn
                                            // reset to -1. The edit button appears so the user can
                                            // change the avatar before retrying, and the failure
                                            // is reported with type 0.
                                            mViewModel.auth_status.value =2
                                            val btn = requireView().findViewById<Button>(R.id.btn_start)
                                            btn.text= "再来一次"
                                            val btn_edit = requireView().findViewById<Button>(R.id.btn_edit_userinfo)
                                            btn_edit.visibility= View.VISIBLE
                                            updateIsReal(0)
                                        } else {
                                            Log.e(TAG, "sdk返回error为空！")
                                        }
                                    }
                                } else {
                                    // A null result or a null error leaves auth_status unchanged,
                                    // so the button still starts a new attempt.
                                    Log.e(TAG, "sdk返回结果为空！")
                                }
                                //重新获取sign
                                initData()
                            }
                        })
                }

                // A failed login keeps status -1 and does not fetch a new sign. Errors in domain
                // WBFaceErrorDomainParams get their own toast, and all other domains get a generic
                // one.
                override fun onLoginFailed(error: WbFaceError) {
                    //登录失败，请根据提供的错误码排查错误原因
                    dismissLoading()
                    Log.i(TAG, "onLoginFailed!")
                    Log.d(
                        TAG, "登录失败！domain=" + error.domain + " ;code= "
                                + error.code + " ;desc=" + error.desc
                                + ";reason=" + error.reason
                    )
                    if (error.domain == "WBFaceErrorDomainParams") {
                        Toast.makeText(
                            mActivity,
                            "传入参数有误！" + error.desc, Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            mActivity,
                            "登录刷脸sdk失败！" + error.desc, Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })

    }
    /**
     * Shows the pass or fail icon at once, then reports type (1 passed, 0 failed) to the server.
     * On pass it also posts userInfoEditEvent, which through createObserver clears and reloads
     * base64Image. If the server response carries a task, it is shown with taskSystemDialogs.
     */
    fun updateIsReal(type: Int){
        if (type ==1){
            requireView().findViewById<ImageView>(R.id.iv_status).setImageResource(R.mipmap.renzhengzhongxin_icon_yanzhengtongguo)
            eventViewModel.userInfoEditEvent.postValue("资料已更新")
        }else{
            requireView().findViewById<ImageView>(R.id.iv_status).setImageResource(R.mipmap.renzhengzhongxin_icon_yanzhengbutongguo)
        }
        requestUserHomePageViewModel.updateIsReal(
            type,
            {
                if (it.data!!.task !=null){
                    it.data!!.task?.apply {
                        taskSystemDialogs(this)
                    }
                }
            },
            {
                it?.apply { this@FaceIdPrepareFragment.showToast(this) }
            }
        )
    }
    private  fun checkNvshen(){
        // Builds a prompt that cannot be dismissed by touching outside and is tied to the view
        // lifecycle. Confirm navigates on to the prepare screen; cancel goes back and closes the
        // dialog. The dialog's own background is made transparent behind the custom layout.
        val dialog: MaterialDialog = MaterialDialog(mActivity).cancelOnTouchOutside(false).cancelable(true)
            .lifecycleOwner(viewLifecycleOwner)
            .customView(R.layout.dialog_nvshen_prompt)

        val customView = dialog.getCustomView()
        val actionButton = customView.findViewById<Button>(R.id.btn_confirm)
        actionButton.setOnClickListener {
            nav().navigateAction(R.id.action_faceid_prepare_to_prepare)
        }
        val trueButton = customView.findViewById<TextView>(R.id.btn_cancel)
        trueButton.setOnClickListener {
            nav().navigateUp()
            dialog.dismiss()
        }
        dialog.setOnDismissListener {

        }

        dialog.view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        dialog.show()
    }

    inner class ProxyClick{
        /**
         * Dispatches on auth_status. At -1 it starts verification once signbean and the photo are
         * ready, and fetches the sign again if it is missing. At 1 it leaves the screen. At 2 it
         * resets to -1 and restores the start label without scanning.
         */
        fun goOn(){

            if (mViewModel.auth_status.value ==-1){
                if (signbean ==null){
                    showToast("网络异常，请稍候重试")
                    initData()
                }else{
                    if (base64Image!="") {
                        getFaceId()
                    }else{
                        showToast("正在初始化，稍候再试~")
                    }
                }

            }else if(mViewModel.auth_status.value ==1){

                nav().navigateUp()
            }else if(mViewModel.auth_status.value ==2){
                mViewModel.auth_status.value =-1
                val btn = requireView().findViewById<Button>(R.id.btn_start)
                btn.text= "马上认证"
            }
        }

        /**
         * Opens the edit screen and resets this one to the ready state with the edit button
         * hidden. The changed avatar comes back through userInfoEditEvent and refills base64Image.
         */
        fun goEditUserInfo(){
            nav().navigateAction(R.id.action_faceid_to_edit_userinfo)
            mViewModel.auth_status.value =-1
            val btn = requireView().findViewById<Button>(R.id.btn_start)
            btn.text= "马上认证"
            val btn_edit = requireView().findViewById<Button>(R.id.btn_edit_userinfo)
            btn_edit.visibility= View.GONE
        }

    }
    override fun onResume() {
        super.onResume()
        // Page statistics are reported in matching onResume and onPause calls.
        MobclickAgent.onResume(context)

    }
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(context);
    }
    override fun onDestroy() {

        // Drops the cached photo string before the fragment is torn down.
        base64Image=""
        super.onDestroy()

    }
}
