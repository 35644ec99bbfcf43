/*
 * Starts payments through two SDKs and reports the Alipay outcome to the rest of the app as
 * broadcasts limited to its own package. WexPay registers a WeChat API on first use, checks that
 * the client is installed and sends a PayReq filled from the server's prepay data. AliPay runs the
 * blocking payV2 call on a new thread and posts the result map to mHandler, which turns
 * resultStatus into one of three broadcast actions. Both pay methods store the activity in
 * context, which the handler later reads to address the broadcast, so a pay call must come before
 * any handler message.
 */
package com.qualavio.jkyb_onetoone.app

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class PayHelper {

    /**
     * Written by both pay methods and read with !! in mHandler to find the package name for the
     * result broadcast.
     */
    var context: Context? = null
    /**
     * Created and registered on the first WexPay call and then reused, so the app_id passed to
     * later calls is never registered again.
     */
    var msgApi: IWXAPI?=null

    /**
     * 微信 SDK 注册并发起支付
     *
     * @param app_id appid
     * @param data   支付参数
     */
    fun WexPay(activity: Activity?, app_id: String, data: WEXModel.ReturnDataBean?) {
        // Only the first call creates the API, so its activity and app_id stay in effect for later
        // calls.
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(activity, null)
            msgApi!!.registerApp(app_id)
        }

        context=activity
        val req = PayReq()
        // Shows a toast and returns without sending anything when the client is missing.
        if (!msgApi!!.isWXAppInstalled) {
            Toast.makeText(activity, "手机中没有安装微信客户端!", Toast.LENGTH_SHORT).show()
            return
        }

        // A null data argument sends no request and gives no feedback.
        if (data != null) {
            req.appId = data.appid

            req.partnerId = data.partnerid
            req.prepayId = data.prepayid
            req.nonceStr = data.noncestr
            // PayReq takes the timestamp as text, so the number is converted to a string here.
            req.timeStamp = data.timestamp.toString() + ""
            req.packageValue = data.packageX
            req.sign = data.sign
            msgApi!!.sendReq(req)
        }

    }

    fun AliPay( activity:Activity?, orderInfo: String ? ){
        context=activity
        val alipay=PayTask(activity)

        // payV2 blocks until the payment screen returns, which is why it runs on its own thread
        // rather than the caller's.
        val runnable= Runnable {
           val result=alipay.payV2(orderInfo,true)
            Log.i("调起支付宝的返回",result.toString())

            val message= Message()
            // what = 0 selects the Alipay branch in mHandler.
            message.what=0
            message.obj=result

            mHandler.sendMessage(message)

        }

        //必须异步调用
        val payThread= Thread(runnable)
        payThread.start()
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that builds PayHelper, so results
     * reach handleMessage on that thread rather than on the pay thread.
     */
    private val mHandler: Handler= @SuppressLint("HandlerLeak")
    object: Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

          when(msg.what){
              0->{ //支付宝返回

                  val result = msg.obj as Map<String, String>
                  val payResult = PayResult(result)
                  val resultInfo = payResult.getResult() // 同步返回需要验证的信息
                  val resultStatus = payResult.getResultStatus()
                  // 判断resultStatus 为9000则代表支付成功
                  if (TextUtils.equals(resultStatus, "9000")) {
                      // Receivers must register with these exact literal action strings;
                      // setPackage keeps delivery inside this app.
                      val intent = Intent("RespErrCode.CODE_SUCCESS")
                      intent.setPackage(context!!.packageName)
                      context!!.sendBroadcast(intent)
                  } else if (TextUtils.equals(resultStatus, "6001")) {
                      // 6001 代表用户取消支付
                      val intent = Intent("RespErrCode.CODE_CANCEL")
                      intent.setPackage(context!!.packageName)
                      context!!.sendBroadcast(intent)
                  } else {
                      // Every other status, including unknown ones, is reported as a failure.
                      val intent = Intent("RespErrCode.CODE_FAIL")
                      intent.setPackage(context!!.packageName)
                      context!!.sendBroadcast(intent)
                  }

              }
          }

        }
    }

    interface IPayListener {
        fun onSuccess()
        fun onFail()
    }

    private var mIPayListener: IPayListener? = null

    fun setIPayListener(mIPayListener: IPayListener?) {
        this.mIPayListener = mIPayListener
    }



    companion object{

        /**
         * Created by the first getInstance call and kept for the life of the process.
         */
        private var mPayHelper:PayHelper?=null

        fun getInstance(context: Context?): PayHelper {
            if (mPayHelper == null) {
                mPayHelper = PayHelper()
            }
            return mPayHelper!!
        }


    }


}
