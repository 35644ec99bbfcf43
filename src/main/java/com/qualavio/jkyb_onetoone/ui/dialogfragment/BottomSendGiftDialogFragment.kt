/*
 * Shows a bottom-anchored dialog where the user picks a gift from paged grids and sends a chosen
 * count of it to to_user_id. onCreateView inflates the layout and initView wires it. initView
 * observes requestwallet.giftInfoResult to show the balance and cut the gift list into pages of
 * ten for the banner, then calls getAllGift to start the load. The send button takes the checked
 * gift on the visible page and the count text, calls toSendGift, and reports the outcome through
 * OnSendGiftErrorListener before dismissing. The count popup is built on first use and then only
 * toggled.
 */
package com.qualavio.jkyb_onetoone.ui.dialogfragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.data.model.bean.GiftInfoModel
import com.qualavio.jkyb_onetoone.data.model.bean.GiftInfobaseModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponse
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponseBean
import com.qualavio.jkyb_onetoone.ui.adapter.GiftBannerAdapter
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BannerViewPager.OnPageClickListener
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * to_user_id and channel are passed to toSendGift, and shareViewModel supplies the sender id for
 * the click event.
 */
class BottomSendGiftDialogFragment(
    var shareViewModel: AppViewModel,
    var requestwallet: RequestWalletViewModel,
    coin_: String,
    var to_user_id: String,
    var channel: String? = null
) : DialogFragment() {
    /**
     * The no-argument constructor lets the system re-create the fragment, with fresh view models
     * and empty ids; onCreate then dismisses that copy.
     */
    constructor() : this(AppViewModel(), RequestWalletViewModel(), "", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
    }

    private lateinit var tv_my_diamond: TextView

    /**
     * Keeps the last gift found checked on a send click; it is only ever overwritten, never set
     * back to null.
     */
    var model: GiftInfoModel? = null

    /**
     * Assigns the same field as setting onSendGiftErrorListener directly.
     */
    fun setOnConfirmListener(onOptionSelectedListener: OnSendGiftErrorListener) {
        onSendGiftErrorListener = onOptionSelectedListener
    }

    var onSendGiftErrorListener: OnSendGiftErrorListener? = null

    /**
     * onError(true) follows a response with code 0, after its message is toasted. onError() with
     * the default false comes from the recharge button. onSucceed receives the gift with its count
     * filled in, plus the task from the response.
     */
    interface OnSendGiftErrorListener {

        fun onError(isShowDialog : Boolean = false)

        fun onSucceed(model: GiftInfoModel, task: TaskResponseBean?)

    }


    override fun onStart() {
        super.onStart()

        // These window attributes are set in onStart, once the dialog window exists, so it sits at
        // the bottom at full width. The white background below replaces the transparent one set in
        // onCreateView.
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {

        // requestWindowFeature must run before the dialog's content is set, and that happens after
        // onCreateView returns.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Inflating with a null parent drops the root's layout params, so the dialog size comes
        // from the window attributes set in onStart.
        val view =
            inflater.inflate(R.layout.dialogfragment_bottom_send_gift, null)

        initView(view)

        return view
    }

    /**
     * Each banner page holds up to ten gifts.
     */
    lateinit var giftBanner: BannerViewPager<ArrayList<GiftInfoModel>>
    private val banneradapter = GiftBannerAdapter()
    private fun initView(rootView: View) {

        giftBanner = rootView.findViewById(R.id.banner_view)
        giftBanner.adapter = banneradapter

        giftBanner.setAutoPlay(false)

        giftBanner.setIndicatorSliderGap(-4)
        giftBanner.setIndicatorSliderRadius(24)
        giftBanner.setLifecycleRegistry(lifecycle)

        // Page clicks do nothing here; sending reads each gift's checked flag from the banner data
        // instead.
        giftBanner.setOnPageClickListener(object : OnPageClickListener {
            override fun onPageClick(clickedView: View?, position: Int) {
            }

        })

        tv_my_diamond = rootView.findViewById(R.id.tv_my_diamond)

        tv_send_count = rootView.findViewById(R.id.tv_send_count)
        tv_send_count.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                showCreatPop()
            }

        })

        // The observer is bound to viewLifecycleOwner so it stops with the view. It is registered
        // before getAllGift is called so it catches that result.
        requestwallet.giftInfoResult.observe(viewLifecycleOwner, Observer<GiftInfobaseModel> {
            tv_my_diamond.text = it.coin

            // Split the gift list into pages of 10 for the banner
            val list = ArrayList<ArrayList<GiftInfoModel>>()

            // For example, 23 gifts give res 2 and mod 3, so the pages are items 0–9, 10–19 and
            // 20–22. Exactly 20 gives two full pages and no remainder. An empty list gives no
            // pages.
            val mod = it.list.size % 10
            val res = it.list.size / 10

            for (index in 0 until res) {
                val eachlist = ArrayList<GiftInfoModel>()
                eachlist.addAll(it.list.subList(index * 10, (index + 1) * 10))
                list.add(eachlist)
            }
            if (mod > 0) {
                val eachlist = ArrayList<GiftInfoModel>()
                eachlist.addAll(it.list.subList(res * 10, res * 10 + mod))
                list.add(eachlist)
            }

            giftBanner.create(list)
        })

        // Starts the gift load; the observer above handles the result.
        requestwallet.getAllGift()

        rootView.findViewById<TextView>(R.id.tv_send).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {

                val map = HashMap<String, Any>()
                // shareViewModel.userinfo must already hold a value, or the !! throws before
                // anything is sent.
                map.put("uid", shareViewModel.userinfo.value!!.id)
                map.put("to_userid", to_user_id)
                eventobjec("userdetail_bottom_gift_send_click", map)


                // Only the page now shown is searched. getOrNull turns an out-of-range index, as
                // with no pages, into an empty list. If several gifts on the page are checked, the
                // last one wins.
                val curlist = giftBanner.getData().getOrNull(giftBanner.getCurrentItem()) ?: emptyList<GiftInfoModel>()
                for(i in 0 until curlist.size){
                    if(curlist.get(i).checked){
                        model = curlist.get(i)
                    }
                }
                if(model != null){

                    // The count is whatever tv_send_count shows, either a popup choice or the
                    // layout's starting text.
                    val count = tv_send_count.text.toString()

                    // Both the result callback and the failure callback end by dismissing the
                    // dialog.
                    requestwallet.toSendGift(to_user_id, model!!.id, count, channel,{

                        // A code of 0 takes the toast-and-onError path. Any other code stores the
                        // count on the gift and casts data to TaskResponse; a null or different
                        // data type throws here.
                        if(it.code == 0){
                            ToastUtil.toastShortMessage(it.msg)

                            onSendGiftErrorListener?.onError(true)
                            dialog?.dismiss()
                        }else{
                            model!!.count = count

                            onSendGiftErrorListener?.onSucceed(model!!,(it.data!! as TaskResponse).task)
                            dialog?.dismiss()
                        }

                    },{
                        // The failure message may be null; it is toasted only when present, but
                        // the dialog closes either way.
                        it?.let {
                            ToastUtil.toastShortMessage(it)
                        }
                        dialog?.dismiss()
                    })
                }else{
                    // Toast shown when no checked gift has been found yet.
                    ToastUtil.toastShortMessage("先挑选一个礼物吧")
                }

            }

        })

        // Closing this way tells the listener nothing.
        rootView.findViewById<TextView>(R.id.btn_dissmis).setOnClickListener(object : View.OnClickListener{

            override fun onClick(p0: View?) {

                dialog?.dismiss()

            }

        })

        // Recharge reports onError() with isShowDialog false, then closes.
        rootView.findViewById<TextView>(R.id.btn_recharge).setOnClickListener(object : View.OnClickListener{

            override fun onClick(p0: View?) {
                onSendGiftErrorListener?.onError()

                dialog?.dismiss()

            }

        })

    }

    lateinit var tv_send_count: TextView
    /**
     * Null until the first tap on the count field; the same popup is reused after that.
     */
    private var mCreatePopuWindow : PopupWindow? = null
    private fun showCreatPop() {

        if (mCreatePopuWindow == null) {

            // The cast throws if the fragment has no context, so this must run while attached.
            val layoutInflater =
                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val createView = layoutInflater.inflate(
                R.layout.pop_send_gift_count_flitrate, null, false
            )

            // The popup is 122 dp wide and 304 dp tall, converted to pixels for the current
            // screen.
            mCreatePopuWindow = PopupWindow(
                createView, requireContext().dp2px(122),
                requireContext().dp2px(304)
            )
            // A non-null background together with isOutsideTouchable lets a touch outside the
            // popup close it.
            mCreatePopuWindow!!.setBackgroundDrawable(BitmapDrawable())
            mCreatePopuWindow!!.isOutsideTouchable = true
            mCreatePopuWindow!!.isTouchable = true
            mCreatePopuWindow!!.isClippingEnabled = false

            //增加点击事件
            val tv_11314 = mCreatePopuWindow!!.contentView.findViewById<LinearLayout>(R.id._1314)
            // Each of the ten options writes its fixed count into tv_send_count and closes the
            // popup.
            tv_11314.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {

                    tv_send_count.text = "1314"

                    mCreatePopuWindow!!.dismiss()
                }
            })

            //增加点击事件
            val tv_11999 = mCreatePopuWindow!!.contentView.findViewById<LinearLayout>(R.id._999)
            tv_11999.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {

                    tv_send_count.text = "999"

                    mCreatePopuWindow!!.dismiss()
                }
            })

            //增加点击事件
            val tv_11520 = mCreatePopuWindow!!.contentView.findViewById<LinearLayout>(R.id._520)
            tv_11520.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {

                    tv_send_count.text = "520"

                    mCreatePopuWindow!!.dismiss()
                }
            })

            //增加点击事件
            val tv_1230 = mCreatePopuWindow!!.contentView.findViewById<LinearLayout>(R.id._230)
            tv_1230.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {

                    tv_send_count.text = "230"

                    mCreatePopuWindow!!.dismiss()
                }
            })

            //增加点击事件
            val tv_1188 = mCreatePopuWindow!!.contentView.findViewById<LinearLayout>(R.id._188)
            tv_1188.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {

                    tv_send_count.text = "188"

                    mCreatePopuWindow!!.dismiss()
                }
            })

            //增加点击事件
            val tv_199 = mCreatePopuWindow!!.contentView.findViewById<LinearLayout>(R.id._99)
            tv_199.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {

                    tv_send_count.text = "99"

                    mCreatePopuWindow!!.dismiss()
                }
            })

            //增加点击事件
            val tv_166 = mCreatePopuWindow!!.contentView.findViewById<LinearLayout>(R.id._66)
            tv_166.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {

                    tv_send_count.text = "66"

                    mCreatePopuWindow!!.dismiss()
                }
            })

            //增加点击事件
            val tv_122 = mCreatePopuWindow!!.contentView.findViewById<LinearLayout>(R.id._22)
            tv_122.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {

                    tv_send_count.text = "22"

                    mCreatePopuWindow!!.dismiss()
                }
            })

            //增加点击事件
            val tv_111 = mCreatePopuWindow!!.contentView.findViewById<LinearLayout>(R.id._11)
            tv_111.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {

                    tv_send_count.text = "11"

                    mCreatePopuWindow!!.dismiss()
                }
            })

            //增加点击事件
            val tv_11 = mCreatePopuWindow!!.contentView.findViewById<LinearLayout>(R.id._1)
            tv_11.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {

                    tv_send_count.text = "1"

                    mCreatePopuWindow!!.dismiss()
                }
            })

        }

        // A tap on the count field while the popup is open closes it instead of reopening it.
        if (mCreatePopuWindow!!.isShowing()) {
            mCreatePopuWindow!!.dismiss()
        } else {

            // Drops the popup below tv_send_count with no offset; clipping is off, so it may
            // extend past the screen edge.
            mCreatePopuWindow!!.showAsDropDown(
                tv_send_count, 0, 0,
                Gravity.TOP
            )
        }

    }

}
