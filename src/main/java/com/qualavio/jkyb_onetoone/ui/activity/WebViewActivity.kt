/*
 * Shows a web page in a WebView, taking the address and title from the intent extras "url" and
 * "title". The toolbar close button and the hardware back key both go through clickBack, so the
 * page's history is walked back before the screen closes. On start it also asks
 * RequestWalletViewModel for wallet info, and createObserver copies the returned pay types into
 * paytypeList. showpay lets the user pick one of those types, fetches payment data for it together
 * with rId, and hands the result to PayHelper. The payment outcome comes back as one of three
 * broadcast actions: success closes the screen, while failure or cancel shows a message.
 */
package com.qualavio.jkyb_onetoone.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.PayHelper
import com.qualavio.jkyb_onetoone.app.WEXModel
import com.qualavio.jkyb_onetoone.app.base.BaseActivity
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.showMessage
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PayTypeModel
import com.qualavio.jkyb_onetoone.databinding.ActivityWebViewBinding
import com.qualavio.jkyb_onetoone.ui.activity.webVewconfig.CuckooWebViewClient
import com.qualavio.jkyb_onetoone.ui.activity.webVewconfig.IWebPageView
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottompayTypeSelectDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebViewActivity : BaseActivity<BaseViewModel, ActivityWebViewBinding>(), IWebPageView {
    private var mUrl: String? = null
    private var mTitle: String? = null

    private var videoFullView: FrameLayout? = null
    private var webView: WebView? = null
    @JvmField var rId=""

    override fun layoutId(): Int  = R.layout.activity_web_view

    override fun initMyView(savedInstanceState: Bundle?) {
        if (intent != null) {
            mUrl = intent.getStringExtra("url")
            mTitle = intent.getStringExtra("title")
        }
        webView = findViewById(R.id.webview_detail)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The !! throws if the "title" extra is missing, even when "url" is present.
        findViewById<Toolbar>(R.id.toolbar).initClose(mTitle!!) {
            clickBack()
        }
        // The settings and the WebViewClient must be in place before the first loadUrl, or that
        // first load would run without them.
        initWebView()
        if (mUrl!=null){
            webView!!.loadUrl(mUrl!!)
        }
        // The result arrives asynchronously through the observer in createObserver; calling
        // showpay before then passes an empty list.
        requestwallet.getMyWalletInfo()
        // These action strings must match the broadcasts exactly, because onReceive switches on
        // the same three literals.
        registerReceiver(broadCastReceiver,IntentFilter("RespErrCode.CODE_SUCCESS"))
        registerReceiver(broadCastReceiver,IntentFilter("RespErrCode.CODE_FAIL"))
        registerReceiver(broadCastReceiver,IntentFilter("RespErrCode.CODE_CANCEL"))

    }

    val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?, intent: Intent?
        ) {
            // A null intent gives a null action, and that, like any other unknown action, falls
            // through the when without effect.
            val action = intent?.action
            when (action) {
                "RespErrCode.CODE_SUCCESS" -> finish()
                "RespErrCode.CODE_FAIL" -> showMessage("支付失败")
                "RespErrCode.CODE_CANCEL" -> showMessage( "取消支付")
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestwallet.walletinfoResult.observe(this){
            // addAll only appends, so each new emission of walletinfoResult adds its pay_list on
            // top of the existing entries.
            paytypeList.addAll(it.pay_list)
        }

    }
    private fun initWebView() {
        val setting = webView!!.settings
        setting.loadWithOverviewMode = false
        setting.saveFormData = true
        setting.setSupportZoom(true)//支持缩放
        setting.builtInZoomControls = true//显示缩放工具
        setting.displayZoomControls = false//是否显示缩放控件
        setting.setAppCacheEnabled(true)//启动应用缓存
        setting.cacheMode = WebSettings.LOAD_DEFAULT
        setting.useWideViewPort = true//设置此属性，可任意比例缩放
        setting.javaScriptEnabled = true
        setting.blockNetworkImage = false //不阻止加载网络图片
        setting.domStorageEnabled = true //开启本地DOM存储
        setting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS //重新布局对界面的影响
        //不开启多窗口支持, 需要新窗口打开的链接在当前页面中加载。
        setting.setSupportMultipleWindows(false)
        // mixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // The client gets this activity as its IWebPageView; because every callback below is
        // empty, its progress, video and image calls have no visible effect here.
        webView!!.webViewClient = CuckooWebViewClient(this, findViewById<Toolbar>(R.id.toolbar))
    }

    override fun progressChanged(newProgress: Int) {}

    override fun startProgress() {}
    override fun hindProgressBar() {}

    override fun showWebView() {}

    override fun hindWebView() {}

    override fun showVideoFullView() {}

    override fun hindVideoFullView() {}
    override fun fullViewAddView(view: View) {}

    override fun addImageClickListener() {}
    //物理返回键交给网页返回处理
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returns clickBack's result: true when the page went back, false after the activity has
        // been finished. Any other key returns false without calling super.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            clickBack()
        } else false
    }
    override fun onPause() {
        super.onPause()
        webView!!.onPause() // 暂停网页中正在播放的视频
    }

    override fun onResume() {
        super.onResume()
        webView!!.onResume()
        webView!!.resumeTimers()
        // Keeps landscape if it was requested; any other orientation is forced to portrait on
        // every resume.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) { // 转屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (webView != null) {
            // The cast assumes the WebView still has a parent; it is detached before it is
            // destroyed so the view tree no longer holds it.
            val parent = webView!!.parent as ViewGroup
            parent.removeView(webView)
            webView!!.removeAllViews()
            webView!!.loadUrl("about:blank")
            webView!!.stopLoading()
            webView!!.webChromeClient = null
            webView!!.destroy()
            webView = null
        }

        // unregisterReceiver throws if the receiver was never registered, for example when
        // initMyView failed before reaching the registerReceiver calls.
        try {
            unregisterReceiver(broadCastReceiver);
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 点击返回
     * 如果有上个页面则返回上个页面
     */
    private fun clickBack(): Boolean {
        // canGoBack checks the WebView's own history; only when that history is empty is the page
        // blanked and the activity finished.
        if (webView!!.canGoBack()) {
            webView!!.goBack()
            return true
        }
        webView!!.loadUrl("about:blank")
        finish()
        return false
    }
    val paytypeList=ArrayList<PayTypeModel>()
    private val requestwallet: RequestWalletViewModel by viewModels()
    internal val requestPayViewModel: RequestPayViewModel by viewModels()
    /**
     * The position returned by the dialog indexes straight into paytypeList, so the list must not
     * change while the dialog is open.
     */
    fun showpay(){
        val fragment= BottompayTypeSelectDialogFragment(paytypeList)
        fragment.setOnConfirmListener(object : BottompayTypeSelectDialogFragment.OnOptionSelectedListener {
            override fun onSelected(position: Int) {
                fragment.dismiss()
                showLoading()

                val model= paytypeList[position]
                // The arguments are the chosen type's id as a string and rId, followed by a
                // success lambda and a failure lambda; both lambdas hide the loading indicator
                // first.
                requestPayViewModel.getPayigin2(model.id.toString(),rId,{
                    dismissLoading()
                    when (it.type) {
                        1 -> {
                            //支付宝
                            val pay= PayHelper.getInstance(this@WebViewActivity)
                            pay!!.AliPay(this@WebViewActivity, it.pay_info)

                        }
                        2 -> {
                            //微信
                            val wx =Gson().fromJson(it.pay_info, JsonObject::class.java)
                            val bean=WEXModel.ReturnDataBean()
                            bean.appid=wx.get("appid").asString
                            bean.partnerid=wx.get("partnerid").asString
                            bean.prepayid=wx.get("prepayid").asString
                            // The JSON key "package" is stored in packageX, because package is a
                            // reserved word in Kotlin.
                            bean.packageX=wx.get("package").asString
                            bean.noncestr= wx.get("noncestr").asString
                            bean.timestamp= wx.get("timestamp").asString
                            bean.sign= wx.get("sign").asString
                            val pay= PayHelper.getInstance(this@WebViewActivity)
                            pay!!.WexPay(this@WebViewActivity, bean.appid,bean)
                        }
                    }

                },{
                    dismissLoading()
                    // On failure the message is raised through the dialog fragment rather than the
                    // activity.
                    fragment.showMessage("签名失败")
                })


            }

        })
        fragment.show(this.supportFragmentManager, "showOptions")
    }

    companion object{
        const val IS_INCOME = "IS_INCOME"
    }
}
